package com.evravex.renlavex.pinsetup

import android.view.View
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.AuthTestSupport.answerFido
import com.evravex.renlavex.AuthTestSupport.enterPasscode
import com.evravex.renlavex.AuthTestSupport.started
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.enums.UafOperation
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.SandboxResourcesShadow
import testing.StandIn
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class PasscodeSignInJobsTest {
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** B11 Sign in with the passcode */
    @Test
    fun b11_userSignsInWithHisPasscode() {
        // The first sign-in on this phone set up its passcode (StandIn.PASSCODE).
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val login = enterPasscode(UafOperation.Login, StandIn.PASSCODE)
        // It reads from the top: the top bar, the heading, the passcode field, then Sign in.
        assertTrue(login.viewBinding.run { AuthTestSupport.readFromTheTop(topBar.root, tvHeading, etNewpc, btnPinConfirm) })
        answerFido(login)
        assertNotNull(started(login, DashboardActivity_New::class.java))
    }

    /** B11: a passcode other than the one set up on this phone is refused with the app's message; no dashboard opens. */
    @Test
    fun b11_wrongPasscodeIsRefused() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val login = enterPasscode(UafOperation.Login, "2794")
        answerFido(login)
        AuthTestSupport.idleUntil { AuthTestSupport.dialogTexts() != null }
        assertEquals(true, AuthTestSupport.dialogTexts()?.contains(login.getString(R.string.e202)))
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component?.className == DashboardActivity_New::class.java.name })
    }

    /** B11: a blocked passcode is recovered through "forgot passcode": once confirmed, the e-mail sign-in opens. */
    @Test
    fun b11_forgotPasscodeLeadsToTheEmailSignIn() {
        server = AuthTestSupport.startServer()
        val login = enterPasscode(UafOperation.Login, "")
        assertEquals(login.getString(R.string.forgot_passcode_link), login.viewBinding.forgotPasscode.text.toString())
        login.viewBinding.forgotPasscode.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        assertEquals(LoginScreen::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
