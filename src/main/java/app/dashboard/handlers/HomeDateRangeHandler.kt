/*
 * Runs as a one-argument callback for the home screen's period picker, taking one of two paths
 * chosen by the constructor used: applying a custom date range or switching to a statement period.
 * Both paths write the chosen label and a (start, end) pair into homeFragment.homeController, the
 * same object the transaction tab later receives through applyDateRange. A custom range arrives as
 * a Pair of millis. A statement period arrives as the fragment's binding, and its end is left null
 * to mark it as a statement date rather than a range.
 */
package app.dashboard.handlers

import app.executors.ComposeModifierMerger
import app.text.MutablePair
import app.ui.actions.ViewBindingAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * actionType decides which path invoke runs. The first public constructor sets it to 0, and the
 * second sets it to 1.
 */
class HomeDateRangeHandler private constructor(
    val actionType: Int,
    val homeFragment: HomeFragment_New,
    val selectedPeriod: String?,
    val bottomSheet: ContentBottomSheet
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Builds the custom-range handler with actionType 0. Its period is non-null, which the !! in
     * applyDateRange relies on.
     */
    constructor(
        homeFragment: HomeFragment_New,
        selectedPeriod: String,
        bottomSheet: ContentBottomSheet
    ) : this(0, homeFragment, selectedPeriod, bottomSheet)

    /**
     * Builds the statement-period handler with actionType 1, where the period may be null. Its
     * parameter order differs from the other constructor, so the two signatures stay distinct.
     */
    constructor(
        selectedPeriod: String?,
        bottomSheet: ContentBottomSheet,
        homeFragment: HomeFragment_New
    ) : this(1, homeFragment, selectedPeriod, bottomSheet)

    /**
     * Applies a picked date range, from the start of its first day to the end of its last day.
     */
    private fun applyDateRange(dateRange: Pair<*, *>) {
        // Both ends must be Numbers holding epoch millis. Any other element type throws
        // ClassCastException here.
        val startLong: Long = (dateRange.first as Number).toLong()
        val endLong: Long = (dateRange.second as Number).toLong()

        val startDate: Date = Date(startLong)

        val normalizedStartDate = ComposeModifierMerger.dateToMillis(startDate)
        val endDate = Date(endLong)
        // Moves the end to the last millisecond of its day: one day minus one millisecond is
        // added. An end normalised to D becomes D + 86,399,999.
        val normalizedEndDate =
            ComposeModifierMerger.dateToMillis(endDate) + TimeUnit.DAYS.toMillis(1) - TimeUnit.MILLISECONDS.toMillis(
                1
            )

        homeFragment.homeController.first = selectedPeriod!!
        homeFragment.homeController.second = Pair(normalizedStartDate, normalizedEndDate)

        // A custom range always sets this flag to false, whereas a statement period sets it from
        // the user type.
        homeFragment.accountLiveData.value = false
        homeFragment.withViewBinding(ViewBindingAction(selectedPeriod, homeFragment, dateRange, 29))

        // The sheet is dismissed only after the shared state and the binding action have been
        // updated.
        bottomSheet.dismiss()
    }

    /**
     * Applies a statement period picked from the list, unless it is already the shown one.
     */
    private fun applyStatementPeriod(binding: FragmentHomeNewCollapsingBinding) {
        val periodText = binding.selectedPeriodText
        // Picking the period already shown only closes the sheet. The summary and transaction tab
        // are not refreshed.
        if (periodText.text == selectedPeriod) {
            bottomSheet.dismiss()
        } else {
            // A period with no stored date, or with a null value, falls back to 0L, and that 0 is
            // then passed on as the statement date.
            val orDefault: Long? = homeFragment.statementDateSelections.getOrDefault(selectedPeriod, 0L)
            val statementDate: Long = orDefault ?: 0L
            periodText.text = selectedPeriod
            homeFragment.homeController.first = selectedPeriod ?: ""
            // The null end marks a statement period. TransactionTabFragment.onViewCreated checks
            // it to send one date instead of two.
            homeFragment.homeController.second = Pair(statementDate, null)
            // True only for cardholders. HomeTabActionHandler later reads this flag when
            // refreshing statement dates for the Summary tab.
            homeFragment.accountLiveData.value =
                homeFragment.sessionContext.userType == UserTypes.Cardholder
            homeFragment.summaryFragment?.updateSummaryForStatementPeriod(
                statementDate,
                homeFragment.homeController.first
            )
            // Passes the shared homeController object itself, so the tab keeps a reference to the
            // pair this handler mutates.
            homeFragment.transactionTabFragment?.applyDateRange(
                homeFragment.homeController as MutablePair<String, Pair<Long, Long?>>,
                periodText.text.toString()
            )
        }
    }

    override fun invoke(p1: Any?) {
        when (actionType) {
            // p1 must be a Pair for type 0 and the fragment binding for any other type; the wrong
            // shape throws ClassCastException.
            0 -> applyDateRange(p1 as Pair<*, *>)
            else -> applyStatementPeriod(p1 as FragmentHomeNewCollapsingBinding)
        }
    }
}
