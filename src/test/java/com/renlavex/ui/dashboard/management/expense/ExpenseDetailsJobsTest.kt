package com.renlavex.ui.dashboard.management.expense

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

/** An approver's expense screen (ExpenseDetailsActivity), as an expense row opens it (TransactionClickHandler). */
@RunWith(RobolectricTestRunner::class)
class ExpenseDetailsJobsTest {
    /**
     * A refused approve reaches the screen's error message: the cardholder's expense, sent for
     * approval, was approved by someone else while the screen was open (EXPMGMT_1425).
     */
    @Test
    fun refusedApproveShowsTheServersReason() {
        val screen = submittedExpense()
        call("PUT", "/api/v2/expense-management/process", JSONObject().put("action", "Approve").put("expenseIds", JSONArray().put("exp-t-001")))
        CardScreens.tap(screen.viewBinding.approveRejectionBinding.firstButton)
        StandIn.idleUntil { dialogButton(screen.getString(R.string.approve)) != null }
        CardScreens.tap(dialogButton(screen.getString(R.string.approve))!!)
        val reason = screen.getString(R.string.GE_CM_150006_00015)
        StandIn.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == reason } != null } }
        assertEquals(false, screen.isFinishing)
    }

    /** Declining an expense needs a note: without one nothing is sent and the expense still awaits approval. */
    @Test
    fun expenseDeclineWithoutANoteSendsNothing() {
        val screen = submittedExpense()
        CardScreens.tap(screen.viewBinding.approveRejectionBinding.secondButton)
        val decline = screen.getString(R.string.decline_report)
        StandIn.idleUntil { dialogButton(decline) != null }
        CardScreens.tap(dialogButton(decline)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Awaiting approval", JSONObject(call("GET", "/api/v2/expense-management/exp-t-001")).getString("workFlowStage"))
    }

    /** An expense not sent for approval has no approval steps: its approval history opens and closes again. */
    @Test
    fun historyOfAnUnsentExpenseOpensAndCloses() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val screen = expenseScreen()
        repeat(2) { CardScreens.tap(screen.viewBinding.historyButton) }
        assertEquals("", screen.viewBinding.textSecondary.text.toString())
    }

    /** The program admin signed in, on the screen of the cardholder's card expense (exp-t-001) sent for approval. */
    private fun submittedExpense(): ExpenseDetailsActivity {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        call("PUT", "/api/v2/expense-management/process", JSONObject().put("action", "Submit").put("expenseIds", JSONArray().put("exp-t-001")))
        val screen = expenseScreen()
        StandIn.idleUntil { (screen.viewModel as ExpenseViewModel).actionResultData.value != null }
        return screen
    }

    /** The screen of the cardholder's card expense (exp-t-001). */
    private fun expenseScreen(): ExpenseDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ExpenseDetailsActivity::class.java, Intent(app, ExpenseDetailsActivity::class.java)
            .putExtra("EXPENSE_INFO", TransactionToExpenseNavigationdata("exp-t-001", null, "3001", "2002"))).setup().get()
    }
}
