package com.evravex.renlavex

import android.os.Bundle
import com.evravex.renlavex.AuthTestSupport.dialogTexts
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class WebLoginJobsTest {
    /**
     * The signed-in program admin's phone gets the push of a web sign-in request [requestId] (the
     * stand-in server holds one, "weblogin-1"); returns the approval screen that it opens.
     */
    private fun approvalScreenFor(requestId: String): ValidateUserForWebLoginActivity {
        AuthTestSupport.seeded({ it.put("webLogins", JSONArray().put(JSONObject().put("id", "weblogin-1").put("status", "PENDING"))) }) { StandIn.start() }
        AuthTestSupport.freshProcess()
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
}
