package com.evravex.renlavex

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evravex.renlavex.createpassword.CreatePassword
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import org.junit.Assert.assertEquals
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var screen: LoginScreen

    @Before
    fun openTheSignIn() {
        StandIn.start()
        // As the splash opens it when the phone holds no credentials.
        screen = Robolectric.buildActivity(LoginScreen::class.java, Intent(RuntimeEnvironment.getApplication(), LoginScreen::class.java)).setup().get()
    }

    private fun signIn(email: String, password: String) {
        screen.viewBinding.email.setText(email)
        screen.viewBinding.password.setText(password)
        screen.viewBinding.login.performClick()
    }

    /** B1 Sign in with email and password: the password step opens the passcode screen of that request. */
    @Test
    fun b1_passwordOpensThePasscodeScreen() {
        signIn("holder@acme.example", StandIn.PASSWORD)
        val next = nextScreen()
        assertEquals(OtpAuthenticationActivity::class.java.name, next.component?.className)
        assertEquals("holder@acme.example", next.getStringExtra("EMAIL_ID"))
        // The server sent a passcode for the request that the screen hands on.
        assertNotNull(StandIn.passcodeOf(next.getStringExtra("REQUEST_ID")!!))
    }

    /** B1: a wrong password brings the server's refusal to the screen as the bad-credential message. */
    @Test
    fun b1_wrongPasswordShowsTheBadCredentialMessage() {
        signIn("holder@acme.example", "Wrong-pass1")
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.bad_credential_error_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** B1: the form refuses an address that is no e-mail address, and an empty password, each with its message under its field, before any request. */
    @Test
    fun b1_formRefusesAnInvalidEmailAndAnEmptyPassword() {
        signIn("holder.acme.example", StandIn.PASSWORD)
        StandIn.idleUntil { screen.viewBinding.tvErrorEmail.text.isNotEmpty() }
        assertEquals("Please enter a valid email address", screen.viewBinding.tvErrorEmail.text.toString())
        assertEquals(View.VISIBLE, screen.viewBinding.tvErrorEmail.visibility)
        signIn("holder@acme.example", "")
        assertEquals("Password is required", screen.viewBinding.tvErrorPwd.text.toString())
        assertEquals(View.VISIBLE, screen.viewBinding.tvErrorPwd.visibility)
        assertEquals(View.GONE, screen.viewBinding.tvErrorEmail.visibility)
        StandIn.idleUntil { true }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** B4 Recover a forgotten password: the passcode that the server sends proves the user, who then sets a new password. */
    @Test
    fun b4_forgottenPasswordWithThePasscode() {
        screen.viewBinding.email.setText("admin@acme.example")
        screen.viewBinding.forgotpassword.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        val otpIntent = nextScreen()
        assertTrue(otpIntent.hasExtra("GENERATEOTP_FORGOTPASSWORD"))
        val otp = Robolectric.buildActivity(OtpAuthenticationActivity::class.java, otpIntent).setup().get()
        StandIn.idleUntil { otp.viewModel.otpError.value != null }
        otp.viewBinding.etOtpcode.setText(StandIn.passcodeOf(otp.viewModel.requestId))
        otp.viewBinding.btnSubmit.performClick()
        val create = nextScreen()
        assertEquals(CreatePassword::class.java.name, create.component?.className)
        assertTrue(create.getBooleanExtra("IS_FORGOT_PASSWORD_FLOW", false))
        val form = Robolectric.buildActivity(CreatePassword::class.java, create).setup().get()
        form.viewBinding.password.setText("N3w-Passw0rd")
        form.viewBinding.confirmPassword.setText("N3w-Passw0rd")
        form.viewBinding.signon.performClick()
        assertEquals(LoginScreen::class.java.name, nextScreen().component?.className)
        // The new password now passes the server's password step.
        assertEquals(200, StandIn.call("POST", "/auth/password", JSONObject().put("username", "admin@acme.example").put("password", "N3w-Passw0rd")).responseCode)
    }

    /**
     * Drawn on a phone, the sign-in shows its e-mail and password fields with their hints, the
     * forgot-password and not-enrolled links with their words, and the sign-on button, one under another.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun b1_theFormShowsItsFieldsAndButton() {
        shadowOf(Looper.getMainLooper()).idle()
        val b = screen.viewBinding
        assertEquals("Email", b.llEmail.hint ?: b.email.hint)
        assertEquals("Password", b.llPassword.hint ?: b.password.hint)
        assertEquals(listOf(R.string.forgot_password_link, R.string.not_enrolled_link).map(screen::getString), listOf(b.forgotpassword.text.toString(), b.btnNotEnrolled.text.toString()))
        val window = screen.window.decorView
        val places = listOf(b.email, b.password, b.forgotpassword, b.btnNotEnrolled, b.signon).map { v ->
            val seen = Rect()
            assertTrue("$seen of ${v.width}x${v.height}", v.isShown && v.getGlobalVisibleRect(seen) && v.height > 0 &&
                seen.width() == v.width && seen.height() == v.height && seen.bottom <= window.height)
            seen.top to seen.bottom
        }
        assertTrue(places.toString(), places.zipWithNext().all { (upper, lower) -> upper.second <= lower.first })
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        StandIn.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * B4: a user who proves himself with questions about his card gets the security questions
     * instead of a passcode: a wrong answer is refused with its message, his card's answers lead
     * on to the new password.
     */
    @Test
    fun b4_questionnaireUserAnswersTheSecurityQuestions() {
        screen.viewBinding.email.setText("holder@acme.example")
        screen.viewBinding.forgotpassword.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        val next = nextScreen()
        assertEquals(ForgotPasswordSecurityQuesActivity::class.java.name, next.component?.className)
        val questions = Robolectric.buildActivity(ForgotPasswordSecurityQuesActivity::class.java, next).setup().get()
        val form = questions.viewBinding
        assertEquals(listOf(questions.getString(R.string.security_questions_last_four), questions.getString(R.string.security_questions_expiry_date)),
            listOf(form.tvInfo3.text.toString(), form.tvInfo4.text.toString()))
        StandIn.idleUntil { questions.viewModel.questions.isNotEmpty() }
        form.lastFour.setText("1111")
        form.expiryDate.setText("12/28")
        form.nextBtn.performClick()
        StandIn.idleUntil { form.errormessage.text.isNotEmpty() }
        assertEquals(questions.getString(R.string.str_card_active_error), form.errormessage.text.toString())
        form.lastFour.setText("4821")
        form.nextBtn.performClick()
        assertEquals(CreatePassword::class.java.name, nextScreen().component?.className)
    }
}
