/*
 * Handles the two levels of the statement period picker. Built for the statement date sheet, it
 * receives the list's ItemType and installs label binders and a click handler on it. Built for the
 * date range sheet, it receives a clicked row. For the custom entry it opens a date range dialog;
 * for any other row it applies the chosen statement date to the fragment's view binding. The two
 * secondary constructors differ only in argument order, and that order picks the call site.
 */
package garbelia.lambdas

import app.keys.AppUtils
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ViewTextBinding
import java.util.Calendar

class DatePickerClickHandler(
    private val whichClasllSite: WhichCallSite,
    private val DateRangeMonthsBottomSheet: ContentBottomSheet,
    private val fragment: GarbeLiaViewFragment,
    private val statementDateBottomSheet: ContentBottomSheet,
) : (Any?) -> Unit {
    enum class WhichCallSite {
        FROM_DateRangeMonthsBottomSheet,
        FROM_StatementDateBottomSheet,
    }

    constructor(sheet: ContentBottomSheet, fragment: GarbeLiaViewFragment, secondLevelBottomSheet: ContentBottomSheet
    ) : this(WhichCallSite.FROM_DateRangeMonthsBottomSheet, sheet, fragment, secondLevelBottomSheet)

    constructor(fragment: GarbeLiaViewFragment, sheet: ContentBottomSheet, secondLevelBottomSheet: ContentBottomSheet
    ) : this(WhichCallSite.FROM_StatementDateBottomSheet, sheet, fragment, secondLevelBottomSheet)

    override fun invoke(it: Any?) {
        when (whichClasllSite) {
            WhichCallSite.FROM_DateRangeMonthsBottomSheet -> {
                val label = (it as Holder)
                .binding.let { it as ViewTextBinding }.item
                when(label) {
                    // Only the row whose label equals the localized custom text opens the dialog;
                    // any other label is treated as a statement date.
                    DateRangeMonthsBottomSheet.resources.getString(R.string.date_range_custom) -> {
                        val minDateString = fragment.sessionContext.accountMetaConfigMinDate
                        val maxMonths = fragment.sessionContext.accountMetaConfigMaxNumberOfMonths
                        val currentDate = Calendar.getInstance()
                        currentDate.timeInMillis = app.util.DateViewHelpers.currentTimeMillis()
                        currentDate.add(Calendar.DATE, 60)
                        val minDate: Long
                        val maxDate: Long
                        // Calendar.add keeps the time of day. With a configured minimum date, the
                        // range runs from that parsed date to now plus 60 days. With an empty
                        // setting, the minimum is now and the maximum is 0.
                        when(minDateString.isNotEmpty()) {
                            true -> {
                                minDate = app.util.DateViewHelpers.parseServerDate(minDateString)
                                maxDate = currentDate.timeInMillis
                            }
                            false -> {
                                minDate = app.util.DateViewHelpers.currentTimeMillis()
                                maxDate = 0
                            }
                        }
                        // The chosen range goes to a StatementDateHandler built for its date range
                        // branch, which receives the pair of millisecond values.
                        AppUtils.showSelectDateRange(
                            fragment.requireContext(),
                            minDate,
                            maxDate,
                            maxMonths,
                            null,
                            StatementDateHandler(fragment, label, statementDateBottomSheet)
                        )
                    }
                    else -> {
                        // The (label, sheet, fragment) argument order selects the statement date
                        // list branch, which runs against the fragment's view binding.
                        fragment.withViewBinding(StatementDateHandler(label, statementDateBottomSheet, fragment))
                        statementDateBottomSheet.dismiss()
                    }
                }
             }
            WhichCallSite.FROM_StatementDateBottomSheet -> {
                (it as ItemType).let { binderInstance ->
                    binderInstance.onBind = DateLabelUpdater(
                        DateLabelUpdater.WhichCallSite.DateRangeMonthsBinder, DateRangeMonthsBottomSheet, fragment
                    )
                    binderInstance.onCreate = DateLabelUpdater(
                        DateLabelUpdater.WhichCallSite.FetchStatementDateBinder, DateRangeMonthsBottomSheet, fragment
                    )
                    // Clicks on rows bound here come back to this class through its date range
                    // branch.
                    binderInstance.onClick = DatePickerClickHandler(
                        DateRangeMonthsBottomSheet, fragment, statementDateBottomSheet
                    )
                }
            }
        }
    }
}
