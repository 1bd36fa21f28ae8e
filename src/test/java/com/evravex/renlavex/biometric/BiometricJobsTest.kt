package com.evravex.renlavex.biometric

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.AuthTestSupport.answerFido
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.AuthTestSupport.started
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import start.SandboxResourcesShadow
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class BiometricJobsTest {
    /**
     * Signs the program admin in on a phone with an enrolled fingerprint, and sets up biometric
     * sign-in on the screen that follows the passcode set-up: "next", the fingerprint accepted,
     * the FIDO client's registration. Returns the set-up screen.
     */
    private fun signInAndSetUpBiometrics(): BioMetricSetUpActivity {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = Robolectric.buildActivity(BioMetricSetUpActivity::class.java, Intent(app, BioMetricSetUpActivity::class.java)).setup().get()
        screen.viewBinding.btnNext.performClick()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        answerFido(screen)
        return screen
    }

    /** B9 Set up biometric sign-in */
    @Test
    fun b9_userSetsUpBiometricSignIn() {
        val screen = signInAndSetUpBiometrics()
        assertNotNull(started(screen, DashboardActivity_New::class.java))
        assertTrue(AuthTestSupport.fidoCredentialTypes("2001").contains("BIOMETRIC"))
    }

    /** B9: "not now" skips the biometric set-up and goes on to the dashboard. */
    @Test
    fun b9_notNowGoesOnToTheDashboard() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BioMetricSetUpActivity::class.java, Intent(app, BioMetricSetUpActivity::class.java)).setup().get()
        screen.viewBinding.tvNotnow.performClick()
        assertNotNull(started(screen, DashboardActivity_New::class.java))
    }

    /** B10 Sign in with biometrics */
    @Test
    fun b10_userSignsInWithBiometrics() {
        signInAndSetUpBiometrics()
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(BiometricLoginActivity::class.java, Intent(app, BiometricLoginActivity::class.java)).setup().get()
        answerFido(login)
        assertNotNull(started(login, DashboardActivity_New::class.java))
    }

    /** B10: a biometric credential that the server no longer holds (213, "Incorrect deviceId") is dropped from the phone. */
    @Test
    fun b10_credentialUnknownToTheServerIsDropped() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            PreferenceUtils.putPreference(app, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL, "credential-removed-elsewhere")
            Robolectric.buildActivity(BiometricLoginActivity::class.java, Intent(app, BiometricLoginActivity::class.java)).setup()
            idleUntil { PreferenceUtils.getPreference(app, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL) == "" }
            assertEquals("", PreferenceUtils.getPreference(app, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL))
        } finally {
            server.stop()
        }
    }
}
