/*
 * Implements a set of single-argument callbacks as one class, where the kind chosen at
 * construction decides what invoke does with its argument. The companion holds one shared instance
 * for each kind from 0 to 11, plus alias getters that return those same instances. Several kinds
 * drive bottom sheets. Kind 8 puts a controller in back-button mode and installs the kind 7
 * instance as its listener, which dismisses whatever sheet it is handed. Kind 11 expands a sheet
 * and fills it with the transaction filter fragment.
 */
package app.dashboard.handlers

import android.view.View
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder.Companion.setFragmentContentChecked
import app.callbacks3.ResourceCache
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding

/** Callbacks of the balance and payments and transaction list screens, selected by [kind]. */
class BalanceAndPaymentsCallback(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds kind 12, which no branch of invoke matches, so calling it posts the payer-list error
     * and returns Unit.
     */
    constructor(model: BalanceAndPaymentsViewModel) : this(12)

    companion object {
        @JvmField val HAS_EMPTY_ID = BalanceAndPaymentsCallback(0)
        @JvmField val HANDLER_KIND = BalanceAndPaymentsCallback(1)
        @JvmField val OTHER_HANDLER_KIND = BalanceAndPaymentsCallback(2)
        @JvmField val SHOW_TRANSACTION_CONTENT = BalanceAndPaymentsCallback(3)
        @JvmField val DISMISS_SHEET = BalanceAndPaymentsCallback(4)
        @JvmField val DISMISS_CLICKED_SHEET = BalanceAndPaymentsCallback(5)
        @JvmField val IGNORE_TRANSACTION = BalanceAndPaymentsCallback(6)
        @JvmField val BACK_NAVIGATION = BalanceAndPaymentsCallback(7)
        @JvmField val SETUP_BACK_NAVIGATION = BalanceAndPaymentsCallback(8)
        @JvmField val CLOSE_SHEET = BalanceAndPaymentsCallback(9)
        @JvmField val HIDE_SHEET = BalanceAndPaymentsCallback(10)
        @JvmField val OPEN_TRANSACTION_FILTER = BalanceAndPaymentsCallback(11)

        // The names the transaction list uses for these instances.
        val primary get() = HANDLER_KIND
        val secondary get() = OTHER_HANDLER_KIND
        val TAB_INDICATOR_SETUP get() = SHOW_TRANSACTION_CONTENT
        // The transaction list's first on-loaded callback and its filter sheet's content.
        val INITIAL_CALLBACK get() = IGNORE_TRANSACTION
        val SHEET_CALLBACK get() = OPEN_TRANSACTION_FILTER
    }

    /**
     * Each branch casts its argument to the type that kind expects, so passing any other type
     * throws ClassCastException. Kind 0 yields a Boolean, kinds 1 and 2 yield the handler's kind,
     * and every other kind yields Unit.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as Transaction).data.id.length == 0
        1 -> (p1 as OcrResponseHandler).kind
        2 -> (p1 as OcrResponseHandler).kind
        3 -> {
            p1 as FragmentViewAllTransactionBinding
            val t = ResourceCache.getActionButtonColor()
            p1.tabLayout.setSelectedTabIndicatorColor(t)
            p1.contentLayout.visibility = View.VISIBLE
            p1.headerLayout.visibility = View.VISIBLE
            Unit
        }
        4 -> { (p1 as ContentBottomSheet).dismissSheet(); Unit }
        5 -> { (p1 as ContentBottomSheet).dismissSheet(); Unit }
        6 -> { }
        7 -> { (p1 as ContentBottomSheet).dismissSheet(); Unit }
        8 -> {
            // Only the second element of the pair is read, and it must be the controller.
            val masterController = (p1 as Pair<*, *>).second as BottomSheetController
            masterController.state.sheetState = SheetCornerButton.Back
            masterController.state.stateListener = BACK_NAVIGATION
            Unit
        }
        9 -> { (p1 as ContentBottomSheet).dismissSheet(); Unit }
        10 -> { (p1 as ContentBottomSheet).dismissSheet(); Unit }
        11 -> {
            val configController = (p1 as Pair<*, *>).second as BottomSheetController
            // The sheet's config is marked expanded before the filter fragment is placed into the
            // same data request.
            configController.dataRequest.config.setExpanded(true)
            val newFragment = TransactionFilterFragment()
            setFragmentContentChecked(configController.dataRequest, newFragment)
            Unit
        }
        else -> { BindingViewModel.postError("BalanceAndPaymentVM.getPayerList"); Unit }
    }
}
