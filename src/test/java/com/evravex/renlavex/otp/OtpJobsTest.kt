package com.evravex.renlavex.otp

import android.content.Intent
import app.callbacks3.ResourceCache
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.createpassword.CreatePassword
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class OtpJobsTest {
    @Before
    fun start() {
        StandIn.start()
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        StandIn.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The passcode screen as the sign-in opens it after the password (B1). */
    private fun passcodeScreenAfterPassword(email: String): OtpAuthenticationActivity {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        login.viewBinding.email.setText(email)
        login.viewBinding.password.setText(StandIn.PASSWORD)
        login.viewBinding.login.performClick()
        return Robolectric.buildActivity(OtpAuthenticationActivity::class.java, nextScreen()).setup().get()
    }

    /** Waits until the screen's own passcode request is answered; the passcode that the server sent. */
    private fun passcodeSentTo(screen: OtpAuthenticationActivity): String {
        StandIn.idleUntil { screen.viewModel.otpError.value != null }
        return StandIn.passcodeOf(screen.viewModel.requestId)!!
    }

    /** B2 Verify a one-time passcode: the passcode signs in; a first sign-in on this phone goes on to the passcode (PIN) set-up. */
    @Test
    fun b2_passcodeSignsInAndOpensThePinSetUp() {
        val screen = passcodeScreenAfterPassword("holder@acme.example")
        screen.viewBinding.etOtpcode.setText(passcodeSentTo(screen))
        screen.viewBinding.btnSubmit.performClick()
        val next = nextScreen()
        assertEquals(PinAuthenticationActivity::class.java.name, next.component?.className)
        assertEquals(UafOperation.Registration, next.getSerializableExtra("FLOW_TYPE"))
        assertNotNull(screen.sessionContext.authToken)
    }

    /** B2: the submit waits for the whole passcode (six digits): empty or cut short, it can't be sent. */
    @Test
    fun b2_submitWaitsForTheWholePasscode() {
        val screen = passcodeScreenAfterPassword("holder@acme.example")
        val code = passcodeSentTo(screen)
        assertFalse(screen.viewBinding.btnSubmit.isEnabled)
        screen.viewBinding.etOtpcode.setText(code.take(5))
        StandIn.idleUntil { true }
        assertFalse(screen.viewBinding.btnSubmit.isEnabled)
        screen.viewBinding.etOtpcode.setText(code)
        StandIn.idleUntil { screen.viewBinding.btnSubmit.isEnabled }
    }

    /** B2: a wrong passcode brings the server's refusal (212) to the screen's error message. */
    @Test
    fun b2_wrongPasscodeShowsTheError() {
        val screen = passcodeScreenAfterPassword("holder@acme.example")
        val right = passcodeSentTo(screen)
        screen.viewBinding.etOtpcode.setText(if (right == "111111") "222222" else "111111")
        screen.viewBinding.btnSubmit.performClick()
        StandIn.idleUntil { screen.viewModel.errorMessage.value != null }
        assertEquals(screen.getString(R.string.e212), screen.viewModel.errorMessage.value)
    }

    /** B3 Activate an account from an invitation link and create a password. */
    @Test
    fun b3_invitationLinkPasscodeAndNewPasswordActivateTheAccount() {
        val screen = AuthTestSupport.openLink(ResourceCache.stagingUrl + "/activate?token=invite-2003&lang=en") as OtpAuthenticationActivity
        screen.viewBinding.etOtpcode.setText(passcodeSentTo(screen))
        screen.viewBinding.btnSubmit.performClick()
        val create = nextScreen()
        assertEquals(CreatePassword::class.java.name, create.component?.className)
        val form = Robolectric.buildActivity(CreatePassword::class.java, create).setup().get()
        form.viewBinding.password.setText("N3w-Passw0rd")
        form.viewBinding.confirmPassword.setText("N3w-Passw0rd")
        form.viewBinding.signon.performClick()
        assertEquals(LoginScreen::class.java.name, nextScreen().component?.className)
        // The new password now signs the invited user in.
        assertEquals(200, StandIn.call("POST", "/auth/password", JSONObject().put("username", "new@acme.example").put("password", "N3w-Passw0rd")).responseCode)
    }

    /** B3: an invitation link that the server does not know opens the expired-link screen. */
    @Test
    fun b3_unknownInvitationLinkOpensTheExpiredLinkScreen() {
        AuthTestSupport.openLink(ResourceCache.stagingUrl + "/activate?token=no-such-invite")
        val next = nextScreen()
        assertEquals(ForgotPasswordExpiredLinkActivity::class.java.name, next.component?.className)
        assertEquals(true, next.getBooleanExtra("activation_token_expired", false))
    }

    /** B3/B4: the new password must mix digits, both cases and a sign; a weaker one is refused on the form. */
    @Test
    fun b3_weakPasswordIsRefusedByTheForm() {
        val form = createPasswordForm()
        form.viewBinding.password.setText("password123")
        form.viewBinding.confirmPassword.setText("password123")
        form.viewBinding.signon.performClick()
        assertEquals(form.getString(R.string.password_field_error), form.viewBinding.errormessage.text.toString())
        StandIn.idleUntil { true }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** B3/B4: a new password of 8 characters, the fewest that the rules allow, can be submitted. */
    @Test
    fun b3_eightCharacterPasswordCanBeSubmitted() {
        val form = createPasswordForm()
        form.viewBinding.password.setText("N3w-Pas1")
        form.viewBinding.confirmPassword.setText("N3w-Pas1")
        StandIn.idleUntil { true }
        assertTrue(form.viewBinding.signon.isEnabled)
    }

    /** The invited user's create-password form, opened from the invitation. */
    private fun createPasswordForm(): CreatePassword {
        val create = Intent(RuntimeEnvironment.getApplication(), CreatePassword::class.java)
            .putExtra("EMAIL_ID", "new@acme.example").putExtra("TOKEN", "invite-2003").putExtra("JWT_TOKEN", "t")
        return Robolectric.buildActivity(CreatePassword::class.java, create).setup().get()
    }
}
