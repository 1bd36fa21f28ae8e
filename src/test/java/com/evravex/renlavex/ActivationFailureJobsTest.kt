package com.evravex.renlavex

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.SandboxResourcesShadow
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class ActivationFailureJobsTest {
    private lateinit var server: StubServer

    /** The stand-in server with the cardholder's account locked. */
    @Before
    fun start() {
        server = AuthTestSupport.startServer { it.getJSONArray("users").getJSONObject(1).put("locked", true) }
    }

    @After
    fun stop() = server.stop()

    /** B6 See why activation/login failed: a locked user reads the server's reason, asks for the reset e-mail, and goes back to the sign-in. */
    @Test
    fun b6_lockedUserSeesWhySignInFailed() {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        login.viewBinding.email.setText("holder@acme.example")
        login.viewBinding.password.setText("Passw0rd!")
        // The screen's own sign-in listener (LoginScreen.onCreate: validateLoginForm on the form).
        login.viewBinding.login.performClick()
        var next: Intent? = null
        AuthTestSupport.idleUntil { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(ActivateAccountFailureActivity::class.java.name, next?.component?.className)

        val failure = Robolectric.buildActivity(ActivateAccountFailureActivity::class.java, next).setup().get()
        assertEquals("Your account is locked\n" + failure.getString(R.string.activate_account_old_password), failure.binding.messageText.text.toString())
        // It reads from the top: the top bar, then the reason, then its button.
        assertTrue(AuthTestSupport.readFromTheTop(failure.binding.dashboardTop.root, failure.binding.messageText, failure.binding.button))
        // The button asks first; confirmed, the reset request goes out and its answer is shown.
        failure.binding.button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sent = failure.getString(2131951742, failure.getString(2131951719))
        AuthTestSupport.idleUntil { failure.binding.messageText.text.toString() == sent }
        assertEquals(sent, failure.binding.messageText.text.toString())
        failure.binding.dashboardTop.leftIcon.performClick()
        assertEquals(LoginScreen::class.java.name, shadowOf(failure).nextStartedActivity?.component?.className)
    }

    /** B6: a lockout (code 720) shows the time left before the account opens again, in minutes and seconds. */
    @Test
    fun b6_lockoutShowsTheTimeLeft() {
        val intent = ActivateAccountFailureActivity.newIntent(RuntimeEnvironment.getApplication(), null, 720, 3725, "holder@acme.example")
        val failure = Robolectric.buildActivity(ActivateAccountFailureActivity::class.java, intent).setup().get()
        assertEquals(failure.getString(R.string.activate_account_blocked_account, "62 minutes  5 seconds"), failure.binding.messageText.text.toString())
        assertEquals(failure.getString(R.string.log_in_now), failure.binding.button.text.toString())
    }
}
