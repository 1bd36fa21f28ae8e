package com.renlavex.ui.dashboard.management.expense

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import com.renlavex.ui.dashboard.management.CardScreens
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** An approver's expense report screen (ExpenseReportDetailsActivity), as a report row opens it (ClickDispatcher2 14). */
@RunWith(RobolectricTestRunner::class)
class ExpenseReportJobsTest {
    /** The program admin signed in; the cardholder's coded card expense (exp-t-001) in a report sent for approval with [note]. */
    private fun submittedReport(note: String): String {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val id = JSONObject(call("POST", "/expense-management/reports", JSONObject().put("name", "Client visit"))).getString("reportId")
        call("PUT", "/expense-management/reports/attach", JSONObject().put("expenseReportId", id).put("expenseIds", JSONArray().put("exp-t-001")))
        call("PUT", "/api/v2/expense-management/process_one/$id", JSONObject().put("action", "Submit").put("entityType", "ExpenseReport").put("message", note))
        return id
    }

    /** A report not sent for approval has no approval steps: its approval history opens and closes again. */
    @Test
    fun historyOfAnUnsentReportOpensAndCloses() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val id = JSONObject(call("POST", "/expense-management/reports", JSONObject().put("name", "Client visit"))).getString("reportId")
        call("PUT", "/expense-management/reports/attach", JSONObject().put("expenseReportId", id).put("expenseIds", JSONArray().put("exp-t-001")))
        val screen = open(id)
        repeat(2) { CardScreens.tap(screen.viewBinding.historyButton) }
        assertEquals("", screen.viewBinding.textSecondary.text.toString())
    }

    private fun open(reportId: String): ExpenseReportDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ExpenseReportDetailsActivity::class.java,
            Intent(app, ExpenseReportDetailsActivity::class.java).putExtra("report_id", reportId)).setup().get()
        StandIn.idleUntil { screen.expenseSource.items.isNotEmpty() }
        return screen
    }

    /** The report's stage as the stand-in server holds it. */
    private fun stage(reportId: String) = JSONObject(call("GET", "/expense-management/reports/$reportId")).getJSONObject("report").getString("workFlowStage")

    /** L11 Approve an expense report (manager/admin): its expenses are approved on the server and the screen closes. */
    @Test
    fun l11_approverApprovesAReport() {
        val id = submittedReport("Fuel for the client visit")
        val screen = open(id)
        assertEquals(1, screen.expenseSource.items.size)
        CardScreens.tap(screen.viewBinding.approveRejectionBinding.firstButton)
        StandIn.idleUntil { dialogButton("Approve") != null }
        CardScreens.tap(dialogButton("Approve")!!)
        // The screen closes two seconds after the answer (takeActionOnExpenseCoroutine): the looper's clock is moved on.
        StandIn.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); screen.isFinishing }
        assertEquals("Approved", stage(id))
    }

    /** L12 Read the comments of a report: the note sent with it is listed on the report screen. */
    @Test
    fun l12_reportCommentsAreShown() {
        val screen = open(submittedReport("Fuel for the client visit"))
        StandIn.idleUntil { screen.findViewById<RecyclerView>(R.id.rvCommentsList)?.let { it.isShown && it.adapter?.itemCount == 1 } == true }
        // The note's row, scrolled to as a user scrolls the report, lies in the window.
        assertTrue(CardScreens.rowOf(screen.findViewById(R.id.rvCommentsList)!!, "Fuel for the client visit").getGlobalVisibleRect(android.graphics.Rect()))
    }

    /** Declining a report needs a note: without one nothing is sent and the report still awaits approval. */
    @Test
    fun declineWithoutANoteSendsNothing() {
        val id = submittedReport("Fuel for the client visit")
        val screen = open(id)
        CardScreens.tap(screen.viewBinding.approveRejectionBinding.secondButton)
        StandIn.idleUntil { dialogButton(screen.getString(R.string.decline_report)) != null }
        CardScreens.tap(dialogButton(screen.getString(R.string.decline_report))!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(!screen.isFinishing)
        assertEquals("Awaiting approval", stage(id))
    }

    /** A decline with a note declines the report's expenses and keeps the note as their comment. */
    @Test
    fun declineSendsItsNote() {
        val id = submittedReport("Fuel for the client visit")
        val screen = open(id)
        CardScreens.tap(screen.viewBinding.approveRejectionBinding.secondButton)
        val decline = screen.getString(R.string.decline_report)
        StandIn.idleUntil { dialogButton(decline) != null }
        (find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.et_comment } as TextView).text = "No receipt attached"
        CardScreens.tap(dialogButton(decline)!!)
        StandIn.idleUntil { stage(id) == "Rejected" }
        assertTrue(call("GET", "/expense-management/comments/$id").contains("No receipt attached"))
    }

}
