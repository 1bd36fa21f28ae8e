/*
 * Runs one of many unrelated UI jobs from a single one-argument callback, chosen by an integer
 * kind, across expense detail, report, filter, split, receipt, opt-in, pin and drawing screens.
 * Each instance captures a kind and two values, context and target, whose types depend on the
 * kind. invoke casts its argument and those captures to the types that branch expects, so passing
 * the wrong kind or values ends in a ClassCastException. Some branches build further instances:
 * kind 2 starts a receipt load whose completion runs kind 1, and both share a Ref holder with two
 * click listeners. Every branch returns Unit.
 */
package app.expense

import app.expense.ReasonBinder as ReceiptClickListener
import app.expense.ExpenseLibraryFragment as ReceiptUploadFragment
import app.expense.ReceiptFragment as FullReceiptFragment
import app.expense.ExpenseActionLambda as ActionLambda
import app.expense.ExpenseEditorSheetFragment as SplitDetailsFragment
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReportItemFragment as ExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment as ExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.renlavex.ui.dashboard.management.expense.PendingExpenseClick
import com.renlavex.ui.dashboard.management.expense.AdminActionHandler as PendingExpenseDetailListener
import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.ExpenseSummary
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import com.evravex.renlavex.databinding.ActivitySplitDetailsBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsReportBinding
import com.evravex.renlavex.databinding.FragmentExpensePendingBinding
import com.evravex.renlavex.databinding.FragmentExpenseReportBinding
import com.evravex.renlavex.databinding.FragmentFilterBinding
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import com.evravex.renlavex.databinding.FragmentViewFullReceiptBinding
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity

import adapters.PendingTransactionAdapter
import alerts.showErrorString
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.expense.ExpenseReportBinder as ReportItemBinder
import app.expense.ExpenseReportListAction as ReportListBinder
import paperless.PaperlessPageListener as OptInPdfListener
import parsing.AmountParser.parseAmount
import receipts.PdfListener
import runnables.BindingRunnable
import app.bottomsheet.SheetCornerButton as CloseButton
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import app.bottomsheet.ContentItem as SheetConfig
import app.bottomsheet.SheetContentBuilder as SheetNavigator
import app.bottomsheet.BottomSheetController as SheetScreen

import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref


/**
 * Callback shared by several screens; [kind] picks the behaviour, while [context] and
 * [target] carry the values it works on.
 */
class BindingLambda(
    @JvmField val context: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The unchecked casts are the generic ones, such as Map<String, Any?>, List<Transaction> and
     * Ref.ObjectRef<Any?>, which the runtime cannot verify past the raw type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Kinds 0 to 23 each have their own branch. Any other value, including a negative one,
        // falls to the else branch and is treated as pin input checking.
        return when (kind) {
            // Kind 0 fills in a sheet's cancel item. The argument is the item config, context is
            // the fragment used to look up the title, and target is the extras map copied onto the
            // item.
            0 -> {
                val config = it as SheetConfig
                config.title = (context as ExpenseDetailsFragment).getString(R.string.cancel)
                config.isVisible = true
                config.isEnabled = true
                config.iconRes = 2132017152
                config.extras = target as Map<String, Any?>
                config.onClick = ExpenseDetailsActions.onCancel
                Unit
            }
            // Kind 1 is the receipt load completion built by kind 2. The argument is a Pair whose
            // first value is the image and whose second value is the loaded record. context is the
            // details binding and target is the shared Ref.
            1 -> {
                val data = it as Pair<*, *>
                val binding = context as FragmentExpenseDetailsBinding
                binding.viewReceipt.ivReceipt.visibility = View.VISIBLE
                val image = data.first
                val receiptBinding = binding.viewReceipt
                // Only a Bitmap is drawn. Any other first value leaves the image view as it was,
                // although it was just made visible.
                if (image is Bitmap) {
                    receiptBinding.ivReceipt.setImageBitmap(image)
                }
                (target as Ref.ObjectRef<Any?>).element = data.second
                receiptBinding.receiptProgress.visibility = View.GONE
                Unit
            }
            // Kind 2 switches the details screen to receipt mode and starts loading the receipt
            // named by target. context is the fragment that owns the loader.
            2 -> {
                val binding = it as FragmentExpenseDetailsBinding
                binding.expenseInfoLayout.visibility = View.GONE
                binding.splitInfoLayout.visibility = View.GONE
                val outerBinding = binding.viewReceipt
                outerBinding.receiptLayout.visibility = View.VISIBLE
                // A new holder is made on every call. The loader callback and both listeners share
                // it, so a tap before the load ends finds a null element.
                val receiptRef = Ref.ObjectRef<ReceiptRecord?>()
                outerBinding.receiptProgress.visibility = View.VISIBLE
                val fragment = context as ExpenseDetailsFragment
                // The callback is built with kind 1, the binding and the holder, so it later fills
                // the image view and the holder and hides the spinner shown two lines above.
                fragment.expenseHelper.loadReceipt(target as String, BindingLambda(binding, 1, receiptRef))
                outerBinding.viewFullReceipt.setOnClickListener(ReceiptClickListener(receiptRef, fragment, 0))
                outerBinding.ivReceipt.setOnClickListener(ReceiptClickListener(receiptRef, fragment, 1))
                Unit
            }
            // Kind 3 shows report comments. context holds them and target is the report fragment.
            // An empty list changes nothing, so both comment lists keep their current visibility.
            3 -> {
                val reportBinding = it as FragmentExpenseDetailsReportBinding
                val comments = context as Comments
                if (comments.comments.isNotEmpty()) {
                    val fragment = target as ExpenseReportDetailsFragment
                    // getOrNull returns null for an empty items list. The state test below is then
                    // false and the comments go to the regular list.
                    val expense = fragment.items.getOrNull(0) as Expense?
                    if (expense?.workflowState == WorkFlowStates.Approved) {
                        val rvAuditCommentsList = reportBinding.rvAuditCommentsList
                        rvAuditCommentsList.visibility = View.VISIBLE
                        val builder = LastAdapter(comments.comments, 3)
                        val binder = ReportItemBinder(fragment, 3)
                        val mapping = ItemType(R.layout.layout_comments, null)
                        // The binder configures the ItemType before map registers it for Comment
                        // rows, so the row setup must come before into attaches the adapter.
                        binder.invoke(mapping)
                        builder.map(Comment::class.java, mapping).into(rvAuditCommentsList)
                    } else {
                        val rvCommentsList = reportBinding.rvCommentsList
                        rvCommentsList.visibility = View.VISIBLE
                        val builder = LastAdapter(comments.comments, 3)
                        val binder = ReportItemBinder(fragment, 5)
                        val mapping = ItemType(R.layout.layout_comments, null)
                        binder.invoke(mapping)
                        builder.map(Comment::class.java, mapping).into(rvCommentsList)
                    }
                }
                Unit
            }
            // Kind 4 prepares a bottom sheet. Only the second value of the Pair argument is used.
            // context is the fragment shown inside the sheet, and target is the report fragment
            // handed to the dismiss and options binders.
            4 -> {
                val state = (it as Pair<*, *>).second as SheetScreen
                state.state.sheetState = CloseButton.Cancel
                val viewModel = target as ExpenseReportDetailsFragment
                // The dismiss action and the options setup below both come from ReportItemBinder
                // with this report fragment, in modes 10 and 11.
                state.setOnDismissAction(ReportItemBinder(viewModel, 10))
                state.dataRequest.config.isCancelable = true
                state.attachToFragment(context as Fragment)
                state.setLoading(false)
                val toolbarBinder = ReportItemBinder(viewModel, 11)
                toolbarBinder.invoke(state.options)
                Unit
            }
            // Kind 5 lists the report's expenses from the list in context. Only Transaction items
            // are mapped to the row layout.
            5 -> {
                val reportBinding = it as FragmentExpenseDetailsReportBinding
                val builder = LastAdapter(context as List<*>, 3)
                val fragment = target as ExpenseReportDetailsFragment
                val binder = ReportItemBinder(fragment, 13)
                val mapping = ItemType(R.layout.expenses_row_item, null)
                binder.invoke(mapping)
                builder.map(Transaction::class.java, mapping).into(reportBinding.reportExpenseItems)
                Unit
            }
            // Kind 6 handles a failed image parse for upload when the caller is an Activity. The
            // exception is only cast and not read. A null progress bar is skipped and the same two
            // error strings are shown.
            6 -> {
                it as Exception
                val progress = context as ProgressBar?
                if (progress != null) {
                    progress.visibility = View.GONE
                }
                (target as Activity).showErrorString(
                    "Data error. Please try again later",
                    "Unable to parse image for upload"
                )
                Unit
            }
            // Kind 7 is the fragment form of kind 6. requireContext throws IllegalStateException
            // if the fragment is not attached when the failure arrives.
            7 -> {
                it as Exception
                val progress = context as ProgressBar?
                if (progress != null) {
                    progress.visibility = View.GONE
                }
                (target as ReceiptUploadFragment).requireContext().showErrorString(
                    "Data error. Please try again later",
                    "Unable to parse image for upload"
                )
                Unit
            }
            // Kind 8 shows the pending history list. The layout manager takes the fragment's
            // context, and the adapter gets target's transactions, false and the shared
            // PendingExpenseClick instance.
            8 -> {
                val pb = it as FragmentExpensePendingBinding
                val rvPendingHistoryList = pb.rvPendingHistoryList
                rvPendingHistoryList.visibility = View.VISIBLE
                val fragment = context as ExpensePendingTabFragment
                rvPendingHistoryList.layoutManager = LinearLayoutManager(fragment.context)
                val transactionList = target as List<Transaction>
                rvPendingHistoryList.adapter =
                    PendingTransactionAdapter(transactionList, false, PendingExpenseClick.INSTANCE)
                Unit
            }
            // Kind 9 opens the transaction detail sheet for the transaction in context. target is
            // the pending tab fragment, used for the title and the listener. The first value of
            // the Pair argument is ignored.
            9 -> {
                val state = (it as Pair<*, *>).second as SheetScreen
                state.state.sheetState = CloseButton.None
                state.options.key = (target as ExpensePendingTabFragment).getString(R.string.TransactionDetails)
                val navigator = state
                navigator.dataRequest.config.isCancelable = true
                val fragment = target as ExpensePendingTabFragment
                val expenseClickListener = PendingExpenseDetailListener(fragment)
                val transaction = context as Transaction
                val detailsFragment: Fragment = TransactionEnrichmentDetailTabFragment(transaction, expenseClickListener)
                // Arguments are set before the detail fragment is attached, because a Fragment's
                // arguments cannot be replaced once its state has been saved.
                val args = Bundle()
                args.putBoolean("show_cardholder", true)
                detailsFragment.arguments = args
                navigator.attachToFragment(detailsFragment)
                Unit
            }
            // Kind 10 fills the pending summary header. A null summary or any null total becomes
            // 0.0 before formatting. For example, with no summary all five fields show the
            // formatted value of 0.0.
            10 -> {
                val pb = it as FragmentExpensePendingBinding
                val header = pb.expenseSummary
                val f = context as ExpensePendingTabFragment
                val summary = target as ExpenseSummary?

                header.tvCardAmount.text = (f.viewModel as ExpensePendingTabViewModel).uiUtils
                    .formatAmount(summary?.totalAmountByCard ?: 0.0)

                // Each total goes through the same uiUtils formatter of the tab's view model, so
                // all five fields share its currency and rounding.
                val formattedOOP = (f.viewModel as ExpensePendingTabViewModel).uiUtils
                    .formatAmount(summary?.totalAmountByOutOfPocket ?: 0.0)
                header.tvOutOfPocketAmount.text = formattedOOP

                val formattedMileage = (f.viewModel as ExpensePendingTabViewModel).uiUtils
                    .formatAmount(summary?.totalAmountByMileage ?: 0.0)
                header.tvMileageAmount.text = formattedMileage

                val formattedPersonal = (f.viewModel as ExpensePendingTabViewModel).uiUtils
                    .formatAmount(summary?.totalAmountByPersonalExpense ?: 0.0)
                header.tvPersonalExpenseAmount.text = formattedPersonal

                val formattedTotal = (f.viewModel as ExpensePendingTabViewModel).uiUtils
                    .formatAmount(summary?.totalAmount ?: 0.0)
                header.tvTotalAmount.text = formattedTotal

                Unit
            }
            // Kind 11 fills the notification details header from the expense in target and stores
            // that expense on the activity in context.
            11 -> {
                val binding = it as ActivityNotificationDetailsBinding
                val activity = context as ExpenseReportDetailsActivity
                val expense = target as Expense
                // This must come first, because the background color and both state texts below
                // are read back through activity.expense.
                activity.expense = expense
                val color = activity.getColor(expense.stateTextColor)
                val tvExpenseState = binding.tvExpenseState
                tvExpenseState.setTextColor(color)
                tvExpenseState.setBackgroundColor(activity.getColor(activity.expense.stateColor))
                tvExpenseState.text = activity.expense.state.type
                val type = activity.expense.state.type
                // The same state type text goes to both the state badge and tvStatus.
                binding.tvStatus.text = type
                Unit
            }
            // Kind 12 binds the report list in context to the report fragment's rows. Only
            // ReportListItem entries are mapped.
            12 -> {
                val binding = it as FragmentExpenseReportBinding
                val builder = LastAdapter(context as List<*>, 3)
                val fragment = target as ExpenseReportFragment
                val binder = ReportListBinder(fragment, 1)
                val mapping = ItemType(R.layout.expense_report_row, null)
                binder.invoke(mapping)
                builder.map(ReportListItem::class.java, mapping).into(binding.rvExpensereport)
                Unit
            }
            // Kind 13 fills the report count and total. For example, totalRecords 12 is passed as
            // the string "12" into the count format, and a null total amount is formatted as 0.0.
            13 -> {
                val binding = it as FragmentExpenseReportBinding
                val response = target as ReportListResponse
                val fragment = context as ExpenseReportFragment

                binding.tvReportCount.text = fragment.getString(R.string.expense_reports_count, response.totalRecords.toString())

                val uiUtils = fragment.uiUtils
                val totalAmount = response.totalSummary.totalAmount
                binding.tvReportTotal.text = uiUtils.formatAmount(totalAmount ?: 0.0).toString()

                Unit
            }
            // Kind 14 fills the date part of the filter sheet from the filter in context. The
            // sheet in target supplies the strings.
            14 -> {
                val filterBinding = it as FragmentFilterBinding
                val filter = context as ExpenseFilter
                val sheet: Fragment = target as ContentBottomSheet

                filterBinding.tvDateRange.text = filter.apiKey

                // The date fields are shown only when the filter's apiKey equals the custom date
                // range string exactly. Any other key hides them.
                val visibility = if (filter.apiKey == sheet.getString(R.string.date_range_custom)) View.VISIBLE else View.GONE
                filterBinding.llDate.visibility = visibility

                // The hint is upper-cased with the device's default locale and shared by both date
                // fields.
                val dateHint = sheet.resources.getString(R.string.date_hint).uppercase(Locale.getDefault())
                filterBinding.startingDate.hint = dateHint
                filterBinding.endingDate.hint = dateHint

                Unit
            }
            // Kind 15 sets up the status filters for the tab in context. The branch goes by
            // ordinal, so reordering the ExpenseTab constants changes which status set each tab
            // gets.
            15 -> {
                val filterBinding = it as FragmentFilterBinding
                val filterType = context as ExpenseTab
                val fragment = target as FilterFragment

                when (filterType.ordinal) {
                    // Ordinals 1 and 5 hide the status row. Ordinals 2, 3 and 4 show it and add
                    // their own string array. Ordinal 7 adds an array but leaves the row's
                    // visibility unchanged. Every other ordinal does nothing.
                    1, 5 -> filterBinding.llStatus.visibility = View.GONE
                    2 -> {
                        filterBinding.llStatus.visibility = View.VISIBLE
                        fragment.addStatusFilters(fragment.resources.getStringArray(2130903046))
                    }
                    3 -> {
                        filterBinding.llStatus.visibility = View.VISIBLE
                        fragment.addStatusFilters(fragment.resources.getStringArray(2130903047))
                    }
                    4 -> {
                        filterBinding.llStatus.visibility = View.VISIBLE
                        fragment.addStatusFilters(fragment.resources.getStringArray(2130903063))
                    }
                    7 -> fragment.addStatusFilters(fragment.resources.getStringArray(2130903040))
                }

                Unit
            }
            // Kind 16 runs after a filter changes. The ExpenseFilter argument is only cast. A list
            // with no adapter is not redrawn, but the fragment's filters are still refreshed.
            16 -> {
                it as ExpenseFilter
                val binding = context as FragmentFilterBinding
                val fragment = target as FilterFragment

                val adapter = binding.rlSelectedFilters.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }

                fragment.refreshFilters()

                Unit
            }
            // Kind 17 shows the home banner with the message in context. It posts BindingRunnable
            // kind 28 on the handler in target to run 8000 ms later, that is 8 seconds.
            17 -> {
                val expenseHomeBinding = it as FragmentPaExpenseHomeBinding
                var visibility = View.GONE
                val flag: Boolean? = true
                val bannerTextView = expenseHomeBinding.tvBanner
                if (flag == true) {
                    val message = context as String
                    bannerTextView.text = message
                    val handler = target as Handler
                    handler.postDelayed(BindingRunnable(28, expenseHomeBinding), 8000L)
                    visibility = View.VISIBLE
                }
                bannerTextView.visibility = visibility
                // The click listener is set whatever visibility the banner ends up with.
                bannerTextView.setOnClickListener(BannerClickListener(0, expenseHomeBinding))
                Unit
            }
            // Kind 18 passes the segment titles in context, copied into a new mutable list, to the
            // segment control, together with the split activity's isExpenseApproved flag.
            18 -> {
                val splitBinding = it as ActivitySplitDetailsBinding
                val items = context as List<*>
                val isEditMode = (target as SplitDetailsActivity).isExpenseApproved
                splitBinding.segment.updateSegments(items.toMutableList() as MutableList<String>, isEditMode)
                Unit
            }
            // Kind 19 copies the split form into the SplitTxnDetails held in context. target is
            // the editor fragment that supplies the category, the base split flag and any existing
            // split.
            19 -> {
                val binding = it as FragmentSplitDetailsBinding

                // The toggle chooses one of two fixed settlement strings, with "Personal_Expense"
                // when checked and "Company_Pays" otherwise.
                val settlementType = if (binding.personalExpenseToggle.isChecked) "Personal_Expense" else "Company_Pays"
                val splitDetails = context as SplitTxnDetails

                splitDetails.settlementType = settlementType
                splitDetails.amount = parseAmount(binding.splitAmount.lineEdit.text)

                splitDetails.tax = parseAmount(binding.taxAmount.lineEdit.text)

                val fragment = target as SplitDetailsFragment
                val categoryId = fragment.pendingId
                // A missing pendingId is stored as an empty category id.
                splitDetails.categoryId = categoryId ?: ""
                splitDetails.description = binding.descriptionEdit.text.toString()

                val customSegments = binding.customCodingSegment.customCoadingSegmentValues
                // Each coding segment pair becomes one string joined by '#'. For example, the pair
                // ("A", "100") becomes "A#100".
                val segmentStrings = customSegments.map { segment -> "${segment.first}#${segment.second}" }

                splitDetails.segments = segmentStrings.toMutableList()
                val isDefault = fragment.isBaseSplit
                splitDetails.default = isDefault ?: false
                // The flagged value is always reset to false, whatever it was before.
                splitDetails.flagged = false

                val existingDetails = fragment.splitItem
                // The split id is copied only when the fragment has an existing split with a
                // non-null id. Otherwise the value already in context is kept.
                if (existingDetails != null) {
                    val splitId = existingDetails.splitId
                    if (splitId != null) {
                        splitDetails.splitId = splitId
                    }
                }

                Unit
            }
            20 -> {
                val filter = it as ExpenseFilter
                // The chosen filter is checked here, and every other one is unchecked. categoryId then
                // takes the chosen filter's apiKey before the sheet closes and the category
                // refreshes.
                filter.isChecked = true

                val fragment = context as SplitDetailsFragment
                // The filters come from the fragment's lazily built list. Reading value creates
                // that list on first use.
                val filterList = fragment.primaryLazy.value as List<ExpenseFilter>

                for (tempFilter in filterList) {
                    // != compares with equals, so any entry equal to the chosen filter keeps its
                    // checked flag, not only the same instance.
                    if (tempFilter != filter) {
                        tempFilter.isChecked = false
                    }
                }

                fragment.withViewBinding(ActionLambda(9, filter))
                fragment.pendingId = filter.apiKey
                (target as ContentBottomSheet).closeSheet()

                // The refresh runs after pendingId is set and the sheet is closed, so it sees the
                // new category.
                SplitDetailsFragment.refreshBinding(fragment)

                Unit
            }
            // Kind 21 shows a full receipt from the bytes in context. target is the receipt
            // fragment that supplies the image uri and binding. The spinner is hidden before
            // either view is chosen.
            21 -> {
                val binding = it as FragmentViewFullReceiptBinding

                binding.progressBar.visibility = View.GONE

                val receiptBytes = context as ByteArray?
                val isPdf = com.bumptech.glide.d.guessMimeType(receiptBytes).contains("pdf", false)
                val pdfView = binding.pdfView
                val imageView = binding.imageView
                val receiptFragment = target as FullReceiptFragment

                if (isPdf) {
                    pdfView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE

                    // Null bytes leave the PDF view visible but empty. Listener modes 7 and 8
                    // handle load completion and load errors.
                    if (receiptBytes != null) {
                        val configurator = (receiptFragment.viewBinding as FragmentViewFullReceiptBinding)
                            .pdfView.fromBytes(receiptBytes)
                        configurator.enableSwipe(true)
                        configurator.onLoad(PdfListener(7))
                        configurator.onError(PdfListener(8))
                        configurator.load()
                    }
                } else if (receiptFragment.receiptData.imageUri != null) {
                    pdfView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE

                    // setMinimumDpi caps the zoom-in, so the image is never drawn at less than 60
                    // dots per inch.
                    imageView.setMinimumDpi(60)
                    imageView.setImage(ImageSource.uri(receiptFragment.receiptData.imageUri.toString()))
                }

                Unit
            }
            // Kind 22 loads the opt-in PDF from the bytes in context, with swiping on. The opt-in
            // activity gets one listener for load and another for page changes.
            22 -> {
                val binding = it as ActivityPaperLessOptInBinding
                val pdfConfigurator = binding.pdfview.fromBytes(context as ByteArray)
                pdfConfigurator.enableSwipe(true)
                val activity = target as PaperLessOptInActivity
                pdfConfigurator.onLoad(OptInPdfListener(activity))
                pdfConfigurator.onPageChange(OptInPdfListener(activity))
                pdfConfigurator.load()

                Unit
            }
            // Kind 23 draws the composable's own content first and then fills the path in context
            // with the brush in target, so the path lies on top. Swapping the two calls would hide
            // the path under the content.
            23 -> {
                val drawScope = it as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawPath(context as Path, target as Brush)
                Unit
            }
            else -> {
                // The pin branch enables the confirm button from the pin in target and the
                // confirmation field.
                val binding = it as ActivityPinAuthenticationBinding
                val activity = context as PinAuthenticationActivity

                val currentOp = (activity.viewModel as PinAuthScreenViewModel).uafOperation

                val pin = target as String

                // For any operation other than Login and TxnAuthentication, both the pin and the
                // confirmation field need at least 5 characters. For example, pin "12345" with
                // confirmation "123" leaves the button disabled.
                if (currentOp != UafOperation.Login &&
                    (activity.viewModel as PinAuthScreenViewModel).uafOperation != UafOperation.TxnAuthentication
                ) {
                    if (pin.length >= 5 && binding.etConpc.text != null &&
                        binding.etConpc.text.length >= 5
                    ) {
                        binding.btnPinConfirm.isEnabled = true
                    } else {
                        binding.btnPinConfirm.isEnabled = false
                    }
                } else if (pin.length >= 5) {
                    binding.btnPinConfirm.isEnabled = true
                } else {
                    binding.btnPinConfirm.isEnabled = false
                }

                Unit
            }
        }
    }
}

/** The name the expense sheet and screen actions use for the same callbacks. */
typealias BindingAction = BindingLambda

/** The names the receipt loaders use for its failure callbacks (kinds 6 and 7). */
typealias ProgressCallback = BindingLambda
/**
 * This is a third alias for the same class. Any kind can be passed through it, not only the
 * failure kinds.
 */
typealias ReceiptProgressCallback = BindingLambda
