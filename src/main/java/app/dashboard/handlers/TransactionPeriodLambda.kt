/*
 * Handles picking a transaction period on the all-transactions screen, where the constructor's
 * argument order fixes the branch. The fragment-first order gives a custom date range, and the
 * name-first order gives a named preset. The range branch turns a pair of epoch-millisecond values
 * into a start-of-day to end-of-day span, stores it in dateSpinner and dismisses the sheet. The
 * preset branch updates the header, looks up the period's offset and stores it in
 * dateSpinnerDelegate. It then reloads transactions, updates the statement date and reapplies the
 * filter, in that order.
 */
package app.dashboard.handlers

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding
import dates.DateUtils
import app.statement.StatementDateOption
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import app.dashboard.handlers.GeneratedFragmentComponent as PeriodBindingLambda

class TransactionPeriodLambda private constructor(
    private val caseIndex: Int,
    private val transactionsFragment: ViewAllTransactionsFragment,
    private val periodName: String?,
    private val bottomSheet: ContentBottomSheet
) : Lambda<Any>(1), Function1<Any?, Any> {

    constructor(transactionsFragment: ViewAllTransactionsFragment, periodName: String?, bottomSheet: ContentBottomSheet) : this(
        0,
        transactionsFragment,
        periodName,
        bottomSheet
    )
    constructor(
        periodName: String?,
        bottomSheet: ContentBottomSheet,
        transactionsFragment: ViewAllTransactionsFragment
    ) : this(
        1,
        transactionsFragment,
        periodName,
        bottomSheet
    )

    override fun invoke(o1: Any?): Any = when (caseIndex) {
        0 -> {
            val pair = o1 as Pair<*, *>
            val from = DateUtils.startOfDay(Date((pair.first as Number).toLong()))
            // With toDay at midnight T, the next line gives T + 86,400,000 − 1 = T + 86,399,999
            // ms.
            val toDay = DateUtils.startOfDay(Date((pair.second as Number).toLong()))
            // Last millisecond of the end day
            val to = TimeUnit.DAYS.toMillis(1L) - TimeUnit.MILLISECONDS.toMillis(1L) + toDay
            transactionsFragment.dateSpinner.first = periodName ?: ""
            transactionsFragment.dateSpinner.second = from to to

            transactionsFragment.withViewBinding(PeriodBindingLambda(periodName, transactionsFragment, pair, 4))

            // The sheet closes only after the spinner state and binding are updated.
            bottomSheet.dismiss()
            Unit
        }
        else -> {
            val listBinding = o1 as FragmentViewAllTransactionBinding
            val totalText = listBinding.totalText
            // Choosing the period already shown only closes the sheet. The other path leaves the
            // sheet open.
            if (totalText.text.contentEquals(periodName)) {
                bottomSheet.dismiss()
            } else {
                listBinding.headerText.visibility = View.GONE
                totalText.text = periodName
                // An unknown period name falls back to offset 0, and the end of the pair is null
                // for presets.
                val offset = transactionsFragment.dateOptions.getOrDefault(periodName, 0L) ?: 0L

                val dateSpinner = transactionsFragment.dateSpinnerDelegate
                dateSpinner.value.first = periodName ?: ""
                dateSpinner.value.second = offset to null
                val isCurrentInterval = periodName == "Current period"
                // The trigger is false for "Current period". Otherwise it is true only when no
                // corporation account is recorded and no account is selected.
                transactionsFragment.refreshTrigger.value =
                        if (isCurrentInterval) false else transactionsFragment.sessionContext.isCompanyHasCorporationAccount() == null && transactionsFragment.accountSelected.value != true
                transactionsFragment.adapter?.loadTransactions(
                    dateSpinner.value, totalText.text.toString(), 0
                )
                // dateSpinner.value is cast here, so it must be a StatementDateOption, or this
                // throws ClassCastException.
                transactionsFragment.dateOptionsHolder?.updateStmtDate(dateSpinner.value as StatementDateOption)
                transactionsFragment.transactionsFragment.applyFilter(dateSpinner.value)
            }
            Unit
        }
    }
}
