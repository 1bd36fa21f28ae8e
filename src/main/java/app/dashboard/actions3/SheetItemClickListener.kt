/*
 * Click listener for entries in the more-menu sheet. It stores the clicked view's id as the
 * current page, navigates to that item, then dismisses the sheet. Both type branches act the same.
 */
package app.dashboard.actions3

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New

class SheetItemClickListener(
    private val type: Int,
    private val sheet: ContentBottomSheet,
    private val activity: DashboardActivity_New
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Storing the id lets DashboardDialogHandler highlight this entry the next time
                // the sheet opens.
                activity.currentPage = v.id
                activity.navigateToMenuItem(v.id, false)
                sheet.dismissSheet()
            }
            else -> {
                activity.currentPage = v.id
                activity.navigateToMenuItem(v.id, false)
                sheet.dismissSheet()
            }
        }
    }
}
