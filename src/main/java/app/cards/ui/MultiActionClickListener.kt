/*
 * Routes a view click to one of fifteen handlers chosen by an integer action code, and each
 * handler casts the three untyped captured values back to the types it expects. Codes 0 to 13 have
 * their own branches, and any other code falls to the else branch, which builds a remove-receipt
 * dialog. The handlers cover card closure, receipt removal, dropdown selection, date picking,
 * payer management, filter removal, split merging and expense refetching, and most end by
 * dismissing the dialog or sheet that was clicked. The casts are unchecked, so whoever builds a
 * listener must pass values whose order and types match the branch for that code, or the click
 * throws ClassCastException.
 */
package app.cards.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.ListPopupWindow
import com.github.nitrico.lastadapter.Holder
import app.dashboard.adapters.SelectedFilterAdapter
import app.dashboard.adapters.SelectedFilterViewHolder
import app.cardholder.actions.VirtualCardFragment
import app.renlavex.ui.CapturePhotoAction
import app.renlavex.ui.ContentSheetCallback
import app.renlavex.ui.SpinnerDropdownAdapter
import app.renlavex.ui.ViewBindingLambda
import app.messages.MessageUtils as AppUtils
import app.phone.PolicyFeature
import payments.accounts.DeletePayerDialogAction
import payments.accounts.PaymentAccountsFragment
import payments.accounts.PaymentAccountsFragmentAction
import app.dashboard.handlers.RecentTransactionsFragment
import app.dialogs.showConfirmCancelDialog
import app.dialogs.showInfoDialog
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseActionLambda as ExpenseResultCallback
import app.expense.ReceiptDialogClickListener
import app.holder.UiHelpers
import app.ui.common.MultiActionLambda
import payment.PaymentAccountViewHolder
import payment.PaymentAccountsAdapter
import dynamicloader.BiometricChecker
import app.segment.ui.SheetActionLambdas
import app.text.StringUtils
import app.text.spans.SpanUtils
import app.ui.actions.ViewBindingAction
import com.bumptech.glide.d
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.RenlaVexRadioButton
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.MerchantLogos
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.SegmentValue
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.ExpandableGroupRowBinding
import com.evravex.renlavex.databinding.ExpenseRemoveReceiptDialogBinding
import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

// Shared click listener; [action] selects the handler and first/second/third carry its captured values.
class MultiActionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val action: Int
) : View.OnClickListener {
    /**
     * Fixes the code to 6 and ignores flags, so holder, adapter and payers land in the slots that
     * branch 6 reads.
     */
    constructor(holder: PaymentAccountViewHolder?, adapter: PaymentAccountsAdapter?, payers: Payers?, flags: Int) : this(
        holder as Any?, adapter, payers, 6)

    /**
     * Reorders the arguments so the expense id comes first, the fragment second and the dialog
     * third, which is the order branch 13 casts, and fixes the code to 13.
     */
    constructor(dialog: Dialog?, expenseId: String?, fragment: ExpenseLibraryFragment?) : this(
        expenseId, fragment, dialog, 13)

    override fun onClick(v: View) {
        when(this.action) {
            // Closes the card. When policy requires a reason, an empty reason shows a toast and
            // leaves the dialog open so the user can still choose one.
            0 -> {
                val fragment = this.first as ManageCardFragment
                // Because this is an ObjectRef, the reason is read at click time, so a choice made
                // after the listener was built is seen.
                val reasonCode = this.second as Ref.ObjectRef<String>
                val dialog = this.third as Dialog
                if(fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CLOSE_CARD_REASON)) {
                    if(reasonCode.element.isEmpty()) {
                        AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.card_reason_mandatory))
                    } else {
                        fragment.getViewModel().closeCard(reasonCode.element)
                        dialog.dismiss()
                    }
                } else {
                    // Without the policy, the card is closed with an empty reason and the dialog
                    // is dismissed.
                    fragment.getViewModel().closeCard("")
                    dialog.dismiss()
                }
            }
            // Asks for confirmation first; the removal work sits in the ContentSheetCallback with
            // code 0, which is passed as onConfirm.
            1 -> {
                val receiptView = this.first as AddReceiptView
                val primaryAction = this.second as CapturePhotoAction?
                val secondaryAction = this.third as CapturePhotoAction?
                receiptView.context.showConfirmCancelDialog(
                    receiptView.context.getString(R.string.remove_receipt_uppercase),
                    receiptView.context.getString(R.string.remove_receipt_description),
                    receiptView.context.getString(R.string.remove),
                    onConfirm = ContentSheetCallback(receiptView, primaryAction, secondaryAction, 0)
                )
            }
            // Marks the tapped group as expanded, makes the group row's item the current
            // selection, redraws the list, then closes the popup if one is open.
            2 -> {
                val adapter = this.first as SpinnerDropdownAdapter
                val selection = this.second as Pair<*, *>
                val holder = this.third as Holder
                adapter.expandedKeys.add(selection as Pair<String, String>)
                adapter.selection.value = (holder.binding as ExpandableGroupRowBinding).item
                // notifyDataSetChanged rebinds every row, so the new expanded state and the new
                // selection appear together.
                adapter.notifyDataSetChanged()
                val window: ListPopupWindow? = adapter.popupWindow
                window?.dismiss()
            }
            3 -> {
                val dropDown = this.first as SingleCustomSegmentDropDown
                val valueView = this.second as RenlaVexTextView
                // Ignore clicks that come within one second of the previous one
                if(SystemClock.elapsedRealtime() - dropDown.lastUpdated >= 1000L) {
                    // The timestamp is set before any work, so a second tap during a slow fetch is
                    // also dropped.
                    dropDown.lastUpdated = SystemClock.elapsedRealtime()
                    // The current value text goes through the shared prefix formatter, and the
                    // result is later joined to the display name.
                    val formatted = StringUtils.mapIfNotBlank(valueView.text.toString(), SheetActionLambdas.PREFIX_FORMATTER as (String) -> CharSequence)
                    val segments = this.third as CustomSegments
                    // A null item list counts as empty, so it takes the fetch path instead of
                    // showing an empty sheet.
                    val items = segments.items ?: emptyList()
                    if(items.isNotEmpty()) {
                        val displayName = segments.displayName
                        dropDown.showOptionsSheet(segments, (displayName ?: "") + formatted, items)
                    } else {
                        // With no values loaded yet, fetches them first. The callback with code 10
                        // receives the fetched List<SegmentValue>, and the one with code 9 takes
                        // an Any.
                        dropDown.fetchSegmentValues(
                            segments, "", "", ViewBindingAction(
                                segments,
                                dropDown,
                                formatted,
                                10
                            ) as (List<SegmentValue>) -> Unit, ViewBindingLambda(segments, 9, dropDown) as (Any) -> Unit
                        )
                    }
                }
            }
            // Opens a content bottom sheet for the virtual card operation. Its builder lambda gets
            // the operation type, heading and activity, plus the view model's result, message and
            // loading holders.
            4 -> {
                val activity = this.first as NotificationDetailsActivity
                val heading = this.third as String
                val status = (activity.getViewModel() as NotificationDetailsViewModel).approvalResult
                val message = (activity.getViewModel() as NotificationDetailsViewModel).statusMessage
                val progress = (activity.getViewModel() as NotificationDetailsViewModel).loadingState
                val operationType = this.second as VirtualCardOperationType
                val sheet = ContentBottomSheet(
                    1,
                    MultiActionLambda(operationType, heading, activity, status, message, progress, 3)
                )
                // The sheet is stored on the activity before it is shown, so the activity holds
                // the instance while it is visible.
                activity.bottomSheet = sheet
                sheet.showFromFragmentActivity(activity, null)
            }
            // Turns the picker's chosen day into a Date, passes it to the callback, then closes
            // the sheet.
            5 -> {
                val onResult = this.first as (Date) -> Unit
                val datePicker: DatePicker = this.second as DatePicker
                val sheet = this.third as ContentBottomSheet
                val calendar = Calendar.getInstance()
                // Only year, month and day are set, so hour, minute, second and millisecond keep
                // the current time from getInstance. For example, picking 10 March at 14:05 yields
                // 10 March at 14:05. DatePicker and Calendar both count months from zero, so the
                // month passes through unchanged.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth())
                onResult.invoke(calendar.time)
                sheet.dismiss()
            }
            // Makes the payer radio buttons act as one group. adapter.context holds the last
            // checked button, and that button is unchecked when another one is checked.
            6 -> {
                val holder = this.first as PaymentAccountViewHolder
                val adapter = this.second as PaymentAccountsAdapter
                val payers = this.third as Payers?
                if(holder.radioButton.isChecked) {
                    (adapter.listener as Function1<Payers?, Unit>).invoke(payers)
                    val selectedButton = adapter.context as RenlaVexRadioButton?
                    if(selectedButton != null) {
                        selectedButton.isChecked = false
                    }
                    // Stores this button so the next checked row can clear it.
                    adapter.context = holder.radioButton
                } else {
                    // An unchecked click forgets the stored button without calling the listener.
                    adapter.context = null
                }
            }
            // Clears the filter's checked flag before handing it to onDelete, then reports the
            // removal at the holder's current position.
            7 -> {
                val filter = this.first as ExpenseFilter
                val adapter = this.second as SelectedFilterAdapter
                val holder = this.third as SelectedFilterViewHolder
                filter.checked = false
                adapter.onDelete(filter)
                adapter.notifyItemRemoved(holder.getAdapterPosition())
            }
            // Picks the first merchant logo whose id equals the transaction's data id and passes
            // it with the transaction to the pending action. A null list or no match passes null
            // as the logo.
            8 -> {
                val fragment = this.first as RecentTransactionsFragment
                val transaction = this.second as Transaction
                val logos = this.third as List<MerchantLogos>?
                val logo = logos?.firstOrNull { it.id == transaction.data.id }
                (fragment.getPendingAction() as Function2<Transaction, MerchantLogos?, Unit>).invoke(transaction, logo)
            }
            // Hands the location, label and clicked view to the fragment's static map handler.
            9 -> {
                val location = this.second as String?
                val label = this.third as String?
                TransactionEnrichmentDetailFragment.onStaticMapClick(
                    this.first as TransactionEnrichmentDetailFragment, location, label, v)
            }
            // Removes the clicked item from pendingNotifications. If the item is not in the list,
            // the click ends with nothing changed.
            10 -> {
                val fragment = this.first as VirtualCardFragment
                val item = this.second as VirtualCardFilterItem?
                val binding = this.third as FragmentVirtualcardsBinding
                val index = fragment.pendingNotifications.indexOf(item)
                if(index < 0) return
                fragment.pendingNotifications.removeAt(index)
                if(fragment.pendingNotifications.isNotEmpty()) {
                    // While items remain, the filter query is rebuilt from actionQueue and the
                    // cards reload with it.
                    fragment.filterQuery = fragment.actionQueue.buildFilterQuery()
                    fragment.reloadCards()
                } else {
                    // Once the last item is gone, the query is cleared, the list and summary are
                    // hidden, and cards load again from 0 with the current search query.
                    fragment.filterQuery = ""
                    binding.cardsList.visibility = View.GONE
                    binding.summaryText.visibility = View.GONE
                    fragment.loadCards(0, fragment.currentSearchQuery)
                }
            }
            // Handles the payer options sheet. The clicked view's id picks edit or delete, and the
            // sheet is dismissed after either choice or after a click on any other id.
            11 -> {
                val fragment = this.first as PaymentAccountsFragment
                val sheetDialog = this.third as BottomSheetDialog
                val id = v.id
                val payers = this.second as Payers
                if(id == R.id.edit_payer_layout) {
                    // Opens AddPayerActivity with the payer and a "Manage" marker as extras. The
                    // result goes to PaymentAccountsFragmentAction with code 0.
                    val intent = Intent(fragment.getDashBoardActivity(), AddPayerActivity::class.java)
                    intent.putExtra("Account Details", payers)
                    intent.putExtra("Clicked Item", "Manage")
                    d.registerForResult(fragment.requireContext(), PaymentAccountsFragmentAction(fragment, 0)).launch(intent)
                } else if(id == R.id.delete_payer_layout) {
                    // A default payer gets no delete option, only an info dialog with its nickname
                    // highlighted.
                    if(payers.default) {
                        val message = fragment.getString(R.string.delete_payer_confirm_default, payers.nickName)
                        val context = fragment.context
                        // If the fragment has no context, no dialog is shown, but the sheet is
                        // still dismissed.
                        if(context != null) {
                            val title = fragment.getString(R.string.pay_from)
                            val spannable = SpannableString(message)
                            SpanUtils.highlight(spannable, payers.nickName)
                            val positive = fragment.getString(R.string.ok)
                            context.showInfoDialog(title, spannable, positive)
                        }
                    } else {
                        // The message holds the nickname and the last four digits prefixed with
                        // three dots. Confirming runs DeletePayerDialogAction for this payer.
                        val message = fragment.getString(
                            R.string.delete_payer_confirm, payers.nickName, StringUtils.withPrefix(
                                payers.accountNumberLastFour,
                                "..."
                            )
                        )
                        val context = fragment.context
                        if(context != null) {
                            context.showConfirmCancelDialog(
                                fragment.getString(R.string.delete_payer_confirm_title),
                                message,
                                fragment.getString(R.string.delete_payer),
                                fragment.getString(R.string.cancel_uppercase),
                                onConfirm = DeletePayerDialogAction(fragment, payers)
                            )
                        }
                    }
                }
                sheetDialog.dismiss()
            }
            // Deletes a split line by adding its amount to the first split line, so the combined
            // amount stays the same.
            12 -> {
                val details = this.first as SplitTxnDetails
                val fragment = this.second as ExpenseDetailsCardHolderFragment
                val dialog = this.third as Dialog
                val amount = details.amount
                val splitDetails: LinkedList<SplitTxnDetails> = fragment.splitDetails
                val firstDetails = splitDetails.first()
                val firstAmount = firstDetails.amount
                // A null amount on the removed line counts as 0.0, but a null first amount stays
                // null. For example, a first amount of 40.0 and a removed 15.5 give 55.5.
                val newAmount: Double? = if(firstAmount != null) {
                    firstAmount + (amount ?: 0.0)
                } else {
                    null
                }
                firstDetails.amount = newAmount
                splitDetails.remove(details)
                val adapter = fragment.splitExpenseAdapter
                if(adapter != null) {
                    adapter.notifyDataSetChanged()
                }

                // View state and split status are refreshed only after the list and adapter
                // change, so they reflect the merged amounts.
                fragment.updateViewState()
                fragment.updateSplitStatus()
                dialog.dismiss()
            }
            // Dismisses the dialog first. Only when an expense id is present is that expense
            // refetched for the selected client.
            13 -> {
                val dialog = this.third as Dialog
                val fragment = this.second as ExpenseLibraryFragment
                dialog.dismiss()
                val expenseId = this.first as String?
                if(expenseId != null) {
                    val viewModel = fragment.getViewModel() as ExpenseLibraryTabViewModel
                    BindingViewModel.postSuccess("CHSubmittedApprovedVM.singleExpenseItem")
                    // With no selected client, the fetch is sent with an empty client id.
                    val clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id ?: ""
                    viewModel.expenseRepository.fetchExpense(
                        expenseId,
                        clientId,
                        ExpenseResultCallback(6, viewModel)
                    )
                }
            }
            else -> {
                // Builds and shows a remove-receipt confirmation dialog for the given record and
                // row.
                val fragment = this.first as ExpenseLibraryFragment
                val holder = this.second as Holder
                val record = this.third as ReceiptRecord
                val context = fragment.requireContext()
                // An Application context cannot host a dialog window, so an activity context is
                // looked up instead. A null result throws at the !! below.
                val dialogContext = if (context is Application) {
                    BiometricChecker.getActivityContext(context)
                } else {
                    context
                }
                val dialog = Dialog(dialogContext!!)
                // requestWindowFeature has to run before setContentView, which is why it comes
                // first.
                dialog.requestWindowFeature(1)
                val layoutInflater = dialog.layoutInflater
                val viewBinding = UiHelpers.inflateBindingWithGroup(ExpenseRemoveReceiptDialogBinding::class.java, layoutInflater, null, 6)
                dialog.setContentView(viewBinding.root)
                // The window's background and size are set after the content is attached and
                // before show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.setLayout(-2, -2)
                try {
                    val binding = viewBinding as ExpenseRemoveReceiptDialogBinding
                    // The first button only dismisses. The second passes the dialog, holder,
                    // record, binding and fragment to ReceiptDialogClickListener, which handles
                    // the confirm click.
                    binding.firstButton.setOnClickListener(
                        DismissDialogClickListener(
                            dialog,
                            7
                        )
                    )
                    binding.secondButton.setOnClickListener(
                        ReceiptDialogClickListener(
                            dialog,
                            holder,
                            record,
                            binding,
                            fragment
                        )
                    )
                } catch (e: Exception) {
                }
                dialog.show()
            }
        }
    }
}
