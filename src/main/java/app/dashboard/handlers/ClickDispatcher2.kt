/*
 * Turns one shared click listener into many screen-specific actions. The integer kind fixed at
 * construction picks a branch of onClick, and that branch casts target and payload to the exact
 * types it expects. These casts are not checked when the listener is built, so a kind paired with
 * the wrong objects throws a ClassCastException only when the view is clicked. Most branches hand
 * the work to the target's own members, such as navigation, view models, bottom sheets, dialogs
 * and activity launchers. The listener holds no state beyond its three constructor values.
 */
package app.dashboard.handlers

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.setSendValue
import androidx.recyclerview.widget.RecyclerView
import app.autopay.CardDetailsSwitchMap as PaymentDashboardAction
import app.autopay.PaymentDashboardFragment
import app.autopay.ViewBindingAction
import app.bottomsheet.SheetAction as SheetElementType
import app.cardholder.actions.VirtualCardFilterFragment
import app.renlavex.ui.PaymentStepNavigation
import app.dashboard.actions3.CardHolderReportSheetAction
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.expense.ExpenseDetailsFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseReportBinder
import app.expense.ExpenseSheetType
import app.expense.ExpenseEditorSheetFragment
import app.keys.AppUtils
import otp.OtpFailureCallback
import otp.OtpResponseCallback
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import app.ui.actions.CallbackLambda
import app.ui.cardprofile.ExpenseActionLambda
import app.transactionlist.TransactionListWrapper
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryAdapter
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReportItemFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.expense.TransactionClickHandler
import com.renlavex.ui.dashboard.management.expense.PendingTransactionClickHandler
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.MccCode
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.otp.OtpScreenViewModel
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import paperless.PaperlessOptInHandler
import payments.accounts.PaymentAccountsAdapter
import java.io.Serializable

/**
 * Shared click listener; [kind] selects the action, [target] and [payload] carry its inputs.
 */
class ClickDispatcher2(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {
    
    /**
     * Nothing is cached between clicks, so the same listener can be clicked repeatedly and each
     * click repeats its branch in full against the current state of target and payload.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 hands the transaction in payload to the fragment's onLoadedCallback,
                // which is treated as a function taking a Transaction.
                val frag = target as ViewTransactionFragment
                (frag.onLoadedCallback as (Transaction) -> Unit).invoke(payload as Transaction)
            }
            1 -> {
                // Kind 1 resets the virtual card filter: it clears the fragment's selections,
                // hides the filter group and unchecks the adapter's items so the rows redraw
                // unchecked.
                val frag = target as VirtualCardFilterFragment
                val binding = payload as FragmentVirtualCardFilterBinding
                frag.selectedItems.clear()
                binding.filterGroup.visibility = View.GONE
                // With a null filterAdapter, only the selections and the group's visibility are
                // reset.
                frag.filterAdapter?.let { adapter ->
                    for (item in adapter.virtualCardFilterList) {
                        // An item whose data is null is passed over by the safe call.
                        item.data?.isChecked = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                val frag = target as GarbeLiaViewFragment
                val navController = frag.navController
                // Without a navController the click does nothing, and payload is not even read.
                if (navController != null) {
                    // The accounts list is turned into an array under the key "accountResponses"
                    // for the paEditProfile destination.
                    val list = payload as List<AccountResponse>
                    navController.navigate(
                        R.id.paEditProfile,
                        com.bumptech.glide.c_2.bundleOf(
                            Pair("accountResponses", list.toTypedArray())
                        )
                    )
                }
            }
            3 -> {
                val binding = target as FragmentPaymentBinding
                val frag = payload as PaymentDashboardFragment
                // Kind 3 clears and hides the error message before opening the payment screen.
                // INVISIBLE keeps the view's space in the layout, so surrounding views do not
                // shift.
                val outlinedTextField = binding.highlightLayout.errorMessage
                outlinedTextField.setError(null)
                outlinedTextField.visibility = View.INVISIBLE
                val intent = Intent(frag.dashBoardActivity, MakePaymentActivity::class.java)
                val vm = frag.viewModel as PaymentDashboardViewModel
                // IS_AUTOPAY_VISIBLE carries the view model's hasPaymentEnabled flag.
                intent.putExtra("IS_AUTOPAY_VISIBLE", vm.hasPaymentEnabled)
                // The nullable Serializable cast lets an unset recurringSchedule travel as a null
                // SELECTED_PAYER extra instead of failing.
                intent.putExtra("SELECTED_PAYER", vm.recurringSchedule.value as Serializable?)
                val ctx = frag.requireContext()
                // A launcher is obtained on every click, paired with a PaymentDashboardAction
                // built around the fragment, and then launched with the intent.
                val launcher = com.bumptech.glide.d.registerForResult(ctx, PaymentDashboardAction(frag, 0))
                launcher.launch(intent)
            }
            4 -> {
                val adapter = target as PaymentHistoryAdapter
                val item = payload as PaymentHistoryModel
                // Kind 4 passes the tapped history row straight to the adapter's onPaymentClick.
                adapter.onPaymentClick.invoke(item)
            }
            5 -> {
                val adapter = target as PaymentAccountsAdapter
                val payer = payload as Payers
                // Kind 5 publishes the payer through the adapter's LiveData. setValue dispatches
                // to observers even when the same payer is chosen twice, and it must run on the
                // main thread, where click callbacks are delivered.
                adapter.selectionLiveData.value = payer
            }
            6 -> {
                val frag = target as CategoryGroupsFragment
                val sheet = payload as ContentBottomSheet
                // Kind 6 builds a merchant category bottom sheet from the custom_bottom_sheet
                // layout on the dashboard activity.
                val dialog = BottomSheetDialog(frag.dashBoardActivity)
                dialog.setContentView(R.layout.custom_bottom_sheet)
                // If the layout has no title view, the title is simply left unset.
                dialog.findViewById<TextView>(R.id.title)?.let { tv ->
                    tv.text = frag.getString(R.string.merchant_category)
                }
                dialog.findViewById<RecyclerView>(R.id.rv_list)?.let { rv ->
                    val vm = frag.viewModel as CategoryGroupsViewModel
                    // The merchant codes are read from the view model's errorState LiveData and
                    // cast to a nullable list.
                    val merchants = vm.errorState.value as List<MccCode>?
                    val filtered = merchants?.filter { !frag.ruleValues.keys.contains(it.description) }
                    // With no codes, the list gets no adapter, but the dialog is still shown with
                    // its title.
                    if (filtered != null) {
                        // Each row's action is a ViewBindingAction holding the dialog and the
                        // fragment.
                        val multiAdapter = MultiTypeRecyclerAdapter(filtered, ViewBindingAction(dialog, 19, frag) as (Nothing) -> Unit, 1)
                        rv.adapter = multiAdapter
                    }
                }
                dialog.show()
                // After the dialog is shown, the payload sheet's SubmitRequest button is enabled.
                // Nothing happens if no button carries that tag.
                sheet.findButtonByTag("SubmitRequest", SheetElementType.BUTTON_ACTION)?.isEnabled = true
            }
            7 -> {
                val frag = target as OtpAuthenticationActivity
                val binding = payload as ActivityOtpAuthenticationBinding
                val vm = frag.viewModel as OtpScreenViewModel
                val otpCode = binding.etOtpcode.text.toString()
                // Kind 7 validates the entered code. The forgot-password flow posts to
                // /auth/nextStep with callbacks built on 4, and the normal flow posts to /auth/otp
                // with callbacks built on 3.
                if (vm.isForgotPasswordFlow) {
                    val service = vm.fidoActions
                    // Here the call is logged and the URL built before the input is parsed, so an
                    // unparsable code is still logged but never sent.
                    BindingViewModel.logMethodCall("OtpScreenVM.validateOtp")
                    val url = StringUtils.joinPath(service.apiV1Url(), "/auth/nextStep")
                    // Empty or non-numeric input sends nothing. Leading
                    // zeros are lost, so "012345" is sent as 12345.
                    val code = otpCode.toIntOrNull() ?: return
                    val requestId = vm.requestId
                    val cb = OtpFailureCallback(vm, 4)
                    val cb2 = OtpResponseCallback(vm, 4)
                    vm.authService.verifyOtp(code, cb2, cb, url, requestId)
                } else {
                    val service = vm.fidoActions
                    // In this flow the parse comes first, so invalid input returns before
                    // dialogEvent or navigationEvent change.
                    val code = otpCode.toIntOrNull() ?: return
                    // The dialog flag is raised and an empty navigation event is sent before the
                    // request goes out.
                    vm.dialogEvent.value = true
                    vm.navigationEvent.setSendValue("")
                    BindingViewModel.logMethodCall("OtpScreenVM.validateOtp")
                    val url = StringUtils.joinPath(service.apiV1Url(), "/auth/otp")
                    val requestId = vm.requestId
                    val cb = OtpFailureCallback(vm, 3)
                    val cb2 = OtpResponseCallback(vm, 3)
                    // Both flows pass the view model's requestId along with the parsed code to
                    // authService.verifyOtp.
                    vm.authService.verifyOtp(code, cb2, cb, url, requestId)
                }
            }
            8 -> {
                val holder = target as Holder
                val frag = payload as CardHolderExpenseReportFragment
                val rowBinding = holder.binding as ExpensesRowItemBinding
                // Kind 8 ignores the end-of-list marker row. A row with a null item also does
                // nothing.
                if (rowBinding.item?.infoFlag != InfoFlags.EndOfList) {
                    rowBinding.item?.let { expItem ->
                        val sheet = when (expItem.meta?.expense?.expenseType) {
                            "Mileage" -> ContentBottomSheet(1, ActionLambda(ExpenseSheetType.Mileage, frag, expItem, 16))
                            "Card" -> frag.showTransactionSheet(expItem)
                            "OutOfPocket" -> ContentBottomSheet(1, ActionLambda(ExpenseSheetType.OutOfPocket, frag, expItem, 16))
                            else -> null
                        }
                        // The sheet is shown from the fragment with a null tag.
                        sheet?.showFromFragment(frag, null as String?)
                    }
                }
            }
            9 -> {
                val frag = target as EditExpenseReportDetailsFragment
                val dialog = payload as Dialog
                val reportId = frag.reportId
                // Kind 9 does nothing when the fragment has no reportId.
                if (reportId != null) {
                    // Only checked rows count, and mapNotNull drops any row without an expense id.
                    // For example, three checked rows with one missing id submit two ids. With
                    // none checked, an empty list is still submitted.
                    val selected = frag.expenseItems.asSequence()
                        .filter { it.isChecked }
                        .mapNotNull { it.transaction.meta.expense?.id }
                        .toList()
                    // The completion callback is an ExpenseActionLambda holding the dialog and the
                    // fragment.
                    val cb = ExpenseActionLambda(dialog, 23, frag)
                    frag.viewModel.submitExpenses(reportId, selected, cb)
                }
            }
            10 -> {
                val frag = target as ExpenseDetailsCardHolderFragment
                val details = payload as SplitTxnDetails
                // Kind 10 only asks for confirmation. Nothing is deleted until the positive button
                // runs CallbackLambda with the split details and the fragment.
                AppUtils.showCustomDialog(
                    context = frag.requireContext(),
                    title = frag.getString(R.string.delete_this_you_all_sure),
                    message = frag.getString(R.string.delete_all_splits),
                    confirmBtnText = frag.getString(R.string.cta_confirmation_v_2),
                    positiveBtnAction = CallbackLambda(details, 25, frag)
                )
            }
            11 -> {
                val frag = target as ExpenseReportItemFragment
                val holder = payload as Holder
                val listItem = (holder.binding as ExpensesRowItemBinding).item
                val expense = listItem?.meta?.expense
                // Kind 11 gives users who are not PA_or_DH the short path, which ends in the
                // return below.
                if (frag.sessionContext.userType != UserTypes.PA_or_DH) {
                    val state = expense?.state?.ordinal
                    // Adding 1 to the ordinal and testing 4..6 selects ordinals 3 to 5. Ordinal 3
                    // opens the created expense sheet, while ordinal 6, or a null state, opens the
                    // details instead.
                    if (state != null && state + 1 in 4..6) {
                        frag.showExpenseTypeSheet(listItem, frag.createExpenseFragment(ExpenseSheetType.None, listItem))
                    } else {
                        frag.openExpenseDetails(listItem)
                    }
                    // The return keeps these users out of the PA_or_DH logic that follows.
                    return
                }
                val isMyExp = ExpenseMgmtFragment.isMyExpenses
                // An unset isMyExpenses is treated the same as false. Only true takes the else
                // branch.
                if (isMyExp == false || isMyExp == null) {
                    val state = expense?.state?.ordinal
                    // Ordinals 0 to 2 open the plain details. Every other state, including null,
                    // is routed by expense type.
                    if (state != null && state + 1 in 1..3) {
                        frag.openExpenseDetails(listItem)
                    } else {
                        when (expense?.expenseType) {
                            "Card" -> {
                                // Card expenses open the enrichment detail tab with the report id,
                                // the report response and two true flags marking that they came
                                // from a report item.
                                val fragment = TransactionEnrichmentDetailTabFragment(listItem, ExpenseReportBinder(frag, 9))
                                val bundle = Bundle()
                                bundle.putString("report_id", frag.reportId)
                                bundle.putBoolean("is_from_report", true)
                                bundle.putSerializable("expense_report", frag.expenseReportResponse)
                                bundle.putBoolean("is_expense_report_item_clicked", true)
                                fragment.arguments = bundle
                                frag.showExpenseTypeSheet(listItem, fragment)
                                return
                            }
                            "Mileage", "OutOfPocket" -> {
                                val fragment = ExpenseDetailsFragment(ExpenseReportBinder(frag, 8))
                                val bundle = Bundle()
                                // A missing expense id becomes an empty string in the navigation
                                // data.
                                val expId = listItem.meta.expense?.id ?: ""
                                val nav = TransactionToExpenseNavigationdata(
                                    expId,
                                    listItem.data.clearingType,
                                    listItem.data.accountId,
                                    listItem.data.userId
                                )
                                bundle.putParcelable("EXPENSE_INFO", nav)
                                bundle.putSerializable("report_id", frag.reportId)
                                bundle.putBoolean("is_expense_report_item_clicked", true)
                                fragment.arguments = bundle
                                frag.showExpenseTypeSheet(listItem, fragment)
                                return
                            }
                            else -> {
                                // Any other expense type shows an empty Fragment inside the sheet.
                                val fragment = Fragment()
                                frag.showExpenseTypeSheet(listItem, fragment)
                                return
                            }
                        }
                    }
                } else {
                    // For the user's own expenses the same ordinal 3 to 5 rule applies as on the
                    // short path.
                    val state = expense?.state?.ordinal
                    if (state != null && state + 1 in 4..6) {
                        frag.showExpenseTypeSheet(listItem, frag.createExpenseFragment(ExpenseSheetType.None, listItem))
                    } else {
                        frag.openExpenseDetails(listItem)
                    }
                }
            }
            12 -> {
                val frag = target as ExpenseLibraryFragment
                val record = payload as ReceiptRecord
                val ctx = frag.requireContext()
                // Kind 12 shows a sheet for the receipt through PaymentStepNavigation. It is shown
                // with the fragment's context rather than from the fragment itself.
                val sheet = ContentBottomSheet(1, PaymentStepNavigation(record, 5))
                sheet.show(ctx, null)
            }
            13 -> {
                val handler = target as PendingTransactionClickHandler
                // Kind 13 passes the transaction to the pending-transaction handler.
                handler.invoke(payload as Transaction)
            }
            14 -> {
                val reportItem = target as ReportListItem
                val frag = payload as ExpenseTabFragment
                val report = reportItem.report
                // Kind 14 does nothing for a list item without a report.
                if (report != null) {
                    val reportId = report.reportId
                    val workflow = report.workFlowStage
                    val nextApprover = report.nextApprover
                    val userId = frag.sessionContext.loggedInUser?.id
                    // Review and Escalated are always editable. PartlyApproved is editable only
                    // when the logged-in user is the next approver, so another approver on a
                    // PartlyApproved report falls through to the read-only sheet.
                    val canEdit = workflow in arrayOf("Review", "Escalated") ||
                            (workflow == "PartlyApproved" && nextApprover == userId)
                    if (canEdit) {
                        val intent = Intent(frag.activity, ExpenseReportDetailsActivity::class.java)
                        intent.putExtra("report_id", reportId)
                        // The edit screen is launched through the fragment's activityLauncher,
                        // which receives its result.
                        frag.activityLauncher.launch(intent)
                    } else if (workflow == "Approved" || workflow == "PartlyApproved") {
                        if (reportId != null) {
                            val act = frag.dashBoardActivity
                            ContentBottomSheet(1, CardHolderReportSheetAction(act, reportId))
                                .showFromFragmentActivity(act, null as String?)
                        }
                    } else if (reportId != null) {
                        // Any other stage, including a null one, reopens the create-report sheet
                        // with the stage and true, again only with a report id.
                        frag.dashBoardActivity.showCreateExpenseReportSheet(reportId, workflow, true)
                    }
                }
            }
            15 -> {
                val frag = target as ExpenseEditorSheetFragment
                val binding = payload as FragmentSplitDetailsBinding
                val tip = frag.getString(R.string.txn_split_tip)
                // Kind 15 shows the split tip anchored to the second header's info icon, passing
                // an empty list as the third argument.
                AppUtils.showBoldTextPopup(tip, binding.secondHeaderView.headerInfoIcon, emptyList<String>())
            }
            16 -> {
                val dialog = target as Dialog
                val frag = payload as SubmitMultipleExpensesFragment
                // Kind 16 dismisses the dialog first, then the parent sheet. parentFragment must
                // be a BottomSheetDialogFragment, or the cast throws.
                dialog.dismiss()
                (frag.parentFragment as BottomSheetDialogFragment).dismiss()
                // The selected count is published to the shared selectedFilter only after both
                // dismissals.
                ExpenseMgmtFragment.selectedFilter.value = frag.selectedCount
            }
            17 -> {
                val wrapper = target as TransactionListWrapper
                val handler = payload as TransactionClickHandler
                // Kind 17 ignores a wrapper whose transaction is null.
                wrapper.transaction?.let { handler.invoke(it) }
            }
            18 -> {
                val frag = target as PaperLessOptInActivity
                val binding = payload as ActivityPaperLessOptInBinding
                // Kind 18 opens the terms screen with TNC_TYPE set to "Paperless".
                val intent = Intent(frag, TermsAndConditionsActivity_New::class.java)
                intent.putExtra("TNC_TYPE", "Paperless")
                // The pay checkbox is cleared before the terms screen opens.
                binding.cbPay.isChecked = false
                // As in kind 3, a launcher is obtained on each click, this time paired with a
                // PaperlessOptInHandler for the activity.
                val launcher = com.bumptech.glide.d.registerForResult(frag, PaperlessOptInHandler(frag, 0))
                launcher.launch(intent)
            }
            else -> {
                // Every kind outside 0 to 18 lands here, so target must be a Function1 and payload
                // a Holder.
                LastAdapter.handleClick(target as Function1<*, *>, payload as Holder, v)
            }
        }
    }

    /**
     * Fixes kind at 19, which has no numbered branch, so every click from this constructor goes to
     * LastAdapter.handleClick with the callback and holder.
     */
    constructor(callback: Function1<*, *>, holder: Holder) : this(callback, 19, holder)
}
