package app.expense

import app.expense.ExpenseEditorSheetLambda as SplitBindingAction
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.expenses.ui.BindingUpdateAction as BindingAction
import app.compat.BundleSerializableCompat
import app.expense.CategoryFilterProvider as SplitDetailsProvider
import com.renlavex.ui.dashboard.management.expense.SplitDetailsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import java.io.Serializable

/**
 * Argument keys read here are "base_split_amount", "is_base_split" and "split_item"; a missing key
 * leaves its default value.
 */
class ExpenseEditorSheetFragment : BaseViewModelFragment<SplitDetailsViewModel, FragmentSplitDetailsBinding>() {

    var baseSplitAmount: Double = 0.0
    var isEdited = false
    var splitItem: SplitTxnDetails? = null
    var pendingId: String? = null

    val amountLiveData = MutableLiveData<Any?>()

    var isBaseSplit: Boolean? = false
    val primaryLazy: Lazy<*> = lazy(SplitDetailsProvider(this, 0))
    val secondaryLazy: Lazy<*> = lazy(SplitDetailsProvider(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // getDouble returns 0.0 for a missing key, so a missing amount is indistinguishable
            // from a zero split.
            baseSplitAmount = args.getDouble("base_split_amount")
        }
        // This becomes null when there are no arguments and false when the key is absent.
        isBaseSplit = arguments?.getBoolean("is_base_split")

        // splitItem is assigned only when the key exists; otherwise it keeps its previous value,
        // which starts as null.
        if (arguments?.containsKey("split_item") == true) {
            var details: SplitTxnDetails? = null
            arguments?.let {
                val serializable: Serializable? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleSerializableCompat.getSplitItem(it)
                    } else {
                        it.getSerializable("split_item")
                    }
                // Falls back to empty split details when the argument holds no value
                details = (serializable ?: SplitTxnDetails()) as SplitTxnDetails
            }
            splitItem = details
        }

        withViewBinding(SplitBindingAction(this, 1))

        withViewBinding(SplitBindingAction(this, 2))

        refreshBinding(this)
    }

    companion object {
        @JvmStatic
        fun refreshBinding(fragment: ExpenseEditorSheetFragment) {
            fragment.withViewBinding(BindingAction(false, fragment, 7))
        }

        /** The index of the base split, the one that takes what the other splits leave. */
        const val DEFAULT_INDEX = 0

        /** The segments of the split changed: the form is bound again. */
        @JvmStatic
        fun onSegmentsChanged(fragment: ExpenseEditorSheetFragment) = refreshBinding(fragment)
    }

    /** Whether this sheet edits the base split (is_base_split), whose amount and tax stay locked. */
    val baseSplitFlag: Boolean get() = isBaseSplit == true

    /** Whether the amounts typed in this sheet make a valid split (the save button reads it). */
    var isSplitValid: Boolean
        get() = isEdited
        set(value) {
            isEdited = value
        }
}
