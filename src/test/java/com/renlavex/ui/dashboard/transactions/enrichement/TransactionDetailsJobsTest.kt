package com.renlavex.ui.dashboard.transactions.enrichement

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evravex.renlavex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsJobsTest {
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
