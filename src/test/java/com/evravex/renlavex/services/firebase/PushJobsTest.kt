package com.evravex.renlavex.services.firebase

import android.app.Notification
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.evravex.renlavex.splash.Splashscreen
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.SandboxResourcesShadow
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class PushJobsTest {
    /** A push as Firebase hands it to the app's messaging service: its data keys and values. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** M7 Receive push notifications */
    @Test
    fun m7_webSignInPushShowsANotificationThatOpensTheApproval() {
        // The app is in the background: no screen is on. The phone holds the passcode that an
        // earlier sign-in set up (its FIDO credential), with which the request is approved.
        StandIn.start()
        val service = Robolectric.setupService(SpendfitFirebaseMessagingService::class.java)
        PreferenceUtils.putPreference(service, PreferenceKey.LOGIN_PIN_SIGNATURE, "pin-credential")
        service.onMessageReceived(push("requestId" to "weblogin-1", "title" to "Sign-in request", "message" to "Approve the sign-in?", "version" to "7.1"))

        val notification = shadowOf(service.notificationManager).allNotifications.single()
        assertEquals("Sign-in request", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Approve the sign-in?", notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ValidateUserForWebLoginActivity::class.java.name, tap.component?.className)
        assertEquals("weblogin-1", tap.getStringExtra("REQUEST_ID"))
        // The app version that the push carries is kept.
        assertEquals("7.1", service.getSharedPreferences("spendlabs_app_version", Context.MODE_PRIVATE).getString("spendlabs_app_version", null))
    }

    /** M7: the notification of a second web sign-in push opens that request, not the first one. */
    @Test
    fun m7_secondWebSignInPushOpensItsOwnRequest() {
        StandIn.start()
        val service = Robolectric.setupService(SpendfitFirebaseMessagingService::class.java)
        PreferenceUtils.putPreference(service, PreferenceKey.LOGIN_PIN_SIGNATURE, "pin-credential")
        service.onMessageReceived(push("requestId" to "weblogin-1", "title" to "Sign-in request", "message" to "First sign-in"))
        service.onMessageReceived(push("requestId" to "weblogin-2", "title" to "Sign-in request", "message" to "Second sign-in"))

        val second = shadowOf(service.notificationManager).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "Second sign-in" }
        assertEquals("weblogin-2", shadowOf(second.contentIntent).savedIntent.getStringExtra("REQUEST_ID"))
    }

    /**
     * M7: a notification that comes while a screen without a session is on (the login screen)
     * shows as a toast and as a notification that opens the app from its start.
     */
    @Test
    fun m7_notificationOverASignedOutScreenOpensTheApp() {
        val server = AuthTestSupport.startServer()
        try {
            Robolectric.buildActivity(LoginScreen::class.java).setup()
            val service = Robolectric.setupService(SpendfitFirebaseMessagingService::class.java)
            service.onMessageReceived(push("gcm.n.e" to "1", "gcm.n.title" to "Statement", "gcm.n.body" to "Your statement is ready"))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("Your statement is ready", ShadowToast.getTextOfLatestToast())
            val notification = shadowOf(service.notificationManager).allNotifications.single()
            assertEquals("Your statement is ready", notification.extras.getString(Notification.EXTRA_TEXT))
            assertEquals(Splashscreen::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        } finally {
            server.stop()
        }
    }
}
