/*
 * Runs one of three screen actions chosen by kind, each reading its own inputs from the untyped
 * first, second and third fields. Kind 0 applies a date filter on a FilterFragment: it leaves only
 * the picked filter checked among the date group, sets the fragment's dateFrom and dateTo from the
 * filter's apiKey, logs the range and dismisses the sheet held in second. Kind 1 checks two
 * amounts from a split binding, stores the result in isSplitValid, refreshes the editor and
 * toggles an error view. Any other kind fills a BottomSheetController with an expense fragment
 * chosen by the ExpenseType ordinal, then hands the options to SheetOptionsAction.
 */
package app.expense

import app.expense.SubmitExpensesLambda as SheetOptionsAction
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import parsing.AmountParser

/**
 * The fields take different types per kind: FilterFragment, ContentBottomSheet and
 * ContentBottomSheet for 0; the mode string, ExpenseEditorSheetFragment and tax text for 1;
 * ExpenseType, Transaction and SubmitMultipleExpensesFragment otherwise. A mismatched type throws
 * ClassCastException in invoke.
 */
class ExpenseScreenAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * `value` must match the branch: an ExpenseFilter for 0, a split binding for 1 and a Pair for
     * the rest.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val filter = value as ExpenseFilter
                val fragment = first as FilterFragment
                fragment.withViewBinding(BindingAction(filter, 14, third as ContentBottomSheet))
                val date = LocalDate.now()
                val calendar = Calendar.getInstance()
                // only one date filter can be checked at a time
                val dateFilters = ArrayList<ExpenseFilter>()
                // Matching filters are collected first and unchecked in a second loop; checking
                // the picked filter only afterwards keeps it checked even when it is itself one of
                // the active date filters.
                for (item in fragment.activeFilters) {
                    if (item.group == FilterType.Date) {
                        dateFilters.add(item)
                    }
                }
                for (dateFilter in dateFilters) {
                    dateFilter.isChecked = false
                }
                filter.isChecked = true
                // Refreshes the view binding only after all checked flags have been changed.
                fragment.withViewBinding(FilterPredicates.filterBindingRefresh)
                val apiKey = filter.apiKey
                // apiKey is compared against string resources; a key matching none of the five
                // branches leaves dateFrom and dateTo unchanged, and only the log and the dismiss
                // below run.
                if (apiKey == fragment.getString(R.string.date_range_month_to_date)) {
                    // from the first day of the current month up to today
                    val monthStart = FilterFragment.formatDate(
                        date.withDayOfMonth(1).toString(),
                        fragment.getString(R.string.date_format_api),
                        fragment.getString(R.string.date_hint)
                    )
                    // The ISO text from LocalDate.toString is reformatted from the API pattern to
                    // the hint pattern, then parsed by parseFieldDate into the value stored as
                    // dateFrom.
                    fragment.dateFrom = app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, monthStart)
                    val today = FilterFragment.formatDate(
                        date.toString(),
                        fragment.getString(R.string.date_format_api),
                        fragment.getString(R.string.date_hint)
                    )
                    fragment.dateTo = app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, today)
                } else if (apiKey == fragment.getString(R.string.date_range_last_3_months)) {
                    // Field 2 is Calendar.MONTH: the start moves back three months from now and
                    // keeps the current time of day, and Calendar clamps the day when the target
                    // month is shorter, so day 31 lands on that month's last day. The end, unlike
                    // the start, is today's date parsed from text.
                    calendar.add(2, -3)
                    fragment.dateFrom = calendar.timeInMillis
                    val today = FilterFragment.formatDate(
                        date.toString(),
                        fragment.getString(R.string.date_format_api),
                        fragment.getString(R.string.date_hint)
                    )
                    fragment.dateTo = app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, today)
                } else if (apiKey == fragment.getString(R.string.date_range_last_6_months)) {
                    // Same as the three-month case, but six months back, with the same day
                    // clamping and time of day.
                    calendar.add(2, -6)
                    fragment.dateFrom = calendar.timeInMillis
                    val today = FilterFragment.formatDate(
                        date.toString(),
                        fragment.getString(R.string.date_format_api),
                        fragment.getString(R.string.date_hint)
                    )
                    fragment.dateTo = app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, today)
                } else if (apiKey == fragment.getString(R.string.date_range_last_year)) {
                    // whole previous calendar year
                    calendar.set(1, calendar.get(1) - 1)
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH: the year has just
                    // dropped by one, and month 0 with day 1 makes the start the first of January
                    // of that year.
                    calendar.set(2, 0)
                    calendar.set(5, 1)
                    fragment.dateFrom = calendar.timeInMillis
                    calendar.set(2, 11)
                    // Month 11 with getActualMaximum gives day 31, so the end is the last day of
                    // December of the previous year; both ends keep the current time of day, not
                    // midnight.
                    calendar.set(5, calendar.getActualMaximum(5))
                    fragment.dateTo = calendar.timeInMillis
                } else if (apiKey == fragment.getString(R.string.date_range_custom)) {
                    // dateFrom and dateTo keep their current values here; only
                    // FilterFragmentAction is passed to the view binding.
                    fragment.withViewBinding(FilterFragmentAction(fragment, 0))
                }
                // Runs after every branch, including an unmatched apiKey, so the logged range can
                // be one set earlier.
                Log.v(fragment.TAG, "" + filter + ": " + fragment.dateFrom + " - " + fragment.dateTo)
                (second as ContentBottomSheet).dismissSheet()
            }
            1 -> {
                val binding = value as FragmentSplitDetailsBinding
                // Both amounts are parsed again from the two header edit fields on each call, so
                // validity always follows the current text.
                val firstAmount = AmountParser.parseAmount(binding.firstHeaderView.lineEdit.text)
                val secondAmount = AmountParser.parseAmount(binding.secondHeaderView.lineEdit.text)
                // Only the exact string "split" selects the split rule; any other first value uses
                // the two-amount rule below.
                val isSplit = (first as String) == "split"
                val taxText = third as CharSequence?
                val splitFragment = second as ExpenseEditorSheetFragment
                // Split example with baseSplitAmount 100: 40 + 30 is valid and hides the error
                // text. 40 + 60 is invalid because the sum must stay below the base, and it shows
                // the error text (thirdLabelView; the action button is the save, which refreshBinding
                // enables only for a valid split).
                if (isSplit) {
                    // A null settingResponse or tax counts as not mandatory, because the null-safe
                    // chain is compared with true.
                    val taxMandatory = splitFragment.sessionContext.settingResponse?.tax?.mandatory == true
                    // a mandatory tax also needs a tax value before the split is valid
                    splitFragment.isSplitValid = (!taxMandatory || !taxText.isNullOrEmpty()) &&
                        firstAmount > 0.0 && firstAmount + secondAmount < splitFragment.baseSplitAmount
                    // refreshBinding runs after isSplitValid is set, so it reads the new value.
                    ExpenseEditorSheetFragment.refreshBinding(splitFragment)
                    // The error text depends only on the sum: with base 100, first 0 and second 30
                    // is invalid because the first amount must be positive, yet the text stays
                    // gone.
                    binding.thirdLabelView.visibility =
                        if (firstAmount + secondAmount >= splitFragment.baseSplitAmount) View.VISIBLE else View.GONE
                } else {
                    val taxMandatory = splitFragment.sessionContext.settingResponse?.tax?.mandatory == true
                    // Otherwise the second amount must be non-negative and below the first. When
                    // the two are equal the split is invalid, and bottomLayout shows, because
                    // that needs second >= first (and a second amount, so empty fields show none).
                    splitFragment.isSplitValid = (!taxMandatory || !taxText.isNullOrEmpty()) &&
                        secondAmount >= 0.0 && secondAmount < firstAmount
                    // As in the split branch, the refresh comes after isSplitValid is assigned.
                    ExpenseEditorSheetFragment.refreshBinding(splitFragment)
                    // Example: first 50 and second 20 is valid and hides bottomLayout; first 50
                    // and second 70 is invalid and shows it.
                    binding.bottomLayout.visibility = if (secondAmount >= firstAmount && secondAmount > 0.0) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // The Pair's first element is unused; a value of another shape throws
                // ClassCastException.
                val pair = value as Pair<*, *>
                val controller = pair.second as BottomSheetController
                val state = controller.state
                state.sheetState = SheetCornerButton.Cancel
                // Sets the dismiss action before loading is switched on and the fragment is
                // attached.
                controller.setOnDismissAction(ExpenseConstants.dismissAction)
                controller.setLoading(true)
                val expenseType = first as ExpenseType
                val transaction = second as Transaction
                // Ordinals 3 and 4 open ExpenseDetailsCardHolderFragment and
                // CardHolderSubmittedApprovedFragment; every other type opens AddExpenseFragment
                // with its type name, CLICKED_EVENT set to UPDATE and IS_MY_EXPENSES true.
                when (expenseType.ordinal) {
                    3 -> {
                        val fragment: Fragment = ExpenseDetailsCardHolderFragment(0)
                        val bundle = Bundle()
                        // All three branches put the same EXPENSE_INFO parcel: the expense id, or
                        // an empty string when meta.expense is null, plus clearing type, account
                        // id and user id from transaction.data.
                        bundle.putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                transaction.data.clearingType,
                                transaction.data.accountId,
                                transaction.data.userId
                            )
                        )
                        fragment.arguments = bundle
                        // Arguments are set before attaching, since Fragment arguments cannot be
                        // replaced once the fragment's state is saved.
                        controller.attachToFragment(fragment)
                    }
                    4 -> {
                        val fragment: Fragment = CardHolderSubmittedApprovedFragment()
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                transaction.data.clearingType,
                                transaction.data.accountId,
                                transaction.data.userId
                            )
                        )
                        fragment.arguments = bundle
                        controller.attachToFragment(fragment)
                    }
                    else -> {
                        val fragment: Fragment = AddExpenseFragment(0)
                        val bundle = Bundle()
                        bundle.putString("TYPE_OF_EXPENSE", expenseType.name)
                        bundle.putString("CLICKED_EVENT", "UPDATE")
                        bundle.putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                transaction.data.clearingType,
                                transaction.data.accountId,
                                transaction.data.userId
                            )
                        )
                        bundle.putBoolean("IS_MY_EXPENSES", true)
                        fragment.arguments = bundle
                        controller.attachToFragment(fragment)
                    }
                }
                // Runs after the fragment is attached, for every ordinal, giving
                // SheetOptionsAction the SubmitMultipleExpensesFragment from third and the
                // controller options.
                SheetOptionsAction(third as SubmitMultipleExpensesFragment, 8).invoke(controller.options)
            }
        }
    }
}
