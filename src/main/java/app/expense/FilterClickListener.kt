/*
 * Routes clicks in the filter sheet by action. Actions 0 and 1 open the from-date and to-date
 * sheets, and 2 and 3 open a date picker for the from or to date. Any other action dismisses the
 * filter bottom sheet.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import common.showDatePicker

class FilterClickListener(private val fragment: FilterFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val f = fragment
        when (action) {
            0 -> {
                val sheet = f.dateFromSheet
                // The sheet's value must be set before a click, because the double-bang throws
                // otherwise. A sheet that is already visible is not shown again.
                if (!sheet.value!!.isVisible) {
                    sheet.value!!.showSheet(f, null)
                }
            }

            1 -> {
                val sheet = f.dateToSheet
                if (!sheet.value!!.isVisible) {
                    sheet.value!!.showSheet(f, null)
                }
            }

            2 -> {
                val type = DateType.FROM
                showDatePicker(f.requireContext(), DateChooserListener(type, f), DateChooserListener(type, f, true))
            }

            3 -> {
                val type = DateType.TO
                showDatePicker(f.requireContext(), DateChooserListener(type, f), DateChooserListener(type, f, true))
            }

            else -> f.bottomSheet?.dismissSheet()
        }
    }

}
