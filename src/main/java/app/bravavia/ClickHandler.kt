/*
 * Serves two unrelated click paths through one listener, with kind fixed by the chosen
 * constructor. Kind 0 opens the popup of permission options for a category group. Kind 1 guards a
 * receipt upload: it shows a notice when a transfer looks active, and otherwise hands every stored
 * collaborator to ExpenseReceiptManager.observeLoadedContent. The fields are untyped, so each
 * constructor and the casts in onClick must agree on what each field holds.
 */
package app.bravavia

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.Utils
import app.keys.AppUtils.Companion.showPopupDismiss as showMenuOnDismiss
import app.keys.showOkDialogWithDefaults
import app.keys.AppUtils.Companion.createPopupMenu as showPopupMenu
import com.github.nitrico.lastadapter.Holder
import app.ui.cardflow.CategoryItemLambda
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import kotlin.jvm.internal.Ref

class ClickHandler : View.OnClickListener {

    /**
     * Set only by the constructors, 0 for the category popup and 1 for the receipt upload; it
     * selects both the casts and the behaviour in onClick.
     */
    private val kind: Int
    private val state: Ref.ObjectRef<*>
    /**
     * Contents depend on kind. Kind 0 keeps the text view in target, the Holder in owner, the two
     * bottom sheets in callback and dialog, and the row binding in provider. Kind 1 keeps the
     * LiveData in target, the ExpenseReceiptManager in provider and the upload binding in item. A
     * mismatch surfaces only as a ClassCastException on click.
     */
    private val owner: Any
    private val callback: Any
    private val dialog: Any
    private val target: Any
    private val context: Any
    private val item: Any
    private val provider: Any


    constructor(
        textView: RenlaVexTextView,
        fragment: CategoryGroupsFragment,
        u: Ref.ObjectRef<*>,
        item: RuleDefinitionList,
        data: Holder,
        adapterSheet: ContentBottomSheet,
        binding: LayoutCategoryItemCreateBinding,
        itemSheet: ContentBottomSheet
    ) {
        this.kind = 0
        this.target = textView
        this.context = fragment
        this.state = u
        this.item = item
        this.owner = data
        this.callback = adapterSheet
        this.provider = binding
        this.dialog = itemSheet

    }

    constructor(
        fragment: Activity,
        dialog: Dialog,
        owner: LifecycleOwner,
        observer: MutableLiveData<*>,
        manager: ExpenseReceiptManager,
        binding: ExpenseUploadReciptLayoutBinding,
        state: Ref.ObjectRef<*>,
        callback: (Dialog, com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord, MutableLiveData<*>) -> Unit
    ) {
        this.kind = 1
        this.target = observer
        this.context = fragment
        this.item = binding
        this.state = state
        this.owner = owner
        this.callback = callback
        this.dialog = dialog
        this.provider = manager
    }


    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Anchors a popup of the fragment's groupItems at the text view.
                // CategoryItemLambda with action 3 handles the chosen entry, and the dismiss
                // helper receives the text view's context.
                showMenuOnDismiss(
                    showPopupMenu(
                        target as RenlaVexTextView,
                        ((context as CategoryGroupsFragment).groupItems),
                        CategoryItemLambda(
                            state,
                            item as RuleDefinitionList,
                            (context as CategoryGroupsFragment),
                            target as RenlaVexTextView,
                            owner as Holder,
                            callback as ContentBottomSheet,
                            provider as LayoutCategoryItemCreateBinding,
                            dialog as ContentBottomSheet,
                            3
                        ),
                    ), (target as RenlaVexTextView).context
                )
                return
            }
            else -> {
                val target = this.target as MutableLiveData<String>
                val fragment = this.context as Activity
                val owner = this.owner as LifecycleOwner
                val dialog = this.dialog as Dialog
                val manager = this.provider as ExpenseReceiptManager
                val binding = this.item as ExpenseUploadReciptLayoutBinding
                // state's element holds an Observer or null. These unchecked casts rely on the
                // second constructor's argument types.
                val state = this.state as Ref.ObjectRef<androidx.lifecycle.Observer<*>?>
                val callback = this.callback as (Dialog, com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord, MutableLiveData<*>) -> Unit
                Utils.trackClick(view)

                // A LiveData that already has observers is treated as a running transfer, so no
                // second load starts and a notice is shown instead.
                if (target.hasActiveObservers()) {
                    fragment.showOkDialogWithDefaults(
                        fragment.getString(R.string.transfer_in_progress),
                        fragment.getString(R.string.receipt_transfer_in_progress)
                    )
                } else {
                    // Branches on the enum ordinal, so reordering the image status constants
                    // changes which case runs. Ordinal 0 reports the image as already transferred,
                    // 1 starts loading only when state holds no observer, and any other ordinal
                    // starts loading without checking state.
                    when (binding.receiptView.imageStatus.ordinal) {
                        0 -> {
                            fragment.showOkDialogWithDefaults(
                                fragment.getString(R.string.transfer_in_progress),
                                fragment.getString(R.string.image_transfered_completed)
                            )
                        }
                        1 -> {
                            if (state.element == null) {
                                ExpenseReceiptManager.observeLoadedContent(
                                    fragment,
                                    dialog,
                                    owner,
                                    target,
                                    manager,
                                    binding,
                                    state,
                                    callback
                                )
                            } else {
                                fragment.showOkDialogWithDefaults(
                                    fragment.getString(R.string.transfer_in_progress),
                                    fragment.getString(R.string.receipt_transfer_in_progress)
                                )
                            }
                        }
                        else -> {
                            ExpenseReceiptManager.observeLoadedContent(
                                fragment,
                                dialog,
                                owner,
                                target,
                                manager,
                                binding,
                                state,
                                callback
                            )
                        }
                    }
                }
                return
            }
        }
    }
}
