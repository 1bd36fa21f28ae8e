/*
 * Modes 0 and 1 close the activity; any other mode creates a split-details bottom sheet, stores it
 * in the activity's bottomSheet field and shows it.
 */
package app.expense

import app.expense.SplitDetailsLambda as SplitDetailsSheetContent
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity

class SplitDetailsClickListener(
    private val activity: SplitDetailsActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.finish()
            }

            else -> {
                // The sheet is stored on the activity before show is called, so the activity holds
                // a reference to it while it is open.
                ContentBottomSheet(1, SplitDetailsSheetContent(activity, 2))
                    .also { activity.bottomSheet = it }
                    .show(activity, null)
            }
        }
        return
    }
}
