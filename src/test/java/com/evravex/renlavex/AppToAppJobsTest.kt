package com.evravex.renlavex

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class AppToAppJobsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** B13 Authenticate for another app: its link opens the passcode sign-in, which carries the request's query. */
    @Test
    fun b13_otherAppsRequestOpensThePasscodeSignInWithItsQuery() {
        val app = RuntimeEnvironment.getApplication()
        // A passcode was set up on this device (B8).
        PreferenceUtils.putPreference(app, PreferenceKey.LOGIN_PIN_SIGNATURE, "passcode-signature")
        val request = Uri.parse("http://localhost:" + server.port() + "/consent?client_id=partner-app&state=s1")
        val login = Robolectric.buildActivity(LoginScreen::class.java, Intent(Intent.ACTION_VIEW, request).setClass(app, LoginScreen::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(login).nextStartedActivity
        assertEquals(PinAuthenticationActivity::class.java.name, next?.component?.className)
        assertEquals("client_id=partner-app&state=s1", next?.getStringExtra("APP_TO_APP_QUERY"))
        assertEquals(UafOperation.Login, next?.getSerializableExtra("FLOW_TYPE"))
    }
}
