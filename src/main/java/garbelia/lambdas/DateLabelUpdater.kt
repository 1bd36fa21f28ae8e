/*
 * Binds a text row in a bottom sheet list. The row's label is looked up in the fragment's
 * statementDates map. When it maps to a positive timestamp, the row shows a UTC-formatted date;
 * otherwise it shows the label itself. Both call sites run the same steps.
 */
package garbelia.lambdas

import com.github.nitrico.lastadapter.Holder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.evravex.renlavex.databinding.ViewTextBinding

class DateLabelUpdater(
    private val whichCallSite: WhichCallSite,
    private val sheet: ContentBottomSheet,
    private val fragment: GarbeLiaViewFragment,
) : (Any?) -> Unit {
    enum class WhichCallSite {
        DateRangeMonthsBinder,
        FetchStatementDateBinder,
    }

    override fun invoke(it: Any?) {
        var target = 0L
        when (whichCallSite) {
            WhichCallSite.DateRangeMonthsBinder -> {
                with((it as Holder).binding as ViewTextBinding) {
                    // A missing key and a null stored value both become 0, so a label with no
                    // entry is shown as typed. Only values above 0 count as a date.
                    target = fragment.statementDates.getOrDefault(item, 0L) ?: 0L
                    textview.text = if (target > 0L) {
                        app.util.DateViewHelpers.formatDate(sheet.requireContext(), target, "UTC")
                    } else {
                        item
                    }
                }
            }
            WhichCallSite.FetchStatementDateBinder -> {
                with((it as Holder).binding as ViewTextBinding) {
                    target = fragment.statementDates.getOrDefault(item, 0L) ?: 0L
                    textview.text = if (target > 0L) {
                        app.util.DateViewHelpers.formatDate(sheet.requireContext(), target, "UTC")
                    } else {
                        item
                    }
                }
            }
        }
    }
}
