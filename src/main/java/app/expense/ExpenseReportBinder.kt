/*
 * Binds an expense report into the report-details fragment, its comment rows and its transaction
 * rows. The caseId fixed at construction picks the branch and how the untyped input is cast. The
 * ItemType cases 3, 5 and 13 install a new binder with row case 2, 4 or 12 as that type's onBind,
 * so those row branches run for each bound holder. The other cases react to a count, a page of
 * transactions, comments, sheet dismissal and the fragment's own layout binding. Branches read and
 * write shared fragment state: items, reportId, loading, bottomSheet, sessionContext, uiUtils and
 * expenseReportResponse.
 */
package app.expense

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.ConfigEntry
import app.dashboard.handlers.ClickDispatcher2 as ItemClickListener
import app.expense.BindingLambda as ExpenseBindingAction
import app.expense.ExpenseReportDetailsLambda as DetailsActivityBinder
import app.phone.PolicyFeature
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReportItemFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentExpenseDetailsReportBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding
import com.evravex.renlavex.databinding.ExpensesRowItemBinding

class ExpenseReportBinder(val detailsFragment: ExpenseReportItemFragment, val caseId: Int):(Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Only the default branch fills this, copying the report's id into the fragment and using
        // an empty string when the id is null.
        var repId = ""
        when(caseId) {
            0 -> {
                val count = input as Int?
                detailsFragment.withViewBinding(ExpenseCountBinder(0, count))
            }
            1 -> {
                // The cast is unchecked; only the second element, the transaction list, is read.
                val pair = input as Pair<*, List<Transaction>>
                // Transactions without an expense are skipped, and items is appended to rather
                // than replaced, so repeated calls keep adding rows.
                pair.second.forEach {
                    if(it.meta.expense != null)
                        detailsFragment.items.add(it.meta.expense!!)
                }
                // Only the first transaction's expense updates the activity. An empty list, or a
                // first entry with no expense, skips these updates even when later entries have
                // one, and the cast throws if the fragment's activity is not an
                // ExpenseReportDetailsActivity.
                pair.second.getOrNull(0)?.meta?.expense?.let {
                    val activity = detailsFragment.activity as ExpenseReportDetailsActivity
                    activity.withViewBinding(ExpenseBindingAction(activity, 11, it))
                    activity.withViewBinding(DetailsActivityBinder(activity, 10))
                    activity.withViewBinding(DetailsActivityBinder(activity, 9))
                    activity.withViewBinding(DetailsActivityBinder(activity, 2))
                }
                // Runs whether or not any expense was found, and receives the whole transaction
                // list.
                detailsFragment.withViewBinding(ExpenseBindingAction(pair.second, 5, detailsFragment))
            }
            2 -> {
                val holder = input as Holder
                val binding = holder.binding as LayoutCommentsBinding
                // With no bound item the date text is left unchanged.
                binding.item?.let {
                    binding.date.text =
                        app.util.DateViewHelpers.formatDate(detailsFragment.context, it.commentDateTime, null)
                }
            }
            3 -> {
                val mapping = input as ItemType
                mapping.onBind = ExpenseReportBinder(detailsFragment, 2)
            }
            4 -> {
                val holder = input as Holder
                val binding = holder.binding as LayoutCommentsBinding
                binding.item?.let {
                    // Differs from case 2 only by hiding the divider; case 2 never touches the
                    // divider's visibility.
                    binding.divider.visibility = View.GONE
                    binding.date.text =
                        app.util.DateViewHelpers.formatDate(detailsFragment.context, it.commentDateTime, null)
                }
            }
            5 -> {
                val mapping = input as ItemType
                mapping.onBind = ExpenseReportBinder(detailsFragment, 4)
            }
            6 -> {
                val comments = input as Comments
                detailsFragment.withViewBinding(ExpenseBindingAction(comments, 3, detailsFragment))
            }
            7 -> {detailsFragment.bottomSheet?.dismissSheet()}
            8 -> {
                // The bare cast throws on null or non-String input, although the value is never
                // used.
                input as String
                detailsFragment.bottomSheet?.dismissSheet()
            }
            9 -> {
                detailsFragment.bottomSheet?.dismissSheet()
            }
            10 -> {
                val sheet = input as ContentBottomSheet
                // The loading flag is cleared first, then the sheet passed in is dismissed, not
                // the fragment's own bottomSheet.
                detailsFragment.loading.value = false
                sheet.dismissSheet()
            }
            11 -> {
                val settings = input as ConfigEntry
                settings.value = detailsFragment.getString(R.string.no_comments_yet)
            }
            12 -> {
                val holder = input as Holder
                val itemBinding = holder.binding as ExpensesRowItemBinding
                itemBinding.item?.data?.let {
                    // The category name comes from the session lookup by id, falling back to
                    // "Other" when nothing is found. It is written back into the item's data, so
                    // the title logic below can use it.
                    it.transactionCategory = detailsFragment.sessionContext.getSelectedCategory(itemBinding.item?.data?.transactionCategoryId)?.displayName ?: "Other"
                }
                val expense = itemBinding.item?.meta?.expense
                itemBinding.item
                itemBinding.txnCell.visibility = View.VISIBLE
                itemBinding.root
                    .setBackgroundColor(ResourcesCompat.getColor(detailsFragment.resources, android.R.color.transparent, null))
                // Title priority: a "Mileage" expense shows "Mileage", otherwise the merchant name
                // if non-empty, otherwise the category. For example, a card expense with an empty
                // merchant name and category "Other" shows "Other".
                itemBinding.transPrimary.text = if (itemBinding.item?.meta?.expense?.expenseType == "Mileage") "Mileage" else if (itemBinding.item?.data?.merchantName.isNullOrEmpty()) {
                    itemBinding.item?.data?.transactionCategory
                } else {
                    itemBinding.item?.data?.merchantName
                }
                // A date of exactly 0 hides the text but keeps its space. A missing expense
                // compares as null, not 0, so it takes the formatting branch with a null date.
                if (expense?.transactionDate == 0.toLong()) {
                    itemBinding.transSecondary.visibility = View.INVISIBLE
                } else {
                    itemBinding.transSecondary.visibility = View.VISIBLE
                    itemBinding.transSecondary
                        .text = app.util.DateViewHelpers.formatDate(detailsFragment.context, expense?.transactionDate, "UTC")
                }

                // The formatted amount is passed to signedAmount together with the transaction's
                // clearingType.
                itemBinding.transAmount?.text = app.util.DateViewHelpers.signedAmount(
                    detailsFragment.uiUtils.formattedCurrencyFromDouble(expense?.transactionAmount?.amount),
                    itemBinding.item?.data?.clearingType)

                // The logo shows only when session policy allows transaction enrichment. A URL is
                // passed only for "Card" expenses, and the fallback is the merchant name's first
                // character upper-cased, or empty when there is no name.
                if (detailsFragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)) {
                    itemBinding.merchantLogo.loadLogo(
                        if (itemBinding.item?.meta?.expense?.expenseType == "Card") itemBinding.item?.data?.merchantLogoUrl.toString() else "",
                        itemBinding.item?.data?.merchantName
                            ?.firstOrNull()
                            ?.toString()
                            ?.uppercase() ?: "",
                    )
                    itemBinding.merchantLogo.visibility = View.VISIBLE
                }else{
                    itemBinding.merchantLogo.visibility = View.GONE
                }

                // The listener is replaced on every bind and carries this holder, so a recycled
                // view clicks through to its current row.
                itemBinding.txnCell.setOnClickListener(ItemClickListener(detailsFragment, 11, holder))
            }
            13 -> {
                val mapping = input as ItemType
                mapping.onBind = ExpenseReportBinder(detailsFragment, 12)
            }
            else -> {
                // The default case expects the fragment's own layout binding; with no report
                // loaded, the header fields keep their previous text.
                val binding = input as FragmentExpenseDetailsReportBinding
                val report = detailsFragment.expenseReportResponse.report
                if (report != null) {
                    repId = report.reportId ?: ""
                    detailsFragment.reportId = repId
                    binding.seventhTextView.text = report.reportName
                    val s = detailsFragment.uiUtils.formattedCurrencyFromDouble(report.totalAmount)
                    binding.eighthTextView.text = s
                    binding.fifthTextView.text = report.description
                }
            }
        }
    }
}
