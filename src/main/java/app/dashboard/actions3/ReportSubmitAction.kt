/*
 * Handles two sheet callbacks, chosen by index. Index 0 takes the selection list and relabels the
 * approve and reject buttons; any other index takes a report creation result.
 */
package app.dashboard.actions3

import android.widget.Toast
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.data.CreateExpenseReportResponse

class ReportSubmitAction(
    private val index: Int,
    private val sheet: ContentBottomSheet,
    private val activity: DashboardActivity_New
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val selectedList = p1 as List<*>
                // Each tag is paired with an ApproveButtonLabel over the same list, with index 0
                // for approve and 1 for reject.
                sheet.findButtonByTag(
                    "approve",
                    ApproveButtonLabel(selectedList, activity, sheet, 0)
                )
                sheet.findButtonByTag(
                    "reject",
                    ApproveButtonLabel(selectedList, activity, sheet, 1)
                )
            }

            else -> {
                val results = p1 as ResponseResults
                if (results == ResponseResults.OK) {
                    // On OK, the new report sheet opens only if the response has a report id, and
                    // the activity's current sheet is dismissed before it opens. This sheet closes
                    // on OK either way.
                    val response = results.response as? CreateExpenseReportResponse
                    response?.reportId?.let {
                        activity.bottomSheet?.dismiss()
                        activity.showCreateExpenseReportSheet(
                            it,
                            response.workFlowStage,
                            false
                        )
                    }
                    sheet.close()
                } else {
                    // Any other result leaves the sheet open and shows the response's string form
                    // in a long toast.
                    Toast.makeText(activity, "${results.response}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
