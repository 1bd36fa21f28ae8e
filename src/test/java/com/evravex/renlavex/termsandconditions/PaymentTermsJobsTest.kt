package com.evravex.renlavex.termsandconditions

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

/** Payment and AutoPay terms (J8) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentTermsJobsTest {
    /** J8 Read and accept payment / AutoPay terms */
    @Test
    fun j8_paymentTermsAreShownAndAccepted() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val app = RuntimeEnvironment.getApplication()
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity_New::class.java,
            Intent(app, TermsAndConditionsActivity_New::class.java).putExtra("TNC_TYPE", "Payment")).setup().get()
        // The terms arrive asynchronously, so the looper runs until termsLiveData is set; reading
        // it earlier would make the ByteArray cast fail.
        StandIn.idleUntil { terms.viewModel.termsLiveData.value != null }
        assertTrue(String(terms.viewModel.termsLiveData.value as ByteArray).contains("Payments made after the cut-off time"))
        terms.viewBinding.btnAgree.performClick()
        // The result code and intent are read only once the activity is finishing.
        StandIn.idleUntil { terms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        assertEquals(true, shadowOf(terms).resultIntent.getBooleanExtra("T&C_ACCEPTED", false))
    }
}
