/*
 * Applies a chosen statement period to the fragment. From the date range picker, it receives a
 * pair of millisecond values. It stores the label and a day-based range in statementPeriod, shows
 * the label and closes the sheet. From the statement list, it receives the fragment's layout
 * binding and switches to the timestamp stored for the label. Argument order in the secondary
 * constructors picks the branch.
 */
package garbelia.lambdas

import app.dates.toEpochDay
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import java.util.Date
import java.util.concurrent.TimeUnit

class StatementDateHandler(
    private val whichCallSite: WhichCallSite,
    private val label: String?,
    private val sheet: ContentBottomSheet,
    private val fragment: GarbeLiaViewFragment,
) : (Any?) -> Unit {
    enum class WhichCallSite {
        FROM_DateRangePicker,
        FROM_StatementDateList,
    }

    constructor(
        fragment: GarbeLiaViewFragment,
        label: String?,
        sheet: ContentBottomSheet,
    ) : this(WhichCallSite.FROM_DateRangePicker, label, sheet, fragment)

    constructor(
        label: String?,
        sheet: ContentBottomSheet,
        fragment: GarbeLiaViewFragment,
    ) : this(WhichCallSite.FROM_StatementDateList, label, sheet, fragment)

    override fun invoke(it: Any?) {
        when (whichCallSite) {
            WhichCallSite.FROM_DateRangePicker -> {
                val data = it as Pair<Long, Long>
                val date = Date(data.first).toEpochDay()
                val endDate = Date(data.second).toEpochDay()
                // last millisecond of the selected end day
                val endDayStart = TimeUnit.DAYS.toMillis(1) - TimeUnit.MILLISECONDS.toMillis(1) + endDate
                fragment.statementPeriod().first = label
                fragment.statementPeriod().second = Pair(date, endDayStart)
                fragment.withViewBinding {
                    textView.text = label
                }
                sheet.dismiss()
            }
            WhichCallSite.FROM_StatementDateList -> {
                with(it as FragmentGarbeLiaCollapsingLayoutBinding) {
                    // Choosing the period already shown only closes the sheet, so nothing is
                    // reloaded.
                    if (textView.text == label) {
                        sheet.dismiss()
                        return
                    }
                    // A label missing from statementDates, or mapped to null, gives 0.
                    val candidateFetchStatement = fragment.statementDates.getOrDefault(label, 0L) ?: 0L
                    textView.text = label
                    fragment.statementPeriod().first = label ?: ""
                    // On this path the end of the range is left null, unlike the picker path.
                    fragment.statementPeriod().second = Pair(candidateFetchStatement, null)
                    // Both period fields are written before the flag, so observers of
                    // statementPeriodChanged read the new values.
                    fragment.statementPeriodChanged.value = true
                    fragment.accountHeader?.applyDateRange(fragment.statementPeriod() as app.text.MutablePair<String, Pair<Long, Long?>>, textView.text.toString())
                    fragment.summaryUpdater?.updateSummaryForStatementPeriod(
                        candidateFetchStatement,
                        fragment.statementPeriod().first!!
                    )
                }
            }
        }
    }
}
