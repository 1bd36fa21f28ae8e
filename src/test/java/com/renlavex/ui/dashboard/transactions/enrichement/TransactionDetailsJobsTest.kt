package com.renlavex.ui.dashboard.transactions.enrichement

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.renlavex.ui.dashboard.management.CardScreens
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import com.evravex.renlavex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsJobsTest {
    /** The texts under [view] that lie whole in the window. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** D2 View a transaction's details: the holder taps his latest transaction's row (Transactions tab); its fields and the merchant's data show, a tap on the map opens the map screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun d2_holderSeesTheTransactionsDetails() {
        val (dash, list) = com.renlavex.ui.dashboard.home.TransactionJobsTest.holderTransactions()
        val row = CardScreens.rowOf(list.viewBinding.secondRecyclerView, "\$49.10")
        CardScreens.tap(row)
        var details: TransactionEnrichmentDetailFragment? = null
        StandIn.idleUntil {
            details = CardScreens.find(dash.supportFragmentManager, TransactionEnrichmentDetailFragment::class.java)
            (details?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 5
        }
        // t-001 in the stand-in's data: Quick Fuel, $49.10, fuel; the merchant's data from /txn-enrichment, in the rows below once the sheet and its list are scrolled down to them
        val sheet = details!!.parentFragment!!.view as ScrollView
        StandIn.idleUntil { texts(sheet).containsAll(listOf("Quick Fuel", "\$49.10", "Fuel", "Carl Holder")) }
        val rows = details!!.viewBinding.recyclerView
        sheet.scrollTo(0, Rect().also { sheet.offsetDescendantRectToMyCoords(rows, it) }.top)
        rows.scrollToPosition(4)
        StandIn.idleUntil { texts(rows).containsAll(listOf("Springfield", "11 Market Street", "+1 555 0100", "https://merchant.example")) }
        // the merchant's map, below the rows
        val map = details!!.viewBinding.imageView
        sheet.scrollTo(0, Rect().also { sheet.offsetDescendantRectToMyCoords(map, it) }.top)
        CardScreens.tap(map)
        val mapScreen = shadowOf(dash).nextStartedActivity
        assertEquals(TransactionEnrichmentMapActivity::class.java.name, mapScreen.component!!.className)
        assertEquals("11 Market Street", mapScreen.getStringExtra("address"))
    }

    /** D2 The merchant's map screen names the address and website that the details hand it, "unavailable" for a missing one. */
    @Test
    fun d2_mapScreenNamesTheMerchant() {
        val app = RuntimeEnvironment.getApplication()
        // as TransactionEnrichmentDetailFragment.onStaticMapClick starts it, without a phone number
        val intent = Intent(app, TransactionEnrichmentMapActivity::class.java).putExtra("latitude", "39.78")
            .putExtra("longitude", "-89.65").putExtra("address", "11 Market Street").putExtra("website", null as String?)
        val screen = Robolectric.buildActivity(TransactionEnrichmentMapActivity::class.java, intent).setup().get()
        assertEquals("11 Market Street", screen.findViewById<TextView>(R.id.mapTitle)!!.text.toString())
        assertEquals(app.getString(R.string.text_unavailable), screen.findViewById<TextView>(R.id.mapStatus)!!.text.toString())
    }

    /** D2 rule: a merchant phone number shows under the address, as a link to dial it; without one the website's line says so. */
    @Test
    fun d2_mapScreenShowsThePhoneNumber() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TransactionEnrichmentMapActivity::class.java).putExtra("address", "")
            .putExtra("phoneNumber", "+1 555 0100").putExtra("website", "https://merchant.example")
        val screen = Robolectric.buildActivity(TransactionEnrichmentMapActivity::class.java, intent).setup().get()
        val subtitle = screen.findViewById<TextView>(R.id.mapSubtitle)!!
        assertEquals(View.VISIBLE, subtitle.visibility)
        assertEquals("+1 555 0100", subtitle.text.toString())
        assertEquals(app.getString(R.string.text_unavailable), screen.findViewById<TextView>(R.id.mapTitle)!!.text.toString())
        assertEquals("https://merchant.example", screen.findViewById<TextView>(R.id.mapStatus)!!.text.toString())
    }
}
