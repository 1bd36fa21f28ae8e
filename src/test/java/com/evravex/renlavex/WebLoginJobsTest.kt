package com.evravex.renlavex

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import com.evravex.renlavex.AuthTestSupport.dialogTexts
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.SandboxResourcesShadow
import testing.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class WebLoginJobsTest {
    /**
     * The signed-in program admin's phone gets the push of a web sign-in request [requestId] (the
     * stand-in server holds one, "weblogin-1"); returns the approval screen that it opens.
     */
    private fun approvalScreenFor(requestId: String): ValidateUserForWebLoginActivity {
        AuthTestSupport.seeded({ it.put("webLogins", JSONArray().put(JSONObject().put("id", "weblogin-1").put("status", "PENDING"))) }) { StandIn.start() }
        StandIn.signIn("admin@acme.example")
        val service = Robolectric.setupService(SpendfitFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("requestId", requestId); putString("title", "Sign-in request") }))
        val intent = AuthTestSupport.started(service, ValidateUserForWebLoginActivity::class.java)
        return Robolectric.buildActivity(ValidateUserForWebLoginActivity::class.java, intent).setup().get()
    }

    /** B12 Approve or deny a web (desktop) sign-in from a push */
    @Test
    fun b12_userApprovesTheWebSignIn() {
        val screen = approvalScreenFor("weblogin-1")
        screen.webloginMfaScreenBinding.primaryButton.performClick()
        idleUntil { dialogTexts() != null }
        val approved = screen.getString(R.string.validate_user_web_success_message, screen.getString(R.string.bank_name))
        assertEquals(true, dialogTexts()?.contains(approved))
    }

    /** B12: the user denies the web sign-in; the refusal goes to the server and the screen confirms it. */
    @Test
    fun b12_userDeniesTheWebSignIn() {
        val screen = approvalScreenFor("weblogin-1")
        screen.webloginMfaScreenBinding.secondaryButton.performClick()
        idleUntil { dialogTexts() != null }
        val denied = screen.getString(R.string.biometric_validate_user_web_success_message, screen.getString(R.string.bank_name))
        assertEquals(true, dialogTexts()?.contains(denied))
    }

    /** B12: a request left unanswered for its two minutes expires; its dialog leads back to the sign-in. */
    @Test
    fun b12_unansweredRequestExpiresAfterTwoMinutes() {
        val screen = approvalScreenFor("weblogin-1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122))
        val expired = ShadowDialog.getShownDialogs().last { it.isShowing && AuthTestSupport.texts(it.window!!.decorView).contains(screen.getString(R.string.token_expired)) }
        (expired as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(AuthTestSupport.started(screen, LoginScreen::class.java))
    }
}
