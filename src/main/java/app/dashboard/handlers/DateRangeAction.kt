package app.dashboard.handlers

import app.dashboard.handlers.ActionHandler as SelectionActions
import app.dashboard.handlers.TransactionPeriodLambda as PeriodSelectedAction
import app.keys.AppUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ViewTextBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import java.util.Calendar

/**
 * Period list of the transactions screen: configures the item binder and handles a selected period.
 */
class DateRangeAction private constructor(
    /** Dispatch selector. */
    val kind: Int,
    val fragment: ViewAllTransactionsFragment,
    /** Sheet whose resources supply the custom period label. */
    val sheet: ContentBottomSheet,
    /** Sheet that is dismissed once a period is picked. */
    val targetSheet: ContentBottomSheet,
) : Function1<Any?, Any?> {

    // Selector 0: handles a clicked period item
    constructor(sheet: ContentBottomSheet, fragment: ViewAllTransactionsFragment, targetSheet: ContentBottomSheet) : this(
        0, fragment, sheet, targetSheet,
    )

    // Selector 1: configures the period item binder
    constructor(fragment: ViewAllTransactionsFragment, sheet: ContentBottomSheet, targetSheet: ContentBottomSheet) : this(
        1, fragment, sheet, targetSheet,
    )

    /**
     * Selector 0 expects a Holder whose binding is a ViewTextBinding, and selector 1
     * expects an ItemType. Any other argument fails the cast with ClassCastException.
     * Both paths return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = p1 as Holder
                val item = (holder.binding as ViewTextBinding).item
                // Only the label equal to the sheet's custom string opens the picker. The match is
                // an exact string compare against the current resources, and every other label is
                // applied at once.
                if (item == sheet.resources.getString(R.string.custom)) {
                    // The trigger is set before the picker opens, so it stays set even if no range
                    // is chosen.
                    fragment.refreshTrigger.value = true
                    val earliestDate = fragment.sessionContext.accountMetaConfigMinDate
                    val maxMonthsPast = fragment.sessionContext.accountMetaConfigMaxNumberOfMonths
                    val maxCalendar = Calendar.getInstance()
                    maxCalendar.setTimeInMillis(app.util.DateViewHelpers.currentTimeMillis())
                    // Add 60 days to the current time
                    maxCalendar.add(Calendar.DAY_OF_MONTH, 60)
                    // Determine min/max millis based on whether earliestDate is provided
                    val minMillis: Long
                    val maxMillis: Long
                    // An empty earliestDate switches to the other bounds: minMillis comes from
                    // DateViewHelpers.currentTimeMillis() and maxMillis is 0 rather than the 60-day cap.
                    if (earliestDate.length > 0) {
                        minMillis = app.util.DateViewHelpers.parseServerDate(earliestDate)
                        maxMillis = maxCalendar.getTimeInMillis()
                    } else {
                        minMillis = app.util.DateViewHelpers.currentTimeMillis()
                        maxMillis = 0L
                    }
                    AppUtils.showSelectDateRange(
                        fragment.requireContext(),
                        minMillis,
                        maxMillis,
                        maxMonthsPast,
                        null,
                        PeriodSelectedAction(fragment, item, targetSheet),
                    )
                } else {
                    // Only this branch dismisses targetSheet here; the custom branch hands
                    // targetSheet to the picker's callback instead.
                    fragment.withViewBinding(PeriodSelectedAction(item, targetSheet, fragment))
                    targetSheet.dismissSheet()
                }
            }
            else -> {
                val binder = p1 as ItemType
                // The argument order picks the selector: (sheet, fragment, targetSheet) builds
                // selector 0, so checking an item runs the period handling above.
                binder.onBind = SelectionActions(3, fragment, sheet, false)
                binder.onClick = DateRangeAction(sheet, fragment, targetSheet)
            }
        }
        return Unit
    }
}
