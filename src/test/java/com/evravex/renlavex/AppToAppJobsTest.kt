package com.evravex.renlavex

import android.content.Intent
import app.callbacks3.ResourceCache
import com.evravex.renlavex.AuthTestSupport.answerFido
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.AuthTestSupport.started
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class AppToAppJobsTest {
    /** B13 Authenticate for another app (app-to-app): its link, the passcode sign-in, and back to the other app's address. */
    @Test
    fun b13_userSignsInForAnotherApp() {
        // The first sign-in on this phone set up its passcode (StandIn.PASSCODE).
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val login = AuthTestSupport.openLink(ResourceCache.stagingUrl + "/consent?client_id=partner-app&state=s1") as LoginScreen
        val passcode = started(login, PinAuthenticationActivity::class.java)
        assertEquals("client_id=partner-app&state=s1", passcode?.getStringExtra("APP_TO_APP_QUERY"))

        val screen = Robolectric.buildActivity(PinAuthenticationActivity::class.java, passcode).setup().get()
        screen.viewBinding.etNewpc.setText(StandIn.PASSCODE)
        screen.viewBinding.btnPinConfirm.performClick()
        answerFido(screen)
        // The server's answer is the other app's return address, which opens outside the app.
        var back: Intent? = null
        idleUntil { back = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; back != null }
        assertEquals("client_id=partner-app&state=s1", back?.data?.query)
    }
}
