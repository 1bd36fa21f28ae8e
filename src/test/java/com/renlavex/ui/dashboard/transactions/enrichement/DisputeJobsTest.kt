/*
 * Tests filing a dispute from the transactions review, both in the app and against StandIn's
 * server. openFirstTransaction signs in, lets a test change the session's company policies before
 * the review screen is built, then taps the first row. openDisputeForm goes on through the
 * enrichment details' button and waits for the dispute sheet's reason spinner and DisputeFile
 * button, returning them in a DisputeForm. Results are read back from the server over HTTP with
 * heldDispute, or from a dialog's text with texts. Every wait is a StandIn.idleUntil poll on a
 * condition.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import app.notification.ProcessRequestFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.CardScreens
import com.evravex.renlavex.data.Transaction
import app.phone.PolicyFeature
import com.evravex.renlavex.data.SessionContext
import com.renlavex.ui.dashboard.transactions.TransactionDetailsFragment
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DisputeJobsTest {
    /** The dispute sheet's form, the sheet's host and the transaction, as the holder opens them on his first transaction. */
    private class DisputeForm(val tabs: TransactionEnrichmentDetailTabFragment, val form: ProcessRequestFragment, val transaction: Transaction) {
        /**
         * This is a getter, so each use looks the button up again on the current sheet instead of
         * keeping one found earlier; the !! fails if the sheet or button is gone.
         */
        val fileButton get() = tabs.bottomSheetDisputeTxn!!.findActionButton("DisputeFile") {}!!
        val spinner get() = form.view!!.findViewById<Spinner>(R.id.spinner)!!
    }

    /** The holder's transactions' review (as D4 opens it), with his first transaction tapped; [company] may change his company's policies first. */
    private fun openFirstTransaction(company: (SessionContext) -> Unit = {}): ReviewTransactionsActivity {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        // The callback runs after sign-in but before the activity is built, so the screen starts
        // with the changed policies in place.
        company(session)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ReviewTransactionsActivity::class.java)
            .putExtra("accountToBeUsed", session.loggedInUsersAccounts.first()).putExtra("userToBeUsed", session.loggedInUser)
        val screen = Robolectric.buildActivity(ReviewTransactionsActivity::class.java, intent).setup().get()
        // This waits for at least one row, because the tap below uses getChildAt(0).
        StandIn.idleUntil { screen.viewBinding.transactions.childCount > 0 }
        CardScreens.tap(screen.viewBinding.transactions.getChildAt(0))
        return screen
    }

    /** The holder's first transaction's sheet, its dispute button. */
    private fun openDisputeForm(): DisputeForm {
        val screen = openFirstTransaction()
        var details: TransactionEnrichmentDetailFragment? = null
        // The fragments are nested: infoBottomSheet's child manager holds the tab fragment, and
        // that fragment's child manager holds the details fragment. The wait ends only when the
        // details view exists and its button is VISIBLE.
        StandIn.idleUntil {
            val tabs = screen.infoBottomSheet.childFragmentManager.fragments.filterIsInstance<TransactionEnrichmentDetailTabFragment>().firstOrNull()
            details = tabs?.childFragmentManager?.fragments?.filterIsInstance<TransactionEnrichmentDetailFragment>()?.firstOrNull()
            details?.view != null && details!!.viewBinding.button.visibility == View.VISIBLE
        }
        details!!.viewBinding.button.performClick()
        // The parent is the tab fragment that owns bottomSheetDisputeTxn, where the dispute form
        // opens.
        val tabs = details!!.parentFragment as TransactionEnrichmentDetailTabFragment
        var form: ProcessRequestFragment? = null
        // The form counts as ready when its spinner has more than the placeholder entry at
        // position 0 and the DisputeFile button exists; the ?: 0 turns a missing view or adapter
        // into "not ready".
        StandIn.idleUntil {
            form = tabs.bottomSheetDisputeTxn?.childFragmentManager?.fragments?.filterIsInstance<ProcessRequestFragment>()?.firstOrNull()
            (form?.view?.findViewById<Spinner>(R.id.spinner)?.adapter?.count ?: 0) > 1 && tabs.bottomSheetDisputeTxn!!.findActionButton("DisputeFile") {} != null
        }
        // txnItem is the transaction object the details fragment shows; later tests read its
        // status to see local changes.
        return DisputeForm(tabs, form!!, details!!.txnItem)
    }

    /** The dispute as the server holds it for [transactionId]. */
    private fun heldDispute(transactionId: String) = JSONObject(URL(ResourceCache.stagingUrl + "/txn?filter=data.id_EQ_" + transactionId).readText())
        .getJSONArray("transactions").getJSONObject(0).getJSONObject("data").getJSONObject("dispute")

    /** The texts that [view] shows. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** D3 Dispute a transaction */
    @Test
    fun d3_holderDisputesATransaction() {
        val d = openDisputeForm()
        // Position 1 is the first real reason; passing false skips the selection animation.
        d.spinner.setSelection(1, false)
        d.form.viewBinding.editText.setText("Not my purchase")
        StandIn.idleUntil { d.fileButton.isEnabled }
        d.fileButton.performClick()
        // This waits for both the dialog and the local status change, so the server is read only
        // after the filing has completed.
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && d.transaction.data.status == "In Dispute" }
        // the server holds the dispute, with the reason picked and the note typed
        assertEquals("Not my purchase", heldDispute(d.transaction.data.id).getString("disputeNotes"))
    }

    /** D3 rule: the file button stays off while the form's reason is the "select a reason" entry (no reason code). */
    @Test
    fun d3_fileWaitsForAReason() {
        val d = openDisputeForm()
        // This first waits until the spinner has settled on the placeholder and drawn it, so the
        // disabled check is not made while the form is still setting up.
        StandIn.idleUntil { d.spinner.selectedItemPosition == 0 && d.spinner.selectedView != null }
        assertFalse(d.fileButton.isEnabled)
        d.spinner.setSelection(1, false)
        StandIn.idleUntil { d.fileButton.isEnabled }
        // Going back to the placeholder turns the button off again, so the rule holds in both
        // directions.
        d.spinner.setSelection(0, false)
        StandIn.idleUntil { !d.fileButton.isEnabled }
    }

    /** D3 error path: the server refuses the dispute (the transaction was disputed meanwhile): its message reaches the screen, the transaction stays as it was. */
    @Test
    fun d3_serverRefusalIsShown() {
        val d = openDisputeForm()
        // another device disputes it first
        val c = URL(ResourceCache.stagingUrl + "/api/v2/1001/users/" + d.transaction.data.userId + "/txn/" + d.transaction.data.id + "/raiseDispute").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"disputeReason":"DUP","disputeNotes":"first"}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        d.spinner.setSelection(1, false)
        StandIn.idleUntil { d.fileButton.isEnabled }
        d.fileButton.performClick()
        // The dialog counts only if some text in its window contains "already disputed".
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && texts(ShadowDialog.getLatestDialog().window?.decorView).any { "already disputed" in it } }
        assertTrue(d.transaction.data.status != "In Dispute")
    }

    /** D3 for a company without transaction enrichment: the review's plain details sheet files the dispute (DisputeFileAction). */
    @Test
    fun d3_plainDetailsFileTheDispute() {
        // The -= removes the enrichment policy key before the screen is built, which is why
        // TransactionDetailsFragment is awaited below.
        val screen = openFirstTransaction { it.selectedClientPolicyData -= PolicyFeature.TRANSACTION_ENRICHMENT.key }
        var details: TransactionDetailsFragment? = null
        StandIn.idleUntil {
            details = screen.infoBottomSheet.childFragmentManager.fragments.filterIsInstance<TransactionDetailsFragment>().firstOrNull()
            details?.view != null && details!!.viewBinding.fileDisputeBtn.visibility == View.VISIBLE
        }
        details!!.viewBinding.fileDisputeBtn.performClick()
        var form: ProcessRequestFragment? = null
        StandIn.idleUntil {
            // On this path the form opens in the activity's own bottomSheet, not in the tab
            // fragment's bottomSheetDisputeTxn.
            form = screen.bottomSheet?.childFragmentManager?.fragments?.filterIsInstance<ProcessRequestFragment>()?.firstOrNull()
            (form?.view?.findViewById<Spinner>(R.id.spinner)?.adapter?.count ?: 0) > 1
        }
        // Position 2 selects the reason that the server records as "NREC", as the final assertion
        // checks.
        form!!.view!!.findViewById<Spinner>(R.id.spinner)!!.setSelection(2, false)
        StandIn.idleUntil { screen.bottomSheet!!.findActionButton("DisputeFile") {}?.isEnabled == true }
        screen.bottomSheet!!.findActionButton("DisputeFile") {}!!.performClick()
        // The transaction id comes from the fragment's "txn_item" argument, which is cast from
        // Serializable to Transaction.
        val id = details!!.arguments!!.getSerializable("txn_item").let { (it as Transaction).data.id }
        // This polls until heldDispute stops throwing, meaning the server now holds a dispute for
        // this id.
        StandIn.idleUntil { runCatching { heldDispute(id) }.isSuccess }
        assertEquals("NREC", heldDispute(id).getString("disputeReason"))
    }
}
