package com.evravex.renlavex.forgotpassword

import android.content.Intent
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.AuthTestSupport.dialogTexts
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.AuthTestSupport.startServer
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class ResetLinkJobsTest {
    private lateinit var server: StubServer

    /** The stand-in server, its seeded users given the reset tokens that the e-mailed links carry. */
    @Before
    fun start() {
        server = startServer { seed ->
            val users = seed.getJSONArray("users")
            for (i in 0 until users.length()) users.getJSONObject(i).let { it.put("resetToken", "reset-" + it.getString("id")) }
        }
    }

    @After
    fun stop() = server.stop()

    /** The login screen as a reset link opens it (ACTION_VIEW, the token as the last path segment). */
    private fun openLink(token: String) = AuthTestSupport.openLink("http://localhost:" + server.port() + "/reset-password/" + token) as LoginScreen

    private fun nextStarted(screen: LoginScreen): Intent? {
        var next: Intent? = null
        idleUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        return next
    }

    /** B5 Reset the password from an e-mailed link */
    @Test
    fun b5_resetLinkLeadsToThePasscodeStep() {
        val next = nextStarted(openLink("reset-2001"))
        assertEquals(OtpAuthenticationActivity::class.java.name, next?.component?.className)
        assertEquals("Forget password flow", next?.getStringExtra("GENERATEOTP_FORGOTPASSWORD"))
        assertFalse(next?.getStringExtra("REQUEST_ID").isNullOrEmpty())
    }

    /** B5: the link of a user who proves himself by questions opens the security questions. */
    @Test
    fun b5_resetLinkOfQuestionnaireUserOpensTheQuestions() {
        val next = nextStarted(openLink("reset-2002"))
        assertEquals(ForgotPasswordSecurityQuesActivity::class.java.name, next?.component?.className)
        assertFalse(next?.getStringExtra("request_id").isNullOrEmpty())
    }

    /** B5: an expired link's refusal reaches the screen as the server's message. */
    @Test
    fun b5_expiredLinkShowsTheServersMessage() {
        openLink("no-such-token")
        idleUntil { dialogTexts() != null }
        val shown = dialogTexts() ?: emptyList()
        assertTrue(shown.toString(), shown.any { it.contains("The reset link is expired") })
    }

    /** B5: an expired activation link (the passcode screen's token refused, 204) opens the expired-link screen with the bank's contact. */
    @Test
    fun b5_expiredActivationLinkShowsTheBanksContact() {
        val otp = AuthTestSupport.openLink("http://localhost:" + server.port() + "/activate?token=stale-token") as OtpAuthenticationActivity
        val next = AuthTestSupport.started(otp, ForgotPasswordExpiredLinkActivity::class.java)
        assertEquals(true, next?.getBooleanExtra("activation_token_expired", false))
        val expired = Robolectric.buildActivity(ForgotPasswordExpiredLinkActivity::class.java, next).setup().get()
        idleUntil { expired.viewBinding.tvMessage.text.contains("1-800-555-0100") }
        assertTrue(expired.viewBinding.tvMessage.text.toString(), expired.viewBinding.tvMessage.text.contains("1-800-555-0100"))
    }
}
