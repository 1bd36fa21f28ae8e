package com.renlavex.ui.dashboard.home.statements

import android.view.View
import com.evravex.renlavex.R
import app.callbacks3.ResourceCache
import app.statements.StatementsAdapter
import com.renlavex.ui.dashboard.home.HomeJobsTest
import org.json.JSONObject
import java.net.URL
import ui.dashboard.summary.SummaryFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.CardScreens
import com.renlavex.ui.dashboard.home.HomeFragment_New
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import app.statements.StatementsViewHolder
import app.dashboard.adapters.PaymentAccountViewHolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.renlavex.ui.dashboard.DashboardJobsTest.Companion.shown
import testing.StandIn

/** Statements (K1-K3): the statements screen (Home's summary card, the menu's "Statements"), its PDF viewer and the company's generated statements, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StatementJobsTest {
    /** K1 List statements: Home's summary card opens the statements of the holder's card account, as the server holds them, newest first. */
    @Test
    fun k1_summaryCardListsTheAccountsStatements() {
        val page = holderStatements().second
        val held = JSONObject(URL(ResourceCache.stagingUrl + "/1001/accounts/3001/estatement").readText()).getJSONArray("eStatements")
        val listed = (page.viewBinding.secondRecyclerView.adapter as StatementsAdapter).statements
        assertEquals((0 until held.length()).map { held.getJSONObject(it).let { s -> s.getString("statementId") + " " + s.getString("statementDate") } },
            listed.map { it.statementId + " " + it.statementDate })
    }

    /** K2 Open a statement: a statement row opens its PDF, which the server makes from the statement's data (account, closing date, balances). */
    @Test
    fun k2_aStatementRowOpensItsPdf() {
        val pdf = openRow(0)
        StandIn.idleUntil { pdf.pdfBytes != null }
        val served = StandIn.call("GET", "/api/v2/1001/accounts/3001/estatement/st-3001-0/pdf").inputStream.readBytes()
        assertArrayEquals(served, pdf.pdfBytes)
        assertTrue(String(served, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("Account ending 4821") && it.contains("New balance") })
    }

    /** K2 Save and share: the viewer's sheet saves the PDF to Downloads, and shares it through the app's FileProvider. */
    @Test
    fun k2_theViewerSavesAndSharesThePdf() {
        val pdf = openRow(0)
        StandIn.idleUntil { pdf.pdfBytes != null }
        sheetButton(pdf, R.id.btnDownloadPDF)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single { it.name.endsWith(".pdf") }
        assertArrayEquals(pdf.pdfBytes, saved.readBytes())
        val app = RuntimeEnvironment.getApplication()
        // a mail app on the phone takes PDFs
        val mail = ComponentName("mail.example", "mail.example.Send")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "application/pdf"))
        sheetButton(pdf, R.id.btnSharePDF)
        val shared = shadowOf(pdf.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(app.packageName + ".provider", uri.authority)
        assertArrayEquals(pdf.pdfBytes, app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    /**
     * K3 Generate an e-statement on demand: the admin's statements screen, with the company picked in its account picker,
     * lists the company's statements; one not generated yet reads "Generate", whose tap has the server make it; the row then reads ready, and its tap opens the company's PDF of it.
     */
    @Test
    fun k3_generateAStatementOnDemand() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash)?.view != null }
        dash.navigateToMenuItem(R.id.statementsFragment, false)
        var screen: StatementAndDocumentsFragment? = null
        StandIn.idleUntil { screen = shown(dash) as? StatementAndDocumentsFragment; screen?.view != null }
        CardScreens.tap(screen!!.viewBinding.companyandcontrolaccountview.binding.secondOption)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val accounts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.options)!!
        StandIn.idleUntil { accounts.findViewHolderForAdapterPosition(accounts.adapter!!.itemCount - 1) != null }
        // the company, the picker's last entry
        CardScreens.tap((accounts.findViewHolderForAdapterPosition(accounts.adapter!!.itemCount - 1) as PaymentAccountViewHolder).binding.valueText)
        val button = { row(dash, "st-3002-0")?.binding?.bulkRow?.generateStatement }
        StandIn.idleUntil { button()?.text == "Generate" && button()!!.isEnabled }
        CardScreens.tap(button()!!)
        StandIn.idleUntil { button()?.text == "Ready" && button()!!.isEnabled }
        // the ready row's button opens the company's PDF of it, as a row does (K2)
        CardScreens.tap(button()!!)
        var pdf: ViewStatementPDFFragment? = null
        StandIn.idleUntil { pdf = shown(dash) as? ViewStatementPDFFragment; pdf?.pdfBytes != null }
        val served = StandIn.call("GET", "/api/v2/1001/companies/1001/estatement/st-3002-0/pdf").inputStream.readBytes()
        assertArrayEquals(served, pdf!!.pdfBytes)
        assertTrue(String(served, Charsets.ISO_8859_1).contains("Account ending 7310"))
    }

    /** K2 rule: a statement not generated yet (archived) opens to the server's refusal, told in one dialog, and its PDF offers no sheet. */
    @Test
    fun k2_aStatementNotGeneratedYetIsRefused() {
        val pdf = openRow(2)
        val refusals = { ShadowDialog.getShownDialogs().filter { it.isShowing && (it as? android.app.AlertDialog)?.let { d -> shadowOf(d).message }?.contains("not generated yet") == true } }
        StandIn.idleUntil { refusals().isNotEmpty() }
        val shown = System.currentTimeMillis()
        StandIn.idleUntil { System.currentTimeMillis() > shown + 1500 }
        assertEquals(1, refusals().size)
        assertEquals(null, pdf.pdfBytes)
        pdf.viewBinding.pdfView.performClick()
        assertEquals(false, pdf.lazyPdfViewer.isInitialized())
    }

    /** K1 rule: statements that cannot be loaded (the server is unreachable) show the page's error line and empty view. */
    @Test
    fun k1_statementsThatFailToLoadShowTheError() {
        val server = StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        server.stop()
        dash.navigateToMenuItem(R.id.statementsFragment, false)
        var page: StatementFragment? = null
        StandIn.idleUntil { page = (shown(dash) as? StatementAndDocumentsFragment)?.statementFragment; page?.view != null }
        page!!.viewBinding.run {
            StandIn.idleUntil { errorText.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, contentLayout.visibility)
        }
    }

    /** The holder's statements page (Home's summary card), with its statements loaded. */
    private fun holderStatements(): Pair<DashboardActivity_New, StatementFragment> {
        val home = HomeJobsTest.holderHome()
        val dash = home.requireActivity() as DashboardActivity_New
        var summary: SummaryFragment? = null
        StandIn.idleUntil { summary = home.childFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull(); summary?.view != null && summary!!.viewBinding.summaryCard.hasOnClickListeners() }
        summary!!.viewBinding.summaryCard.performClick()
        var page: StatementFragment? = null
        StandIn.idleUntil { page = (shown(dash) as? StatementAndDocumentsFragment)?.statementFragment; (page?.viewBinding?.secondRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        return dash to page!!
    }

    /** Taps the holder's statement row [position]; the PDF screen that it opens. */
    private fun openRow(position: Int): ViewStatementPDFFragment {
        val (dash, page) = holderStatements()
        val list = page.viewBinding.secondRecyclerView
        list.scrollToPosition(position)
        StandIn.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        StandIn.idleUntil { (shown(dash) as? ViewStatementPDFFragment)?.view != null }
        return shown(dash) as ViewStatementPDFFragment
    }

    /** The shown statements list's row of [statementId], the list scrolled to it. */
    private fun row(dash: DashboardActivity_New, statementId: String): StatementsViewHolder? {
        val list = (shown(dash) as? StatementAndDocumentsFragment)?.statementFragment?.view?.let { it.findViewById<RecyclerView>(R.id.secondRecyclerView) } ?: return null
        val adapter = list.adapter as? StatementsAdapter ?: return null
        val position = adapter.statements.indexOfFirst { it.statementId == statementId }.takeIf { it >= 0 } ?: return null
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position) as? StatementsViewHolder
    }

    /** Taps the PDF (which opens the viewer's save/share sheet), then the sheet's button [id]. */
    private fun sheetButton(pdf: ViewStatementPDFFragment, id: Int) {
        pdf.viewBinding.pdfView.performClick()
        StandIn.idleUntil { pdf.lazyPdfViewer.value.isShowing }
        pdf.lazyPdfViewer.value.findViewById<View>(id)!!.performClick()
        StandIn.idleUntil { !pdf.lazyPdfViewer.value.isShowing }
    }
}
