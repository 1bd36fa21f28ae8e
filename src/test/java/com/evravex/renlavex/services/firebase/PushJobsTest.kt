package com.evravex.renlavex.services.firebase

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class PushJobsTest {
    /** A push as Firebase hands it to the app's messaging service: its data keys and values. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** M7 Receive push notifications */
    @Test
    fun m7_webSignInPushShowsANotificationThatOpensTheApproval() {
        // The app is in the background: no screen is on.
        AuthTestSupport.freshProcess()
        val service = Robolectric.setupService(SpendfitFirebaseMessagingService::class.java)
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
}
