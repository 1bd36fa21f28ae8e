/*
 * Turns one Function1 class into many small callbacks for dashboard, transaction, expense and
 * card-profile screens. kind picks a branch of invoke, first, second and third hold the values
 * that branch captured, and p1 is the per-call input. Sheet branches take the SheetConfig from a
 * Pair's second element, set a header button and a dismiss action, and expand the sheet. They then
 * attach a fragment built with a Bundle and pass config.options to a screen callback. Other
 * branches fill bindings with formatted dates or labels, post delayed hides, emit Compose list
 * items or start view-model requests. Kind 8 runs a kind-7 instance and kind 22 hands on a kind-21
 * one.
 */
package app.dashboard.handlers

import app.dashboard.handlers.FunctionObserver as ObserverAdapter
import app.dashboard.handlers.ClickDispatcher as StatusClickListener
import cardprofile.ExpenseScreenLambda as WorkflowCallback
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expense
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.bottomsheet.SheetCornerButton as HeaderButton
import app.bottomsheet.BottomSheetController as SheetConfig
import app.bottomsheet.ContentItem as SheetRequest
import app.bottomsheet.SheetLayoutRunnable as SheetTask
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewTransactionFragment as TransactionsFragment
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment as ExpenseFormFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.data.AttachExpenseToExpenseReportRequest
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.CreateExpenseReportResponse
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSplitDetailsBinding
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardTransactionViewBinding
import app.notification.ProcessRequestFragment as CommentsFragment
import app.dashboard.callbacks.AppStateHolder as AppEvents
import app.dashboard.callbacks.CallbackDispatcher as ResponseCallback
import dates.DateUtils
import app.text.MutablePair
import app.statement.StatementDateOption
import app.phone.DashboardCallback as DisputeCommentCallback
import app.dashboard.handlers.TransactionFragmentHandler as TransactionSheetCallback
import app.dashboard.handlers.DisputeSheetHandler as DisputeSubmitListener
import app.dashboard.handlers.RecentTransactionsFragment as TransactionDetailFragment
import app.dashboard.handlers.TransactionListActions as TransactionListSheetCallback
import app.dashboard.handlers.DisputeSheetHomeHandler as TransactionListDisputeListener
import app.dashboard.handlers.ActionHandler as TransactionCommentCallback
import app.dashboard.handlers.SummaryTransactionsFragment
import app.expense.ExpenseDialogAction
import app.expense.EditReportDetailsHandler as AttachExpensesCallback
import app.expense.CardHolderExpenseReportLambda as CardHolderReportSheetCallback
import app.expense.ExpenseReportDetailsAction as CreateReportSheetCallback
import app.expense.ExpenseDetailsFragment as ExpenseApprovalFragment
import app.expense.ExpenseDetailsActivityClickListener as ExpenseClickListener
import app.expense.ExpenseLibraryFragment as ExpenseListFragment
import app.expense.ExpenseLibraryHandler as ExpenseListSheetCallback
import app.expense.ExpenseHandlerType
import app.expense.CardHolderSubmittedApprovedFragment as ExpenseSummaryFragment
import app.expense.ExpenseType
import app.expense.LoadingVisibilityBinder as NotificationObserver
import app.expense.ExpenseEditorSheetFragment as SplitSheetFragment
import app.expense.ExpenseDetailsAction as WorkflowErrorCallback
import app.cardflow.LazyItemContent as FundingAccountsContent
import app.cardflow.FundingAccountsFragment
import app.cardflow.LazyItemContent as UserSelectionContent
import app.cardflow.UserSelectionFragment
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.cardflow.MultiCaseLambda as FooterContent
import app.dashboard.callbacks3.ActionCallback as ErrorCallback
import json.Converters as JsonSerializer
import app.feedback.SplitDetailsFragment
import app.dispatch.ActionRunnable as ViewTask
import app.annotations.SwitchLambda as ToolbarActions
import app.renlavex.ui.ListItemRenderer as ItemContent
import uicallbacks.ItemTypeProvider
import app.renlavex.ui.ContentSheetCallback as SheetSetup

// One callback class for many screens; [kind] selects the behaviour.
public class GeneratedFragmentComponent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind-13 instance. Invoking it sets dismissed to true, hides sheet and then runs
     * onDismissed; the argument passed to invoke is ignored.
     */
    constructor(
        dismissed: Ref.BooleanRef,
        sheet: ContentBottomSheet,
        onDismissed: Function0<*>,
    ) : this(dismissed, sheet, onDismissed, 13)

    /**
     * Kind 27 fills an expense sheet with the screen chosen by the ExpenseType ordinal in first.
     * Ordinal 3 opens ExpenseDetailsCardHolderFragment and ordinal 4 opens ExpenseSummaryFragment.
     * Any other ordinal opens the expense form in update mode with the type's name, so ordinal 0
     * reaches the form with TYPE_OF_EXPENSE set to that constant's name. Whichever fragment is
     * attached, an EXPENSE_DETAIL callback for the list fragment in third is then run on
     * config.options.
     */
    private fun openExpenseDetails(p1: Any?): Any {
        val config = (p1 as Pair<*, *>).second as SheetConfig
        config.setBehavior(HeaderButton.Cancel)
        config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)
        config.dataRequest.config.setExpanded(true)
        val type = first as ExpenseType
        val ordinal = type.ordinal
        // second may be null. Each EXPENSE_INFO then carries empty strings for the expense id and
        // user id; its two middle fields are null in every case here.
        val expenses = second as Expenses?
        if (ordinal != 3) {
            if (ordinal != 4) {
                // Only this branch marks the click as an update and passes the type name. The
                // other two fragments receive EXPENSE_INFO alone.
                val form = ExpenseFormFragment(0)
                val bundle = Bundle()
                bundle.putString("TYPE_OF_EXPENSE", type.name)
                bundle.putString("CLICKED_EVENT", "UPDATE")
                bundle.putParcelable(
                    "EXPENSE_INFO",
                    TransactionToExpenseNavigationdata(
                        expenses?.id ?: "", null, null,
                        expenses?.userId ?: ""
                    )
                )
                form.arguments = bundle
                config.attachToFragment(form)
            } else {
                val summary = ExpenseSummaryFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "EXPENSE_INFO",
                    TransactionToExpenseNavigationdata(
                        expenses?.id ?: "", null, null,
                        expenses?.userId ?: ""
                    )
                )
                summary.arguments = bundle
                config.attachToFragment(summary)
            }
        } else {
            val details = ExpenseDetailsCardHolderFragment(0)
            val bundle = Bundle()
            bundle.putParcelable(
                "EXPENSE_INFO",
                TransactionToExpenseNavigationdata(
                    expenses?.id ?: "", null, null,
                    expenses?.userId ?: ""
                )
            )
            details.arguments = bundle
            config.attachToFragment(details)
        }
        // A fresh ExpenseListSheetCallback is built on every call and applied to config.options
        // only after the header, dismiss action, expansion and content are set.
        ExpenseListSheetCallback(third as ExpenseListFragment, ExpenseHandlerType.EXPENSE_DETAIL).invoke(config.options)
        return Unit
    }

    /**
     * Kind 28 shows second as a status message on the expense screen when first is true, and hides
     * the view when first is false or null. When shown, a ViewTask for the same binding is posted
     * to run 8000 ms later on the Handler held by the Lazy in third. Reading value creates that
     * Handler on first use and returns the same one afterwards. Hiding posts nothing, so a task
     * posted earlier still runs.
     */
    private fun showStatusMessage(p1: Any?): Any {
        val binding = p1 as FragmentExpenseMgmtBinding
        val show = (first as Boolean?) == true
        val statusText = binding.statusText
        val visibility: Int
        if (show) {
            // second must be a non-null String whenever first is true, or this cast throws.
            statusText.text = second as String
            ((third as Lazy<*>).value as Handler).postDelayed(ViewTask(27, binding), 8000L)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        statusText.visibility = visibility
        return Unit
    }

    /**
     * Dispatches on kind, and every branch returns Unit. Each branch casts first, second, third
     * and p1 to the types it expects. An instance built with values for one kind but created with
     * another kind fails with a ClassCastException at the first mismatching cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 differ only in the host fragment and which of its adapters receives
            // the message. Both wrap the SheetRequest, the fragment and the SheetConfig in a
            // SheetSetup, pass it to advanceMessage and ignore p1.
            0 -> {
                val fragment = first as HomeFragment_New
                fragment.headerAdapter.advanceMessage(
                    SheetSetup(
                        second as SheetRequest, fragment,
                        third as SheetConfig, 5
                    )
                )
                return Unit
            }

            1 -> {
                val fragment = first as PA_DH_DashboardFragment
                fragment.systemMessageAdapter.advanceMessage(
                    SheetSetup(
                        second as SheetRequest, fragment,
                        third as SheetConfig, 6
                    )
                )
                return Unit
            }

            // Kind 2 builds the dispute sheet for a single transaction. p1 is a Pair whose second
            // element is the SheetConfig. first is the detail fragment, second a Ref.ObjectRef for
            // the chosen reason and third the Transaction being disputed.
            2 -> {
                val config = (p1 as Pair<*, *>).second as SheetConfig

                config.setBehavior(HeaderButton.Cancel)

                config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)
                config.dataRequest.config.setExpanded(true)

                val fragment = first as TransactionDetailFragment
                // The reason list is read from the view model once, while the Bundle is built.
                // Later changes to disputeReasons do not reach this sheet, and a null value is
                // stored as null.
                val dispute = CommentsFragment().apply {
                    val bundle = Bundle()
                    bundle.putBoolean("is_dispute_transaction", true)
                    bundle.putSerializable(
                        "dispute_reason_list",
                        (fragment.viewModel as TransactionViewModel).disputeReasons.value
                    )

                    arguments = bundle
                }

                config.attachToFragment(dispute)

                // The same Ref.ObjectRef goes to the submit listener and, through
                // DisputeCommentCallback, to the dispute fragment's reasonSelectedCallback, so
                // both hold one shared slot.
                val commentRef = second as Ref.ObjectRef<*>
                config.eventHandler.addItem(TransactionSheetCallback(fragment, 0))
                config.eventHandler.addItem(DisputeSubmitListener(fragment, commentRef as Ref.ObjectRef<DisputeReasons>, dispute, third as Transaction))
                dispute.reasonSelectedCallback = DisputeCommentCallback(commentRef, 22, fragment)::invoke

                // Two handlers are first added to eventHandler; only then is a separate kind-1
                // TransactionSheetCallback applied to config.options.
                TransactionSheetCallback(fragment, 1).invoke(config.options)

                return Unit
            }

            // Kind 3 writes the from line of the summary screen. A non-null date in p1 is
            // formatted in UTC and shown after the from label, with the formatted date also passed
            // on its own as the part setTextWithBoldPart singles out. A null date shows the
            // payment-pending string from the SummayAccountViewModel in third instead.
            3 -> {
                val date = p1 as Long?
                val binding = first as FragmentSummaryViewAllTransactionsBinding
                val fragment = second as SummaryTransactionsFragment
                if (date != null && !date.equals("") && date.toString().length != 0) {
                    val formattedDate =
                        app.util.DateViewHelpers.formatDate(fragment.requireContext(), date, "UTC")

                    app.util.DateViewHelpers.setTextWithBoldPart(
                        binding.txtDate,
                        "${fragment.context?.getString(R.string.from_label)}: $formattedDate",
                        formattedDate, fragment.dashBoardActivity
                    )
                } else {
                    val label = fragment.context?.getString(R.string.from_label)
                    // The view model is used through its BindingViewModel type. getStringOrThrow
                    // supplies the pending text twice: once inside the full line and once as the
                    // singled-out part.
                    val model: BindingViewModel = third as SummayAccountViewModel
                    app.util.DateViewHelpers.setTextWithBoldPart(
                        binding.txtDate,
                        "$label: ${model.getStringOrThrow(R.string.payment_date_pending)}",
                        model.getStringOrThrow(R.string.payment_date_pending), fragment.dashBoardActivity
                    )
                }
                return Unit
            }

            // Kind 4 refreshes the all-transactions screen after a range is picked. The label is
            // set to first, then replaced by both ends of the Pair in third, each formatted in UTC
            // and joined by " - ", so ends A and B show as "A - B".
            4 -> {
                val textView = p1 as FragmentViewAllTransactionBinding
                textView.dateRangeText.text = first as String
                val range = third as Pair<*, *>
                val from = app.util.DateViewHelpers.formatDate(textView.dateRangeText.context, range.first as Long?, "UTC")
                val to = app.util.DateViewHelpers.formatDate(textView.dateRangeText.context, range.second as Long?, "UTC")
                textView.dateRangeText.visibility = View.VISIBLE

                textView.dateRangeText.text = String.format("%s - %s", from, to)

                // The range itself is not passed on. The adapter, the embedded transactions
                // fragment and the statement-date holder all receive fragment.dateSpinner, which
                // must already hold the new selection. A null adapter or dateOptionsHolder skips
                // that step, and the loading view is hidden last.
                val fragment = second as ViewAllTransactionsFragment
                fragment.adapter?.loadTransactions(
                    fragment.dateSpinner,
                    fragment.dateSpinner.first,
                    0
                )

                fragment.transactionsFragment.applyFilter(fragment.dateSpinner)

                fragment.dateOptionsHolder?.updateStmtDate(fragment.dateSpinner as StatementDateOption)
                textView.loadingView.visibility = View.GONE

                return Unit
            }

            // Kind 5 is kind 2's dispute sheet for the transactions list screen. It uses the same
            // Bundle and the same shared reason Ref.ObjectRef, but registers the list-screen
            // handler classes and applies a kind-4 TransactionListSheetCallback to config.options
            // at the end.
            5 -> {
                val config = (p1 as Pair<*, *>).second as SheetConfig

                config.setBehavior(HeaderButton.Cancel)
                config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)

                val body = config
                body.dataRequest.config.setExpanded(true)

                val fragment = first as TransactionsFragment
                val dispute = CommentsFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_dispute_transaction", true)
                        putSerializable(
                            "dispute_reason_list",
                            (fragment.viewModel as TransactionViewModel).disputeReasons.value
                        )
                    }
                }

                body.attachToFragment(dispute)

                val commentRef = second as Ref.ObjectRef<*>
                config.eventHandler.addItem(TransactionListSheetCallback(fragment, 3))
                config.eventHandler.addItem(TransactionListDisputeListener(fragment, commentRef as Ref.ObjectRef<DisputeReasons>, dispute, third as Transaction))
                dispute.reasonSelectedCallback = TransactionCommentCallback(commentRef, 5, fragment)::invoke

                TransactionListSheetCallback(fragment, 4).invoke(config.options)
                return Unit
            }

            // Kind 6 formats the Pair in third the same way as kind 4. When transactionsFragment
            // is not null, it passes fragment.currentSelection() and the label text to
            // applyDateRange. By that point the label holds the formatted "from - to" string
            // rather than first.
            6 -> {
                val textViewBinding = p1 as FragmentGarbeLiaCollapsingLayoutBinding
                textViewBinding.dateRangeText.text = first as String
                val range = third as Pair<*, *>
                val from = app.util.DateViewHelpers.formatDate(textViewBinding.dateRangeText.context, range.first as Long?, "UTC")
                val to = app.util.DateViewHelpers.formatDate(textViewBinding.dateRangeText.context, range.second as Long?, "UTC")
                textViewBinding.dateRangeText.visibility = View.VISIBLE

                textViewBinding.dateRangeText.text = String.format("%s - %s", from, to)

                val fragment = second as GarbeLiaViewFragment
                fragment.transactionsFragment?.applyDateRange(
                    fragment.currentSelection() as MutablePair<String, Pair<Long, Long?>>, textViewBinding.dateRangeText.text.toString()
                )
                // A picked range has no statement summary: the tabs go back to transactions only
                // (ActionHandler kind 11), after the list has been refiltered with the new label text.
                fragment.statementPeriodChanged.value = false
                return Unit
            }

            // Kind 7 is run by kind 8 through withViewBinding. The reload and the breakdown update
            // read only fragment.currentPeriod, so they depend on kind 8 having stored the new
            // period there. The label, by contrast, is built from the raw Pair in third.
            7 -> {
                val textViewBind = p1 as FragmentVirtualCardTransactionViewBinding
                textViewBind.dateRangeText.text = first as String
                val range = third as Pair<*, *>
                val from = app.util.DateViewHelpers.formatDate(textViewBind.dateRangeText.context, range.first as Long?, "UTC")
                val to = app.util.DateViewHelpers.formatDate(textViewBind.dateRangeText.context, range.second as Long?, "UTC")
                textViewBind.dateRangeText.visibility = View.VISIBLE
                textViewBind.dateRangeText.text = String.format("%s - %s", from, to)

                val fragment = second as VirtualCardTransactionHostFragment
                fragment.viewTransactionFragment?.loadTransactions(
                    fragment.currentPeriod, fragment.currentPeriod.first,
                    0
                )
                // The breakdown page takes the same period.
                fragment.categoryBreakdownFragment.updateStmtDate(fragment.currentPeriod)

                return Unit
            }

            // Kind 8 applies a picked range to the virtual-card screen. p1 is a Pair of numbers
            // read as epoch milliseconds, first is the host fragment, second the period title and
            // third the sheet to hide.
            8 -> {
                val range = p1 as Pair<*, *>
                val fromDate = DateUtils.startOfDay(
                    Date(
                        (range.first as Number).toLong()
                    )
                )
                // Both ends are moved to the start of their day, and the end is then extended by
                // 86,400,000 − 1 ms. An end day starting at T therefore yields an upper bound of T
                // + 86,399,999.
                val toDate = DateUtils.startOfDay(
                    Date(
                        (range.second as Number).toLong()
                    )
                )

                // last millisecond of the end day
                val toDateComparer = TimeUnit.DAYS.toMillis(1L) -
                        TimeUnit.MILLISECONDS.toMillis(1L) + toDate

                val fragment = first as VirtualCardTransactionHostFragment
                val title = second as String
                // currentPeriod is updated before the kind-7 instance runs, because that branch
                // reads it. The label, though, is built from the original range in p1, not from
                // the normalised bounds. The sheet is hidden only after the view has been
                // refreshed.
                fragment.currentPeriod.first = title
                fragment.currentPeriod.second = Pair(fromDate, toDateComparer)
                fragment.withViewBinding(GeneratedFragmentComponent(title, fragment, range, 7))

                (third as ContentBottomSheet).hide()

                return Unit
            }

            // Kind 9 emits the funding-account list into a LazyListScope. It adds one row per
            // element of the SnapshotStateList, with no keys, content types from ItemTypeProvider
            // and rows drawn by ItemContent. It then adds one footer item keyed by the view
            // model's listState.
            9 -> {
                val scope = p1 as LazyListScope
                val items = first as SnapshotStateList<*>
                val fragment = second as FundingAccountsFragment
                scope.items(
                    items.size,
                    null,
                    ItemTypeProvider(items, 2),
                    { index -> ItemContent(items, 1, fragment)(this, index, currentComposer, 0) }
                )
                val state = (fragment.viewModel as ActiveFundingAccountsViewModel).listState
                scope.item(
                    key = state,
                    content = { FooterContent(9, fragment)(this, currentComposer, 0) }
                )
                // The empty-result row comes after the footer and appears only when all three
                // conditions hold: the search text in third is not empty, the list is empty, and
                // the list state's name is IDLE. An empty query with no items, or a non-idle
                // state, shows no empty row.
                if ((third as String).length > 0 &&
                    items.isEmpty() &&
                    (fragment.viewModel as ActiveFundingAccountsViewModel).listState.name == "IDLE"
                ) {
                    scope.item(content = FundingAccountsContent.emptyItem)
                }
                return Unit
            }

            // Kind 10 handles a picked suggestion. Both text inputs, one in a MutableState and one
            // in a MutableStateFlow, are reset to an empty TextFieldValue, and the picked string
            // p1 is stored in the MutableState from third.
            10 -> {
                val item = p1 as String
                (second as MutableState<TextFieldValue>).value = TextFieldValue("")
                (first as MutableStateFlow<TextFieldValue>).value = TextFieldValue("")
                (third as MutableState<String>).value = item
                return Unit
            }

            // Kind 11 mirrors kind 9 for user selection. Here listState is read through its value,
            // which is cast to ListState for both the footer key and the IDLE check.
            11 -> {
                val scope = p1 as LazyListScope
                val items = first as SnapshotStateList<*>
                val fragment = second as UserSelectionFragment
                scope.items(
                    items.size,
                    null,
                    ItemTypeProvider(items, 4),
                    { index -> ItemContent(items, 3, fragment)(this, index, currentComposer, 0) }
                )
                val state = (fragment.viewModel as UsersViewModel).listState.value as ListState
                scope.item(
                    key = state,
                    content = { FooterContent(11, fragment)(this, currentComposer, 0) }
                )
                if ((third as String).length > 0 &&
                    items.isEmpty() &&
                    ((fragment.viewModel as UsersViewModel).listState.value as ListState).name == "IDLE"
                ) {
                    scope.item(content = UserSelectionContent.emptyItem)
                }
                return Unit
            }

            // Kind 12 fills the split-details view from the SplitTxnDetails in second. It runs
            // inside the SplitDetailsFragment in first, so uiUtils, sessionContext, arguments and
            // getString all belong to that fragment.
            12 -> {
                val binding = p1 as FragmentCardHolderSplitDetailsBinding
                val details = second as SplitTxnDetails
                (first as SplitDetailsFragment).apply {
                    val getTotalSplitMount = uiUtils.formatAmount(details.amount)
                    binding.amountText.text = getTotalSplitMount
                    // The submission date comes from the fragment's arguments, not from details.
                    // Without that argument the text is set to null.
                    val submissionDate = arguments?.getString("submission_date")
                    binding.submissionDateText.text = submissionDate
                    // A category id with no match in sessionContext falls back to the localized
                    // other-category label.
                    binding.categoryText.text =
                        sessionContext
                            .getSelectedCategory(details.categoryId)?.displayName
                            ?: getString(R.string.category_other)
                    // The segments are updated through the fragment's own viewBinding, and the
                    // flag taken from third defaults to false when it is null.
                    binding.taxText.text = uiUtils.formatAmount(details.tax)
                    (viewBinding as FragmentCardHolderSplitDetailsBinding).segmentDisplay
                        .updateSegments(details.segments, (third as Boolean?) ?: false)
                }
                return Unit
            }

            // Kind 13 is built by the secondary constructor. It sets the flag before calling
            // hide() and calls onDismissed last, so code that checks the flag while the sheet is
            // hiding, or inside onDismissed, sees true.
            13 -> {
                (first as Ref.BooleanRef).element = true
                (second as ContentBottomSheet).hide()
                (third as Function0<*>).invoke()
                return Unit
            }

            // Kind 14 configures one contact field of the change-request form, chosen by the
            // FieldLabel in first, from the CardProfileGroupField in third. A null field passes a
            // null label text, sets a null hint and counts as not optional, since optional must be
            // exactly true. Labels other than the four listed do nothing.
            14 -> {
                val binding = p1 as ActivityContactInfoChangeRequestBinding
                val fragment = second as ContactInfoChangeRequestFragment
                val field = third as CardProfileGroupField?
                when (first as FieldLabel?) {
                    FieldLabel.EMAIL -> {
                        fragment.setLabelText(
                            binding.email,
                            field?.fallbackLabelText,
                            field?.optional == true
                        )
                        // Only the email field gets a length limit. An InputFilter.LengthFilter is
                        // appended to the existing filters, using the field's maxLength or 50 when
                        // there is none; each invocation appends another filter.
                        binding.emailEdit.filters = binding.emailEdit.filters +
                                InputFilter.LengthFilter(field?.input?.maxLength ?: 50)
                        binding.emailEdit.hint = field?.input?.placeholder
                    }

                    FieldLabel.CELL_PHONE_NO -> {
                        fragment.setLabelText(
                            binding.cellPhoneNo,
                            field?.fallbackLabelText,
                            field?.optional == true
                        )
                        binding.cellNoEdit.hint = field?.input?.placeholder
                    }

                    FieldLabel.WORK_NUM_AND_EXT -> {
                        fragment.setLabelText(
                            binding.workPhoneNo,
                            field?.fallbackLabelText,
                            field?.optional == true
                        )
                        binding.workNoEdit.hint = field?.input?.placeholder
                    }

                    FieldLabel.HOME_PHONE_NO -> {
                        fragment.setLabelText(
                            binding.homePhone,
                            field?.fallbackLabelText,
                            field?.optional == true
                        )
                        binding.homeNoEdit.hint = field?.input?.placeholder
                    }

                    else -> {}
                }
                return Unit
            }

            // Kind 15 picks the address line by the type name in first. Card delivery writes
            // addressOne, correspondence delivery writes addressLineTwo and statement delivery
            // writes addressLineThree; any other name, or null, changes nothing.
            15 -> {
                val binding = p1 as ActivityCorrespondenceAddressChangeRequestBinding
                val field = third as CardProfileGroupField?
                when (first as String?) {
                    "CORRESPONDENCE_DELIVERY_ADDRESS" -> {
                        binding.addressLineTwo.text = field?.fallbackLabelText
                    }

                    "CARD_DELIVERY_ADDRESS" -> {
                        binding.addressOne.text = field?.fallbackLabelText
                    }

                    "STATEMENT_DELIVERY_ADDRESS" -> {
                        binding.addressLineThree.text = field?.fallbackLabelText
                    }
                }
                return Unit
            }

            // Kind 16 fills the card-holder report sheet based on the ExpenseType ordinal in
            // first. Ordinals 0 and 2 attach ExpenseSummaryFragment with the transaction's ids
            // plus the fragment's report response. Ordinal 3 attaches nothing here and calls
            // openExpense instead, and any other ordinal attaches nothing. In every case the
            // kind-15 CardHolderReportSheetCallback is then run on config.options.
            16 -> {
                val config = (p1 as Pair<*, *>).second as SheetConfig
                config.setBehavior(HeaderButton.Cancel)
                config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)
                val body = config
                body.dataRequest.config.setExpanded(true)
                val ordinal = (first as ExpenseType).ordinal
                val transaction = third as Transaction
                val fragment = second as CardHolderExpenseReportFragment
                if (ordinal != 0 && ordinal != 2) {
                    if (ordinal == 3) {
                        fragment.openExpense(transaction)
                    }
                } else {
                    val module = ExpenseSummaryFragment().apply {
                        val bundle = Bundle()
                        // Missing meta, expense or data produce empty strings for the ids and a
                        // null clearing type rather than an exception.
                        bundle.putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta?.expense?.id ?: "",
                                transaction.data?.clearingType,
                                transaction.data?.accountId ?: "",
                                transaction.data?.userId ?: ""
                            )
                        )
                        bundle.putSerializable("expense_report_response", fragment.expenseReportResponse)

                        arguments = bundle
                    }

                    body.attachToFragment(module)
                }

                CardHolderReportSheetCallback(fragment, 15).invoke(config.options)
                return Unit
            }

            17 -> {
                // Kind 17 shows first as a status message on the create-report sheet and makes it
                // clickable. It posts a ViewTask on the Handler in second to run 8000 ms later.
                // Separately, if the fragment in third has a contentBottomSheet, a SheetTask for
                // it is posted on the main looper to run 100 ms later; with no sheet that step is
                // skipped.
                val binding = p1 as FragmentCreateExpenseReportDetailsBottomSheetBinding
                binding.textLabel12.apply {
                    visibility = View.VISIBLE
                    text = first as String
                    (second as Handler).postDelayed(ViewTask(23, binding), 8000L)
                    setOnClickListener(StatusClickListener(22, binding))
                }

                (third as CreateExpenseReportDetailsFragment).contentBottomSheet?.let { sheet ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        SheetTask(sheet, 2),
                        100L
                    )
                }

                return Unit
            }

            // Kind 18 opens a transaction's expense from the create-report screen.
            // ExpenseType.Card gets the card-holder details fragment with submit-for-approval
            // turned off. Every other type gets the expense form in update mode, with the report
            // id and type name. Both receive the report name, which is null when the fragment has
            // no report response.
            18 -> {

                val config = (p1 as Pair<*, *>).second as SheetConfig
                // config.state is read before the behaviour is changed. Its dragTracker delegate
                // is cleared only after the content fragment is attached.
                val header = config.state
                config.setBehavior(HeaderButton.Cancel)
                config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)
                val body = config
                body.dataRequest.config.setExpanded(true)

                val type = first as ExpenseType
                val transaction = second as Transaction
                val fragment = third as CreateExpenseReportDetailsFragment

                when (type) {
                    ExpenseType.Card -> {
                        ExpenseDetailsCardHolderFragment(0).apply {
                            val bundle = Bundle()
                            // The transaction must carry meta and data, because the !! operators
                            // throw a NullPointerException if either is null. A missing expense
                            // only yields an empty id.
                            bundle.putParcelable(
                                "EXPENSE_INFO",
                                TransactionToExpenseNavigationdata(
                                    transaction.meta!!.expense?.id ?: "",
                                    transaction.data!!.clearingType,
                                    transaction.data!!.accountId,
                                    transaction.data!!.userId
                                )
                            )
                            bundle.putSerializable(
                                "REPORT_NAME",
                                fragment.expenseReportResponse?.report?.reportName
                            )
                            bundle.putBoolean("showSubmitForApproval", false)
                            arguments = bundle
                        }.also {
                            body.attachToFragment(it)
                        }
                    }

                    else -> {
                        ExpenseFormFragment(0).apply {
                            val bundle = Bundle()
                            bundle.putString("REPORT_ID", fragment.reportId)
                            bundle.putString("TYPE_OF_EXPENSE", type.name)
                            bundle.putString("CLICKED_EVENT", "UPDATE")

                            bundle.putParcelable(
                                "EXPENSE_INFO",
                                TransactionToExpenseNavigationdata(
                                    transaction.meta!!.expense?.id ?: "",
                                    transaction.data!!.clearingType,
                                    transaction.data!!.accountId,
                                    transaction.data!!.userId
                                )
                            )
                            bundle.putSerializable(
                                "REPORT_NAME",
                                fragment.expenseReportResponse?.report?.reportName
                            )
                            arguments = bundle
                        }.also {
                            body.attachToFragment(it)
                        }
                    }
                }

                header.dragTracker.delegate = null
                // The kind-16 CreateReportSheetCallback is applied after the drag delegate has
                // been cleared.
                CreateReportSheetCallback(fragment, 16).invoke(config.options)

                return Unit
            }

            19 -> {
                val results = p1 as ResponseResults
                val fragment = first as CreateExpenseReportDetailsFragment
                // On OK (its expenses detached) the report is deleted with the dialog. On any other
                // result the response's toString() is shown as a long toast.
                if (results == ResponseResults.OK) {
                    CreateExpenseReportDetailsFragment.deleteExpenseReport(fragment,
                        second as String,
                        third as Dialog
                    )
                } else {
                    // On failure nothing is deleted, and the dialog in third is left untouched.
                    Toast.makeText(
                        fragment.requireContext(),
                        results
                            .response.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }

                return Unit
            }

            // Kind 20 is kind 17 for the edit-report sheet. The Handler comes from the Lazy in
            // third and the fragment from second, and the delayed SheetTask is posted only when
            // bottomSheet is not null.
            20 -> {
                val binding = p1 as FragmentEditExpenseReportDetailsBottomSheetBinding
                binding.apply {
                    tvExpenseStatus.visibility = View.VISIBLE
                    tvExpenseStatus.text = first as String
                    ((third as Lazy<*>).value as Handler).postDelayed(ViewTask(25, binding), 8000L)
                    tvExpenseStatus.setOnClickListener(StatusClickListener(23, binding))
                }

                (second as EditExpenseReportDetailsFragment).bottomSheet?.let { sheet ->
                    Handler(Looper.getMainLooper()).postDelayed(SheetTask(sheet, 2), 100L)
                }

                return Unit
            }

            // Kind 21 attaches the expense ids in third to the report id in second. A loading task
            // named after the request is registered first. The JSON body carries the client id and
            // the logged-in user's id, which is empty when no one is logged in. It is sent as a
            // PUT to the base URL followed by "/expense-management/reports/attach".
            21 -> {
                val fragment = first as EditExpenseReportDetailsFragment
                val viewModel = fragment.viewModel
                val callback = AttachExpensesCallback(fragment, 6)
                val reportId = second as String
                val expenseIds = third as List<String>
                viewModel.addLoadingTask("attachExpenseToExpenseReport")
                val clientId = viewModel.sessionContext.clientId
                val userId = viewModel.userSession.loggedInUser?.id ?: ""
                val body = JsonSerializer.toJson(
                    AttachExpenseToExpenseReportRequest(reportId, expenseIds, clientId, userId)
                )
                val url = viewModel.environment.baseUrl() + "/expense-management" + "/reports/attach"
                // Success and error are routed through separate callback objects, both wrapping
                // the same kind-6 AttachExpensesCallback and the view model.
                viewModel.networkClient.sendStringPut(
                    url,
                    body.toString(),
                    ResponseCallback(callback, 25, viewModel),
                    ErrorCallback(callback, 11, viewModel)
                )
                return Unit
            }

            // Kind 22 handles the create-report response on the edit screen. On OK the sheet in
            // first is always closed. The expenses are moved only if the response is a
            // CreateExpenseReportResponse with a non-null reportId. The current report id defaults
            // to an empty string when the fragment has none.
            22 -> {
                val results = p1 as ResponseResults
                val fragment = second as EditExpenseReportDetailsFragment
                if (results == ResponseResults.OK) {
                    (results
                        .response
                            as? CreateExpenseReportResponse)
                        ?.reportId?.let { reportId ->
                            val expenseIds = third as List<String>
                            // Detaching them from this report passes a kind-21 component, so the
                            // expenses are attached to the returned reportId afterwards.
                            fragment.viewModel.detachExpenses(
                                fragment.reportId ?: "",
                                expenseIds,
                                GeneratedFragmentComponent(fragment, reportId, expenseIds, 21)
                            )
                        }
                    (first as ContentBottomSheet).close()
                } else {
                    // Any other result shows the response's toString() as a long toast and leaves
                    // the sheet open.
                    Toast.makeText(
                        fragment.requireContext(),
                        results
                            .response.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return Unit
            }

            // Kind 23 takes an approval action on the activity's expense. Approve is sent at once
            // with the note text. Any other action, including null, which is sent as an empty
            // string, is sent only when the comments fragment reports no expense hint is needed;
            // otherwise nothing happens.
            23 -> {
                val action = first as String?
                val comments = third as CommentsFragment
                val activity = second as ExpenseDetailsActivity
                if (action == "Approve") {
                    activity.viewModel.takeActionOnExpense(activity.expense?.id, action, comments.getNoteText())
                } else if (!comments.shouldShowExpenseHint()) {
                    activity.viewModel.takeActionOnExpense(activity.expense?.id, action ?: "", comments.getNoteText())
                }
                return Unit
            }

            // Kind 24 sets up the expense details activity, and the intent extra decides what the
            // workflow is fetched for. When a report item was clicked, the id in second is sent
            // with type EXPENSE_REPORT; otherwise the expense id in third is sent with type
            // EXPENSE. With no extra, EXPENSE and the id from third are used. The success callback
            // always receives the expense id from third.
            24 -> {
                val binding = p1 as ActivityNotificationDetailsBinding
                val activity = first as ExpenseDetailsActivity
                activity.setUpToolbar(binding.topBar, activity.getString(R.string.expense_details), ToolbarActions(12, activity))
                val isReportItem = activity.intent.getBooleanExtra("is_expense_report_item_clicked", false)
                activity.isReportItemClicked = isReportItem
                val expenseId = third as String
                val requestId = if (isReportItem) second as String else expenseId
                val requestType = if (isReportItem) "EXPENSE_REPORT" else "EXPENSE"
                // startingRequest is called with the request name before getApprovalWorkflow is
                // issued.
                activity.startingRequest("ExpenseDetailsActivity.getApprovalWorkFlow")
                activity.viewModel.expenseRepository.getApprovalWorkflow(
                    requestId,
                    requestType,
                    WorkflowCallback(activity, 25, expenseId),
                    WorkflowErrorCallback(activity, 5)
                )
                // The comments and actions views start hidden. Each button gets its own
                // ExpenseClickListener kind bound to the activity, and loading state changes are
                // observed with the activity as owner.
                binding.commentsView.visibility = View.GONE
                binding.actionsView.visibility = View.GONE
                binding.historyButton.setOnClickListener(ExpenseClickListener(activity, 0))
                AppEvents.loadingState.observe(activity, ObserverAdapter(6, NotificationObserver(binding, 0)))
                val approveReject = binding.approveRejectionBinding
                approveReject.firstButton.setOnClickListener(ExpenseClickListener(activity, 1))
                approveReject.secondButton.setOnClickListener(ExpenseClickListener(activity, 2))
                val addComments = binding.addCommentsBinding
                addComments.btnAddComments.setOnClickListener(ExpenseClickListener(activity, 3))
                addComments.btnSkip.setOnClickListener(ExpenseClickListener(activity, 4))
                return Unit
            }

            // Kind 25 opens the split editor with a Back header. The new sheet is stored in
            // fragment.splitSheet before being attached. Its arguments are the possibly null
            // Bundle from second, and the options key is the split_title string formatted with
            // third.
            25 -> {
                val config = (p1 as Pair<*, *>).second as SheetConfig
                config.setBehavior(HeaderButton.Back)
                config.setOnDismissAction(ExpenseDialogAction.DISMISS_SHEET_R)
                val body = config
                body.dataRequest.config.setExpanded(true)
                val splitSheet = SplitSheetFragment()
                val fragment = first as ExpenseDetailsCardHolderFragment
                fragment.splitSheet = splitSheet
                splitSheet.arguments = second as Bundle?
                body.attachToFragment(fragment.splitSheet)
                config.options.key = fragment.getString(R.string.split_title, third as String)
                return Unit
            }

            // Kind 26 follows kind 23's rule for the approval fragment. Here the expense id comes
            // from the view model's actionResultData, so a null value there sends a null id.
            26 -> {
                val action = first as String?
                val comments = third as CommentsFragment
                val fragment = second as ExpenseApprovalFragment
                if (action == "Approve") {
                    val viewModel = fragment.viewModel as ExpenseViewModel
                    val expense = (fragment.viewModel as ExpenseViewModel).actionResultData.value as Expenses?
                    viewModel.takeActionOnExpense(expense?.id, action, comments.getNoteText())
                } else if (!comments.shouldShowExpenseHint()) {
                    val viewModel = fragment.viewModel as ExpenseViewModel
                    val expense = (fragment.viewModel as ExpenseViewModel).actionResultData.value as Expenses?
                    viewModel.takeActionOnExpense(expense?.id, action ?: "", comments.getNoteText())
                }
                return Unit
            }

            // Kinds 27 and 28 delegate to helper methods that take the same p1.
            27 -> return openExpenseDetails(p1)

            28 -> return showStatusMessage(p1)

            else -> {
                // Every kind not matched above lands here, on the report approval action, and
                // first must be a non-null String. Approve sets isApproved to true and sends. Any
                // other action sets it to false and sends only when no expense hint is needed.
                // Both paths send a null expense id, the note, true, the report and the current
                // items, with isApproved set before the call.
                val action = first as String
                val comments = third as CommentsFragment
                val activity = second as ExpenseReportDetailsActivity
                if (action == "Approve") {
                    activity.isApproved = true
                    activity.viewModel.takeActionOnExpense(
                        null, action, comments.getNoteText(), true,
                        activity.expenseReport, activity.expenseSource.items as List<Expense>
                    )
                } else if (!comments.shouldShowExpenseHint()) {
                    activity.isApproved = false
                    activity.viewModel.takeActionOnExpense(
                        null, action, comments.getNoteText(), true,
                        activity.expenseReport, activity.expenseSource.items as List<Expense>
                    )
                }
                return Unit
            }
        }
    }
}
