package app.dashboard.handlers

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import app.ui.daterange.DateRange
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The summary page's statement-date list (SummaryTransactionsFragment's More card): the default
 * option (back to recent transactions) and the company's statement dates, each shown as a date in
 * UTC. Picking an entry closes the list and hands [onSelected] a DateRange whose range is a Pair
 * with the statement date first, the form loadStatementForDateRange looks up; the default option
 * has no range. [context] is the screen's context, whose activity's session holds the statement dates.
 */
class StatementDateListPopup(private val context: Context, private val onSelected: (DateRange) -> Unit) {

    private val popup = ListPopupWindow(context)

    /** Fills the list from the session's statement dates and shows it at [anchor]. */
    fun showAtAnchorView(anchor: View, xOffset: Int, yOffset: Int, gravity: Int) {
        // A Hilt fragment's context wraps the activity.
        val dates = (FragmentComponentManager.findActivity(context) as BaseActivity).sessionContext.getCorporateStatementDateList()
        val entries = listOf(DateRange(context.getString(R.string.statement_date_list_default_option), null)) +
            dates.map { DateRange(app.util.DateViewHelpers.formatDate(context, it, "UTC"), Pair(it, null)) }
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, entries.map { it.label }))
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            onSelected(entries[position])
        }
        popup.anchorView = anchor
        popup.horizontalOffset = xOffset
        popup.verticalOffset = yOffset
        popup.setDropDownGravity(gravity)
        popup.show()
    }
}
