/*
 * Runs one of many small UI actions for the expense, report, card-profile and OTP screens. The
 * constructor's integer index picks the branch, and the two captured values, first and second, are
 * cast to whatever that branch needs. The call argument supplies a view binding, a sheet item, a
 * response or a loaded result. Some branches build more instances of this class to chain work:
 * branch 8 makes a branch-7 callback to refresh the filter text, and branch 15 gives the receipt
 * loader a branch-14 callback plus a shared Ref holder that click listeners read later. Each
 * branch returns Unit, and any index not listed, such as 2 to 4, runs the final receipt-preview
 * branch.
 */
package cardprofile

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.dashboard.handlers.GeneratedFragmentComponent as MessageBindingLambda
import app.bottomsheet.Orientation as ActionOrientation
import app.bottomsheet.SheetCornerButton as HeaderType
import app.bottomsheet.ContentItem as SheetAction
import app.ui.cardprofile.ApplyCardsCallback as CorrespondenceAddressClick
import app.ui.cardprofile.ApplyForOtherCardsFragment as CorrespondenceAddressLambda
import app.bottomsheet.BottomSheetController as SheetConfig
import app.bottomsheet.SheetContentBuilder as SheetContent

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.HtmlData
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment as AddExpensesFragment
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.ApprovalResultLambda as CardHolderReportEnrichmentCallback
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord as ReceiptAttachment
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.ExpenseSummary
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import com.evravex.renlavex.databinding.AdapterSplitTxnItemBinding
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity

import app.dispatch.ActionRunnable as FragmentRunnable

import app.keys.AppUtils.Companion.showOKDialog
import app.dialogs.showConfirmCancelDialog as showConfirmationDialog
import app.keys.AppUtils.Companion.setupDialogDismiss as showSafely

import app.expense.ExpenseDialogCallback as AddExpenseDialogCallback
import app.expense.ExpenseFragmentAction as AddExpenseFragmentLambda
import app.expense.CardHolderExpenseReportLambda
import app.expense.CardHolderReceiptLoadedCallback
import app.expense.CardHolderSubmittedApprovedFragment
import app.expense.ExpenseReportDetailsAction as CreateExpenseReportLambda
import app.expense.ExpenseReportLambda as CreateReportSheetAction
import app.expense.CommentsTypeToken2 as DetailsCommentsTypeToken
import app.expense.ExpenseDetailsAction as ExpenseDetailsActivityLambda
import app.expense.ExpenseDetailsActions
import app.expense.ExpenseDetailsCardHolderClickListener
import app.expense.ExpenseDetailsCardHolderHandler as ExpenseDetailsCardHolderLambda
import app.expense.ExpenseDetailsClickListener
import app.expense.ExpenseDetailsFragment
import app.expense.MainHandlerSupplier as ExpenseReportInitializers
import app.expense.ExpenseDialogAction
import app.expense.ExpenseActions
import app.expense.state
import app.expense.stateColor
import app.expense.stateTextColor
import app.expense.BottomSheetClickListener as ReceiptClickListener
import app.expense.CommentsTypeToken as ReportCommentsTypeToken
import app.expense.CardDetailsSwitchMap as SubmitExpensesSheetAction

import kotlin.jvm.internal.Ref

import kotlin.lazy

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter

import app.annotations.SwitchLambda as SegmentAssignCallback

import app.feedback.SplitDetailsFragment

import app.text.StringUtils.toSentenceCase as formatStatus


/**
 * Callback shared by several expense screens; [index] selects the behaviour and
 * [first] and [second] are the values it captured.
 */
class ExpenseScreenLambda(val first: Any?, val index: Int, val second: Any?) : (Any?) -> Any? {

    /**
     * Casts first, second and argument without checking them, so pairing an index with the wrong
     * captured values throws ClassCastException at the first mismatched cast. The suppression
     * covers the generic casts to List, Map and Ref.ObjectRef.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each branch decides on the index alone and never checks the argument's type first, so
        // the caller must pass the argument type that index expects.
        return when (index) {
            0 -> {
                // Branch 0 fills a sheet action item in place as the enabled save action. Its
                // title comes from the card-profile fragment's current saveButtonText, and its
                // click handler wraps second with selector 3.
                val action = argument as SheetAction
                action.id = "save"
                action.title = (first as CorrespondenceAddressChangeRequestFragment).saveButtonText.toString()
                action.isEnabled = true
                action.iconRes = 2132017152
                // Replaces the item's extras with a new one-entry map instead of adding to any
                // existing extras.
                action.extras = mapOf("isPrimaryAction" to true)
                action.onClick = CorrespondenceAddressClick(second as CorrespondenceAddressLambda, 3)
                Unit
            }
            1 -> {
                // Branch 1 shows the error text from first on the OTP screen. It colours the error
                // message and the second info line with field_border_focused and swaps the OTP
                // field to the error background. The activity in second serves as the context for
                // resolving colours.
                val binding = argument as ActivityOtpAuthenticationBinding
                binding.errormessage.setText(first as String)
                val errormessage = binding.errormessage
                val activity = second as OtpAuthenticationActivity
                errormessage.setTextColor(ContextCompat.getColor(activity, R.color.field_border_focused))
                binding.etOtpcode.setBackgroundResource(R.drawable.rounded_edit_text_error)
                binding.tvInfoMsg2.setTextColor(ContextCompat.getColor(activity, R.color.field_border_focused))
                Unit
            }
            5 -> {
                // Branch 5 binds the comments from first into the add-expense comment list. It
                // makes the list visible before checking the count, so an empty comment list is
                // still shown.
                val binding = argument as FragmentAddExpensesBinding
                val commentList = binding.commentList
                commentList.visibility = View.VISIBLE
                val comments = (first as Comments).comments
                val adapter = LastAdapter(comments, 3)
                val fragment = second as AddExpensesFragment
                val config = AddExpenseFragmentLambda(fragment, 7)
                val binder = ItemType(R.layout.layout_comments, null)
                // Lets the fragment callback with selector 7 configure the comment item type
                // before it is mapped, so the handlers are in place when the adapter attaches to
                // the list.
                config.invoke(binder)
                adapter.map(Comment::class.java, binder).into(commentList)
                Unit
            }
            6 -> {
                // Branch 6 receives text from validation. Non-blank text names entries that are
                // not allowed and produces a dialog. Null or blank text moves on to the segment
                // check and then starts submission.
                val sequence = argument as CharSequence?
                val fragment = first as AddExpensesFragment
                if (sequence != null && !sequence.isBlank()) {
                    val model = second as AddExpenseViewModel
                    val settingResponse = model.sessionContext.settingResponse
                    // Picks the noun for the message from the session settings. Only the mode
                    // value EXPENSE_REPORT gives "expense report"; any other mode, or missing
                    // settings, gives "expense".
                    val expenseType = if (settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                        "expense report"
                    } else {
                        "expense"
                    }
                    // A comma anywhere in the text selects the plural resource. For example,
                    // "Meals, Travel" uses expense_type_not_allowed_multiple, while "Meals" uses
                    // expense_type_not_allowed. Either way the message is the text, a space, then
                    // the formatted string, wrapped as HtmlData.
                    val message = if (sequence.contains(",", false)) {
                        val string = fragment.getString(R.string.expense_type_not_allowed_multiple, expenseType)
                        HtmlData("$sequence $string")
                    } else {
                        val string = fragment.getString(R.string.expense_type_not_allowed, expenseType)
                        HtmlData("$sequence $string")
                    }
                    // A non-blank expenseId means an existing expense is being edited, so the user
                    // gets discard and keep-editing choices, with the confirm callback on selector
                    // 1. A new expense gets a plain OK dialog instead.
                    val editExpenseId = fragment.expenseId
                    if (editExpenseId != null && !editExpenseId.isBlank()) {
                        // When the fragment has no context here, no dialog appears and the branch
                        // simply returns.
                        val context = fragment.context
                        if (context != null) {
                            context.showConfirmationDialog(
                                R.string.missing_information, message, R.string.discard, R.string.keep_editing,
                                onConfirm = AddExpenseDialogCallback(fragment, 1)
                            )
                        }
                    } else {
                        // Unlike the editing path above, requireContext throws if the fragment is
                        // detached at this moment.
                        val context = fragment.requireContext()
                        showSafely(
                            showOKDialog(context,
                                model.getStringOrThrow(R.string.missing_information), message, R.string.ok,
                                ExpenseDialogAction.DISMISS_DIALOG_D
                            )
                        )
                    }
                } else {
                    // Reached when validation reported nothing. Submission starts only after every
                    // active custom segment passes the check below.
                    val activeCustomSegments = fragment.sessionContext.activeCustomSegments
                    // A hidden mandatory segment without a default value blocks the save.
                    for (segments in activeCustomSegments) {
                        // Only segments that are both hidden for the current session and marked
                        // mandatory are checked here. A non-blank default value lets such a
                        // segment pass.
                        if (!segments.isShowSegment(fragment.sessionContext) && segments.mandatory == true) {
                            val defaultValue = segments.defaultValue
                            if (defaultValue != null && !defaultValue.isBlank()) {
                                continue
                            }
                            val context = fragment.requireContext()
                            showSafely(
                                showOKDialog(context,
                                    fragment.getString(R.string.missing_information), fragment.getString(R.string.missing_receipt_message), R.string.ok,
                                    ExpenseActions.MISSING_VALUES_OK
                                )
                            )
                            // Leaves invoke entirely, not just the loop. The first failing segment
                            // produces a single dialog, later segments are not checked, and
                            // isSubmitting stays unchanged.
                            return Unit
                        }
                    }
                    // Sets the flag before the binding callback with selector 11 runs, so that
                    // callback already sees the fragment as submitting.
                    fragment.isSubmitting = true
                    fragment.withViewBinding(AddExpenseFragmentLambda(fragment, 11))
                }
                Unit
            }
            7 -> {
                // Branch 7 writes the chosen filter's display text, then reprocesses segment
                // defaults for the fragment's extraText. The assign callback is given index 10 and
                // this binding.
                val binding = argument as FragmentAddExpensesBinding
                val displayText = (first as ExpenseFilter).displayText
                binding.filterText.setText(displayText)
                val fragment = second as AddExpensesFragment
                // Reads fragment.extraText, which branch 8 updates before it schedules this
                // branch, so the segment defaults match the new filter.
                fragment.sessionContext.processSegmentsDefaultAndAssign(
                    fragment.extraText, SegmentAssignCallback(10, binding)::invoke
                )
                Unit
            }
            8 -> {
                // Branch 8 runs when a filter is picked in the bottom sheet held in second. It
                // checks that filter, unchecks the rest, stores its apiKey and refreshes the
                // screen through branch 7.
                val filter = argument as ExpenseFilter
                // Only the chosen filter ends checked, and every other filter is unchecked. A null
                // filters value fails the cast and throws.
                filter.checked = true
                val fragment = first as AddExpensesFragment
                // The picked filter is skipped by the inequality test, so it stays checked even
                // though it is likely in the same list.
                for (other in fragment.clickHandlerLazy.value as List<ExpenseFilter>) {
                    if (other != filter) {
                        other.checked = false
                    }
                }
                // The order matters: extraText is set before the branch-7 callback reads it, the
                // binding is reset next, and the sheet is dismissed last.
                fragment.extraText = filter.apiKey
                fragment.withViewBinding(ExpenseScreenLambda(filter, 7, fragment))
                AddExpensesFragment.resetBinding(fragment)
                (second as ContentBottomSheet).dismiss()
                Unit
            }
            9 -> {
                // Branch 9 parses the response in first as a comment list for the cardholder
                // report sheet and binds it. The item type is configured by the fragment callback
                // with selector 5.
                val binding = argument as FragmentChExpenseReportBottomSheetBinding
                val gson = Gson()
                // A null response becomes the text "null", which Gson parses to a null result, so
                // the fallback below applies to it as well.
                val json = (first as ResponseResults).response.toString()
                var parsed: Comments? = null
                try {
                    parsed = gson.fromJson<Comments>(json, ReportCommentsTypeToken().type)
                } catch (e: Exception) {
                    // Unparsable responses fall back to an empty comment list.
                }
                var comments = parsed
                if (comments == null) {
                    comments = Comments()
                }
                val empty = comments.comments.isEmpty()
                val commentListBottom = binding.commentListBottom
                // The label and list are only ever made visible here, never hidden, so a later
                // empty result leaves any earlier visibility as it was.
                if (!empty) {
                    binding.commentsLabel.visibility = View.VISIBLE
                    commentListBottom.visibility = View.VISIBLE
                }
                val adapter = LastAdapter(comments.comments, 3)
                val fragment = second as CardHolderExpenseReportFragment
                val config = CardHolderExpenseReportLambda(fragment, 5)
                val binder = ItemType(R.layout.layout_comments, null)
                config.invoke(binder)
                adapter.map(Comment::class.java, binder).into(commentListBottom)
                Unit
            }
            10 -> {
                // Branch 10 sets up a sheet showing the transaction from first in the enrichment
                // tab. The sheet has no header button, opens expanded and dismisses through
                // DISMISS_SHEET_R.
                val config = (argument as Pair<*, *>).second as SheetConfig
                config.state.sheetState = HeaderType.None
                config.state.stateListener = ExpenseDialogAction.DISMISS_SHEET_R
                val content = config.dataRequest
                content.config.setExpanded(true)
                val transaction = first as Transaction
                val fragment = second as CardHolderExpenseReportFragment
                val enrichment: Fragment =
                    TransactionEnrichmentDetailTabFragment(transaction, CardHolderReportEnrichmentCallback(fragment))
                val bundle = Bundle()
                // These flags and the report id and object tell the enrichment fragment that it
                // was opened from a cardholder report. The key names must match what that fragment
                // reads.
                bundle.putBoolean("show_cardholder", true)
                bundle.putBoolean("is_from_report", true)
                bundle.putSerializable("report_id", fragment.reportId)
                bundle.putSerializable("expense_report", fragment.expenseReport)
                enrichment.arguments = bundle
                // The fragment is installed only after its arguments bundle is complete, so it
                // sees all four values when it reads them.
                SheetContent.setFragmentContentChecked(content, enrichment)
                Unit
            }
            11 -> {
                val binding = argument as FragmentChExpenseReportBottomSheetBinding
                // Branch 11 binds the list in first into the report's expense rows. Only
                // Transaction items are mapped, to expenses_row_item, with the fragment callback
                // on selector 12 configuring the row.
                val adapter = LastAdapter(first as List<*>, 3)
                val fragment = second as CardHolderExpenseReportFragment
                val config = CardHolderExpenseReportLambda(fragment, 12)
                val binder = ItemType(R.layout.expenses_row_item, null)
                config.invoke(binder)
                adapter.map(Transaction::class.java, binder).into(binding.reportExpenseItems)
                Unit
            }
            12 -> {
                val binding = argument as FragmentChExpenseReportBottomSheetBinding
                // Branch 12 stores the expense from second on the fragment first. All later status
                // reads go through fragment.expense, so the label reflects the stored expense.
                val fragment = first as CardHolderExpenseReportFragment
                fragment.expense = second as Expense
                val expenseStatus = binding.expenseStatus
                val context = expenseStatus.context
                // The colours are applied only when the view has a context, but the status text
                // below is set either way.
                if (context != null) {
                    expenseStatus.setTextColor(context.getColor(fragment.expense.stateTextColor))
                }
                val context1 = expenseStatus.context
                if (context1 != null) {
                    expenseStatus.setBackgroundColor(context1.getColor(fragment.expense.stateColor))
                }
                // The same state type text goes into both expenseStatus and expenseStatusText.
                expenseStatus.setText(fragment.expense.state.type)
                val type = fragment.expense.state.type
                binding.expenseStatusText.setText(type)
                Unit
            }
            13 -> {
                // Branch 13 opens split details for the tapped row, taking the item from the
                // holder's split-row binding. The sheet has a Cancel header and opens expanded.
                val config = (argument as Pair<*, *>).second as SheetConfig
                config.state.sheetState = HeaderType.Cancel
                config.state.stateListener = ExpenseDialogAction.DISMISS_SHEET_R
                val content = config.dataRequest
                content.config.setExpanded(true)
                val splitDetails: Fragment = SplitDetailsFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "split_details",
                    ((first as Holder).binding as AdapterSplitTxnItemBinding).item
                )
                val fragment = second as CardHolderSubmittedApprovedFragment
                val type = fragment.expenses?.state?.type
                // Uses an exact match on the text Approved. A missing expense or state gives
                // false.
                bundle.putBoolean("is_expense_approved", type == "Approved")
                val context = fragment.context
                bundle.putString(
                    "submission_date",
                    app.util.DateViewHelpers.formatDate(context, fragment.expenses?.transactionDate, null)
                )
                splitDetails.arguments = bundle
                SheetContent.setFragmentContentChecked(content, splitDetails)
                Unit
            }
            14 -> {
                val result = argument as Pair<*, *>
                // Branch 14 handles the result of the receipt load started in branch 15: the pair
                // holds an image and a receipt record. The image is shown only if it is a Bitmap,
                // but the record is stored and the spinner replaced by the action row in every
                // case.
                val binding = first as FragmentCardHolderSubmittedApprovedExpenseBinding
                binding.receiptView.binding.receiptImage.visibility = View.VISIBLE
                val image = result.first
                val receiptView = binding.receiptView
                if (image is Bitmap) {
                    receiptView.binding.receiptImage.setImageBitmap(image)
                }
                (second as Ref.ObjectRef<Any?>).element = result.second
                receiptView.binding.progressBar.visibility = View.GONE
                receiptView.binding.receiptActionsLayout.visibility = View.VISIBLE
                Unit
            }
            15 -> {
                val binding = argument as FragmentCardHolderSubmittedApprovedExpenseBinding
                // Branch 15 shows the receipt area with a spinner and hides the action row until
                // branch 14 delivers the result. It then loads the receipt named by the string in
                // second.
                val receipt = Ref.ObjectRef<ReceiptAttachment>()
                val receiptView = binding.receiptView
                receiptView.binding.receiptLayout.visibility = View.VISIBLE
                receiptView.binding.progressBar.visibility = View.VISIBLE
                val receiptAction = receiptView.binding.receiptActionsLayout
                receiptAction.visibility = View.GONE
                val fragment = first as CardHolderSubmittedApprovedFragment
                val loader = (fragment.viewModel as CardHolderSubmittedApprovedViewModel).expenseRepository
                loader.loadReceipt(second as String, ExpenseScreenLambda(binding, 14, receipt))
                // Both listeners are attached right away and share the receipt Ref: selector 0
                // handles taps on the image and selector 1 handles taps on the action row.
                receiptView.binding.receiptImage.setOnClickListener(ReceiptClickListener(receipt, fragment, 0))
                receiptAction.setOnClickListener(ReceiptClickListener(receipt, fragment, 1))
                Unit
            }
            16 -> {
                // Branch 16 enables the button only for a non-empty list and writes the count into
                // its label. For example, three selected expenses format add_expenses_count with
                // 3, while zero formats it with 0 and disables the button.
                val button = argument as AppCompatButton
                val list = first as List<*>
                button.isEnabled = !list.isEmpty()
                button.text = (second as CreateExpenseReportDetailsFragment).getString(R.string.add_expenses_count, list.size)
                Unit
            }
            17 -> {
                val pair = argument as Pair<*, *>
                // Branch 17 fills the sheet with the submit-expenses fragment from first, with the
                // header marked hidden and a Back state. It then adds two vertical actions that
                // both receive this sheet.
                val sheet = pair.first as ContentBottomSheet
                val config = pair.second as SheetConfig
                config.state.sheetState = HeaderType.Back
                val header = config.state
                header.isHidden = true
                header.stateListener = ExpenseDialogAction.DISMISS_SHEET_R
                val content = config.dataRequest
                content.config.setExpanded(true)
                val submitFragment = first as SubmitMultipleExpensesFragment
                SheetContent.setFragmentContentChecked(content, submitFragment)
                val fragment = second as CreateExpenseReportDetailsFragment
                // Sheet options are configured by the report fragment's callback with selector 0
                // before the action items are added.
                CreateExpenseReportLambda(fragment, 0).invoke(config.options)
                val actions = config.eventHandler
                actions.orientation = ActionOrientation.VERTICAL
                actions.addItem(CreateReportSheetAction(fragment, sheet))
                actions.addItem(SubmitExpensesSheetAction(fragment, submitFragment, sheet))
                Unit
            }
            18 -> {
                val results = argument as ResponseResults
                val fragment = first as CreateExpenseReportDetailsFragment
                // Only ResponseResults.OK counts as success. It sets reportCreated and
                // isReportLoaded, dismisses the dialog in second, then dismisses the fragment's
                // bottom sheet if there is one. Any other result shows a long toast with the
                // response text and leaves the dialog open.
                if (results == ResponseResults.OK) {
                    fragment.reportCreated.value = true
                    fragment.isReportLoaded = true
                    (second as Dialog).dismiss()
                    fragment.contentBottomSheet?.dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), results.response.toString(), Toast.LENGTH_LONG).show()
                }
                Unit
            }
            19 -> {
                val binding = argument as FragmentCreateExpenseReportDetailsBottomSheetBinding
                // Branch 19 fills the amount summary. A null summary leaves every view unchanged.
                val summary = first as ExpenseSummary?
                if (summary != null) {
                    val fragment = second as CreateExpenseReportDetailsFragment
                    binding.totalAmount.setText(fragment.getString(R.string.total_amount, summary.totalAmount))
                    // Whether a reimbursable row appears is decided by hasExpenseAmount, but the
                    // amount shown is mileage plus out-of-pocket. Personal counts only above 0.0.
                    // For example, mileage 20, out-of-pocket 30 and personal 15 show both groups,
                    // with reimbursable 50 first and personal 15 second.
                    val hasReimbursable = CreateExpenseReportDetailsFragment.hasExpenseAmount(summary)
                    val hasPersonal = summary.totalAmountByPersonalExpense > 0.0
                    binding.amountSummaryGroup.visibility =
                        if (hasReimbursable || hasPersonal) View.VISIBLE else View.GONE
                    binding.personalAmountGroup.visibility =
                        if (hasReimbursable && hasPersonal) View.VISIBLE else View.GONE
                    val firstAmountValue = binding.firstAmountValue
                    val firstAmountLabel = binding.firstAmountLabel
                    if (hasReimbursable && hasPersonal) {
                        firstAmountLabel.setText(fragment.getString(R.string.reimbursable_amount))
                        firstAmountValue.setText(
                            fragment.getString(
                                R.string.total_amount,
                                summary.totalAmountByMileage + summary.totalAmountByOutOfPocket
                            )
                        )
                        binding.secondAmountLabel.setText(fragment.getString(R.string.personal_amount))
                        binding.secondAmountValue.setText(
                            fragment.getString(R.string.total_amount, summary.totalAmountByPersonalExpense)
                        )
                    } else if (hasReimbursable) {
                        firstAmountLabel.setText(fragment.getString(R.string.reimbursable_amount))
                        firstAmountValue.setText(
                            fragment.getString(
                                R.string.total_amount,
                                summary.totalAmountByMileage + summary.totalAmountByOutOfPocket
                            )
                        )
                    } else if (hasPersonal) {
                        firstAmountLabel.setText(fragment.getString(R.string.personal_amount))
                        firstAmountValue.setText(
                            fragment.getString(R.string.total_amount, summary.totalAmountByPersonalExpense)
                        )
                    }
                }
                Unit
            }
            20 -> {
                val binding = argument as FragmentCreateExpenseReportDetailsBottomSheetBinding
                val response = first as ExpenseReportResponse
                // Branch 20 fills the report form from the response in first. A missing report or
                // field gives empty name and description text.
                binding.reportName.lineEdit.setText(response.report?.reportName ?: "")
                val descriptionText = binding.descriptionText
                descriptionText.setText(response.report?.description ?: "")
                val descriptionInput = binding.descriptionInput
                descriptionInput.setText(response.report?.description ?: "")
                val report = response.report
                val reportDate = binding.reportDate
                val fragment = second as CreateExpenseReportDetailsFragment
                if (report != null) {
                    val date = report.reportDate
                    if (date != null) {
                        reportDate.setText(app.util.DateViewHelpers.formatDate(fragment.requireContext(), date.toLong(), null))
                    }
                }
                val status = response.report?.derivedUIStatus?.let { formatStatus(it) }
                val reportStatus = binding.reportStatus
                reportStatus.setText(status)
                // Editability is compared against the displayed, trimmed text, so it depends on
                // formatStatus producing exactly "Ready to submit" or "Rejected". Any other text,
                // or no status, gives false.
                fragment.isEditable.value = reportStatus.text.toString().trim() == "Ready to submit" ||
                    reportStatus.text.toString().trim() == "Rejected"
                val reportForTextColor = response.report
                // The colours are applied only when a report exists. Without one, the status keeps
                // its previous colours.
                if (reportForTextColor != null) {
                    reportStatus.setTextColor(fragment.requireContext().getColor(reportForTextColor.stateTextColor))
                }
                val reportForBackground = response.report
                if (reportForBackground != null) {
                    reportStatus.setBackgroundColor(fragment.requireContext().getColor(reportForBackground.stateColor))
                }
                val trimmedStatus = response.report?.derivedUIStatus?.let { formatStatus(it) }?.trim()
                val descriptionLabel = binding.descriptionLabel
                val descriptionInputLabel = binding.descriptionInputLabel
                val reportDateLabel = binding.reportDateLabel
                // Only the statuses "Incomplete" and "Ready to submit" fall through to the
                // editable layout. Every other status, including "Rejected" and a missing status,
                // takes the read-only layout and returns early.
                if (trimmedStatus != "Incomplete") {
                    val currentStatus = response.report?.derivedUIStatus?.let { formatStatus(it) }?.trim()
                    if (currentStatus != "Ready to submit") {
                        // Read-only report: show the date and the plain description.
                        reportDateLabel.visibility = View.VISIBLE
                        reportDate.visibility = View.VISIBLE
                        descriptionInput.visibility = View.GONE
                        descriptionInputLabel.visibility = View.GONE
                        descriptionText.visibility = View.VISIBLE
                        descriptionLabel.visibility = View.VISIBLE
                        return Unit
                    }
                }
                // Reached only for "Incomplete" or "Ready to submit": the date is hidden and the
                // description becomes an editable input.
                reportDateLabel.visibility = View.GONE
                reportDate.visibility = View.GONE
                descriptionInput.visibility = View.VISIBLE
                descriptionInputLabel.visibility = View.VISIBLE
                descriptionText.visibility = View.GONE
                descriptionLabel.visibility = View.GONE
                Unit
            }
            21 -> {
                // Branch 21 parses comments the same way as branch 9, but for the create-report
                // sheet with a different type token. Only the list is made visible, and its item
                // type is configured by selector 8.
                val binding = argument as FragmentCreateExpenseReportDetailsBottomSheetBinding
                val gson = Gson()
                val json = (first as ResponseResults).response.toString()
                var parsed: Comments? = null
                try {
                    parsed = gson.fromJson<Comments>(json, DetailsCommentsTypeToken().type)
                } catch (e: Exception) {
                    // Unparsable responses fall back to an empty comment list.
                }
                var comments = parsed
                if (comments == null) {
                    comments = Comments()
                }
                val empty = comments.comments.isEmpty()
                val commentList = binding.commentList
                if (!empty) {
                    commentList.visibility = View.VISIBLE
                }
                val adapter = LastAdapter(comments.comments, 3)
                val fragment = second as CreateExpenseReportDetailsFragment
                val config = CreateExpenseReportLambda(fragment, 8)
                val binder = ItemType(R.layout.layout_comments, null)
                config.invoke(binder)
                adapter.map(Comment::class.java, binder).into(commentList)
                Unit
            }
            22 -> {
                // Branch 22 opens the enrichment tab for the transaction in first, like branch 10,
                // but from the create-report screen. Results go to the fragment callback with
                // selector 15, and the report comes from expenseReportResponse.
                val config = (argument as Pair<*, *>).second as SheetConfig
                config.state.sheetState = HeaderType.None
                config.state.stateListener = ExpenseDialogAction.DISMISS_SHEET_R
                val content = config.dataRequest
                content.config.setExpanded(true)
                val transaction = first as Transaction
                val fragment = second as CreateExpenseReportDetailsFragment
                val onResult = CreateExpenseReportLambda(fragment, 15)
                val enrichment: Fragment = TransactionEnrichmentDetailTabFragment(transaction, onResult)
                val bundle = Bundle()
                bundle.putSerializable("expense_report", fragment.expenseReportResponse)
                bundle.putSerializable("report_id", fragment.reportId)
                bundle.putBoolean("is_from_report", true)
                bundle.putBoolean("show_cardholder", true)
                enrichment.arguments = bundle
                SheetContent.setFragmentContentChecked(content, enrichment)
                Unit
            }
            23 -> {
                (first as Dialog).dismiss()
                val fragment = second as EditExpenseReportDetailsFragment
                val string = fragment.getString(R.string.edit_report)
                // The banner value is created lazily from the MAIN_HANDLER initializer, so it is
                // built only when the binding callback reads it.
                val banner = lazy(ExpenseReportInitializers.MAIN_HANDLER)
                fragment.withViewBinding(MessageBindingLambda(string, fragment, banner, 20))
                fragment.viewModel.addPendingOperation("delete await")
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper).postDelayed(FragmentRunnable(26, fragment), 5000L)
                Unit
            }
            24 -> {
                // Branch 24 fills a sheet action as the visible, enabled Cancel item. Its extras
                // are replaced by the map in second and its click goes to
                // ExpenseDetailsActions.onCancel.
                val action = argument as SheetAction
                val string = (first as ExpenseDetailsActivity).getString(R.string.cancel)
                action.title = string
                action.isEnabled = true
                action.isVisible = true
                action.iconRes = 2132017152
                action.extras = second as Map<String, Any>
                action.onClick = ExpenseDetailsActions.onCancel
                Unit
            }
            25 -> {
                // Branch 25 receives approval steps. A non-empty list replaces expenseList and
                // updates the view through selector 8, while an empty list keeps the previous
                // steps.
                val list = argument as List<*>
                val empty = list.isEmpty()
                val activity = first as ExpenseDetailsActivity
                if (!empty) {
                    activity.expenseList = list as List<com.renlavex.data.model.ApprovalStepDetails>
                    activity.withViewBinding(ExpenseDetailsActivityLambda(activity, 8))
                }
                // In both cases it starts loading the single expense whose id is in second, then
                // marks the approval-workflow request as finished.
                activity.viewModel.loadSingleExpense(second as String)
                activity.endingRequest("ExpenseDetailsActivity.getApprovalWorkFlow")
                Unit
            }
            26 -> {
                // Branch 26 binds the comments from first into the cardholder details list. Like
                // branch 5, it shows the list even when it is empty, and selector 3 configures the
                // item type.
                val binding = argument as FragmentExpenseDetailsCardholderBinding
                val commentList = binding.commentList
                commentList.visibility = View.VISIBLE
                val comments = (first as Comments).comments
                val adapter = LastAdapter(comments, 3)
                val fragment = second as ExpenseDetailsCardHolderFragment
                val config = ExpenseDetailsCardHolderLambda(fragment, 3)
                val binder = ItemType(R.layout.layout_comments, null)
                config.invoke(binder)
                adapter.map(Comment::class.java, binder).into(commentList)
                Unit
            }
            27 -> {
                // Branch 27 hides the add-receipt controls and starts loading the receipt named by
                // second. The loaded callback gets this binding and the fragment.
                val binding = argument as FragmentExpenseDetailsCardholderBinding
                binding.addReceiptButton.visibility = View.GONE
                binding.addReceiptHint.visibility = View.GONE
                val fragment = first as ExpenseDetailsCardHolderFragment
                val loader = (fragment.viewModel as AddExpenseViewModel).expenseHelper
                loader.loadReceipt(second as String, CardHolderReceiptLoadedCallback(binding, fragment))
                val receiptView = binding.receiptView
                // Selector 3 handles taps on the image and selector 4 handles taps on the action
                // row. Both are attached before the load result arrives, and the receipt layout is
                // shown only after that.
                receiptView.binding.receiptImage.setOnClickListener(ExpenseDetailsCardHolderClickListener(fragment, 3))
                receiptView.binding.receiptActionsLayout.setOnClickListener(ExpenseDetailsCardHolderClickListener(fragment, 4))
                receiptView.binding.receiptLayout.visibility = View.VISIBLE
                Unit
            }
            28 -> {
                // Branch 28 loads card details for the account in first, using the fragment's
                // sfUtils, session context and network service.
                val binding = argument as FragmentExpenseDetailsBinding
                val cardDetails = binding.cardDetails
                val fragment = second as ExpenseDetailsFragment
                val sfUtils = fragment.sfUtils
                val sessionContext = fragment.sessionContext
                val networkService = fragment.networkService
                cardDetails.loadCardDetails(first as AccountResponse, sfUtils, sessionContext, networkService, false)
                Unit
            }
            else -> {
                // Final branch: takes the receipt load result for the expense-details screen. A
                // Bitmap hides the placeholder and shows the preview, while any other value leaves
                // the placeholder as it is.
                val result = argument as Pair<*, *>
                val image = result.first
                val binding = first as FragmentExpenseDetailsBinding
                if (image is Bitmap) {
                    binding.addReceiptView.binding.addReceiptPlaceholder.visibility = View.GONE
                    val receiptView = binding.addReceiptView
                    receiptView.binding.receiptPreview.visibility = View.VISIBLE
                    receiptView.binding.receiptImage.visibility = View.VISIBLE
                    receiptView.binding.receiptImage.setImageBitmap(image)
                }
                val fragment = second as ExpenseDetailsFragment
                // The record is stored even when it is null, replacing any earlier receiptItem. A
                // non-null value of another type throws at this cast.
                fragment.receiptItem = result.second as ReceiptAttachment?
                binding.addReceiptView.binding.receiptImage.setOnClickListener(ExpenseDetailsClickListener(fragment, 4))
                // Only managers in the selected company are checked. For other users the delete
                // button's visibility is not touched here.
                val managerInSelectedComp = fragment.sessionContext.isManagerInSelectedComp()
                val receiptView = binding.addReceiptView
                if (managerInSelectedComp) {
                    val loggedInUserId = fragment.sessionContext.loggedInUser?.id
                    val expenses = (fragment.viewModel as ExpenseViewModel).expenseDetailsData.value as Expenses?
                    val ownerId = expenses?.userId ?: fragment.sessionContext.loggedInUser?.id ?: ""
                    // Managers may only delete receipts of their own expenses.
                    if (loggedInUserId != ownerId) {
                        receiptView.binding.deleteReceipt.visibility = View.GONE
                    }
                }
                receiptView.binding.changeReceipt.setOnClickListener(ExpenseDetailsClickListener(fragment, 5))
                Unit
            }
        }
    }
}
