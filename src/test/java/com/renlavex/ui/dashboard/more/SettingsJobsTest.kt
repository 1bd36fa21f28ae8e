package com.renlavex.ui.dashboard.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.R
import com.evravex.renlavex.data.enums.UafOperation
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.CardScreens
import com.renlavex.ui.dashboard.more.settings.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** Signs [email] in and opens his dashboard's menu item [item] (by default the settings list). */
    private fun open(email: String = "holder@acme.example", item: Int = 2131363124) {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn(email)).setup().get()
        dashboard.navigateToMenuItem(item, false)
    }

    private fun openSettings(): SettingFragment = open().let { shown() }

    /** The fragment of type T that the dashboard shows, once its view is up. */
    private inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        StandIn.idleUntil { found = all(dashboard.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog()?.window?.decorView)

    /** The answer of a GET of the stand-in server, for the signed-in user. */
    private fun get(path: String): String =
        (URL(app.callbacks3.ResourceCache.stagingUrl + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /** N6 Change my password: the server takes the new password and the screen says so. */
    @Test
    fun n6_userChangesHisPassword() {
        val screen = submitPassword(StandIn.PASSWORD, "N3w-Passw0rd", "N3w-Passw0rd")
        StandIn.idleUntil { dialogTexts().contains(screen.getString(R.string.success)) }
    }

    /** The change-password form, filled in and submitted. */
    private fun submitPassword(current: String, new: String, repeat: String): ChangePasswordFragment {
        openSettings().rlChangePwd.performClick()
        val screen = shown<ChangePasswordFragment>()
        screen.newPasswordField.setText(current)
        screen.confirmPasswordField.setText(new)
        screen.passwordField.setText(repeat)
        screen.secondButton.performClick()
        return screen
    }

    /** N6 rules: a repeat that differs clears both new entries and says so, before anything is sent. */
    @Test
    fun n6_differentRepeatIsRefused() {
        val screen = submitPassword(StandIn.PASSWORD, "N3w-Passw0rd", "N3w-Passw0rd!")
        assertEquals("New password and confirm password does not match.", screen.titleTextView.text.toString())
        assertEquals("", screen.confirmPasswordField.text.toString())
    }

    /** N6 rules: a new password without an upper-case letter, a digit and a sign is refused. */
    @Test
    fun n6_weakPasswordIsRefused() {
        val screen = submitPassword(StandIn.PASSWORD, "newpassword", "newpassword")
        assertTrue(screen.titleTextView.text.startsWith("New password needs to be"))
    }

    /** N6 error path: the server refusing the old password as the new one (code 207) shows its alert. */
    @Test
    fun n6_serverRefusalShowsItsAlert() {
        val screen = submitPassword(StandIn.PASSWORD, StandIn.PASSWORD, StandIn.PASSWORD)
        StandIn.idleUntil { dialogTexts().contains(screen.getString(R.string.password_char_error_title)) }
    }

    /** N6 error path: a change that gets no answer at all (the server gone) still ends its request. */
    @Test
    fun n6_unansweredChangeEndsItsRequest() {
        val server = StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        dashboard.navigateToMenuItem(2131363124, false)
        shown<SettingFragment>().rlChangePwd.performClick()
        val screen = shown<ChangePasswordFragment>()
        server.stop()
        screen.newPasswordField.setText(StandIn.PASSWORD)
        screen.confirmPasswordField.setText("N3w-Passw0rd")
        screen.passwordField.setText("N3w-Passw0rd")
        screen.secondButton.performClick()
        // Every loader change is kept: the dashboard's own requests, failing too, may end after this one.
        val states = mutableListOf<Pair<Boolean, String>>()
        val record = androidx.lifecycle.Observer<Pair<Boolean, String>> { states += it }
        app.dashboard.callbacks.AppStateHolder.loaderState.observeForever(record)
        try {
            StandIn.idleUntil { Pair(false, "ChgePasswordFrag.changePass") in states }
        } finally {
            app.dashboard.callbacks.AppStateHolder.loaderState.removeObserver(record)
        }
    }

    /**
     * N5 Turn online-purchase approval on: the switch turned on is saved on the server (and only it:
     * biometric sign-in stays off); turning it
     * off again asks first, and the switch stays on until the answer.
     */
    @Test
    fun n5_holderTurnsOnlinePurchaseApprovalOn() {
        val settings = openSettings()
        StandIn.idleUntil { settings.tvOnlinepurchaseStatus.text.toString() == settings.getString(R.string.disabled) }
        settings.rlOnlinePurchase.performClick()
        val screen = shown<com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment>()
        val switch = screen.fragmentOnlinePurchaseSettingBinding.scEnableOnlinepurchase
        switch.performClick()
        StandIn.idleUntil { get("/directory/user/2002/preferences").contains("\"txnAuthEnabled\":true") }
        assertTrue(get("/directory/user/2002/preferences").contains("\"biometricEnabled\":false"))
        assertTrue(switch.isChecked)
        switch.performClick()
        StandIn.idleUntil { dialogTexts().contains(screen.getString(R.string.online_purchase_warning_msg)) }
        assertTrue(switch.isChecked)
    }

    /**
     * N7 Change my passcode: with the passcode that the holder set up on this phone, a new one is
     * registered (the screen says so), and the next passcode sign-in takes the new one.
     */
    @Test
    fun n7_holderChangesHisPasscode() {
        StandIn.start()
        val intent = StandIn.signIn("holder@acme.example")
        AuthTestSupport.answerFido(AuthTestSupport.enterPasscode(UafOperation.Registration, "27491", "27491"))
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, intent).setup().get()
        dashboard.navigateToMenuItem(2131363124, false)
        java.security.Security.addProvider(DeviceKeyStore())
        try {
            CardScreens.tap(shown<SettingFragment>().rlChangePcd)
            val screen = shown<ChangePasscodeFragment>()
            screen.getCurrentField().setText("27491")
            screen.getNewField().setText("38162")
            screen.getConfirmField().setText("38162")
            CardScreens.tap(screen.getConfirmButton())
            AuthTestSupport.answerFido(dashboard)
            StandIn.idleUntil { screen.binding.passcodeSubtitle.text.toString() == screen.getString(R.string.passcode_changed) }
        } finally {
            java.security.Security.removeProvider("AndroidKeyStore")
        }
        val login = AuthTestSupport.enterPasscode(UafOperation.Login, "38162")
        AuthTestSupport.answerFido(login)
        assertTrue(AuthTestSupport.started(login, DashboardActivity_New::class.java) != null)
    }

    /** The phone's key store (AndroidKeyStore), which the test JVM lacks: the aliases that the passcode change lists and deletes. */
    class DeviceKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "the phone's key store") {
        init { put("KeyStore.AndroidKeyStore", Keys::class.java.name) }

        class Keys : java.security.KeyStoreSpi() {
            private val entries = LinkedHashMap<String, Any>()
            override fun engineGetKey(alias: String, password: CharArray?): java.security.Key? = entries[alias] as? java.security.Key
            override fun engineGetCertificateChain(alias: String): Array<java.security.cert.Certificate>? = null
            override fun engineGetCertificate(alias: String): java.security.cert.Certificate? = entries[alias] as? java.security.cert.Certificate
            override fun engineGetCreationDate(alias: String): java.util.Date? = null
            override fun engineSetKeyEntry(alias: String, key: java.security.Key, password: CharArray?, chain: Array<java.security.cert.Certificate>?) { entries[alias] = key }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<java.security.cert.Certificate>?) { entries[alias] = key }
            override fun engineSetCertificateEntry(alias: String, cert: java.security.cert.Certificate) { entries[alias] = cert }
            override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
            override fun engineAliases(): java.util.Enumeration<String> = java.util.Collections.enumeration(entries.keys.toList())
            override fun engineContainsAlias(alias: String) = alias in entries
            override fun engineSize() = entries.size
            override fun engineIsKeyEntry(alias: String) = entries[alias] is java.security.Key
            override fun engineIsCertificateEntry(alias: String) = entries[alias] is java.security.cert.Certificate
            override fun engineGetCertificateAlias(cert: java.security.cert.Certificate): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
        }
    }

    /** N7 rule: a current passcode that is not the one this phone holds is refused with its message, before anything is sent. */
    @Test
    fun n7_wrongCurrentPasscodeIsRefused() {
        CardScreens.tap(openSettings().rlChangePcd)
        val screen = shown<ChangePasscodeFragment>()
        screen.getCurrentField().setText("27491")
        screen.getNewField().setText("38162")
        screen.getConfirmField().setText("38162")
        assertTrue(screen.getConfirmButton().isEnabled)
        CardScreens.tap(screen.getConfirmButton())
        assertEquals(screen.getString(2131953040), screen.binding.passcodeSubtitle.text.toString())
    }

    /**
     * N8 Turn biometric sign-in on: on a phone that can authenticate, its settings page shows it
     * off; the button and the prompt passed register the credential with the server, and the page
     * opened again shows it on.
     */
    @Test
    fun n8_holderTurnsBiometricSignInOn() {
        var page = turnBiometricSignInOn()
        page.navController!!.popBackStack()
        val settings = shown<SettingFragment>()
        StandIn.idleUntil { settings.rlSetTouchId.isShown }
        settings.rlSetTouchId.performClick()
        StandIn.idleUntil { all(dashboard.supportFragmentManager).any { it is com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew && it !== page && it.view != null } }
        page = shown()
        assertEquals(page.getString(R.string.biometric_authentication_unlocked), page.viewBinding.tvInfo.text.toString())
    }

    /** N8 Turn biometric sign-in off: with it on, the button and the prompt passed ask first; confirmed, the credential is removed from the server. */
    @Test
    fun n8_holderTurnsBiometricSignInOff() {
        val page = turnBiometricSignInOn()
        val first = org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt()
        page.viewBinding.btnNext.performClick()
        StandIn.idleUntil { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt().let { it != null && it !== first } }
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        StandIn.idleUntil { dialogTexts().contains(page.getString(R.string.tabs_biometric_confirm_delete)) }
        // The removal also deletes the phone's key (AndroidKeyStore).
        java.security.Security.addProvider(DeviceKeyStore())
        try {
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvOk)!!.performClick()
            StandIn.idleUntil { !AuthTestSupport.fidoCredentialTypes("2002").contains("BIOMETRIC") && dialogTexts().contains("Biometrics disabled successfully") }
        } finally {
            java.security.Security.removeProvider("AndroidKeyStore")
        }
    }

    /** The holder's biometric settings page on a phone that can authenticate, shown off, then turned on (the prompt passed, the FIDO registration with the server). */
    private fun turnBiometricSignInOn(): com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew {
        val settings = openSettings()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            dashboard.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        settings.onResume()
        StandIn.idleUntil { settings.rlSetTouchId.isShown }
        settings.rlSetTouchId.performClick()
        val page = shown<com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew>()
        StandIn.idleUntil { page.viewBinding.tvInfo.text.toString() == page.getString(R.string.biometric_authentication_locked) }
        assertEquals(page.getString(R.string.enable_biometrics), page.viewBinding.btnNext.text.toString())
        page.viewBinding.btnNext.performClick()
        StandIn.idleUntil { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AuthTestSupport.answerFido(dashboard)
        StandIn.idleUntil { AuthTestSupport.fidoCredentialTypes("2002").contains("BIOMETRIC") }
        StandIn.idleUntil { dialogTexts().contains("Biometrics enabled successfully") }
        return page
    }

    /** N9 Company settings (admin): the company's paperless billing shows as the server holds it; turning it off, confirmed, is saved. */
    @Test
    fun n9_adminTurnsCompanyPaperlessOff() {
        askToTurnCompanyPaperlessOff()
        CardScreens.tap(ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvOk)!!)
        StandIn.idleUntil { get("/api/v1/1001/users/2001/accounts/corpaccount").contains("\"paperless\":\"false\"") }
    }

    /** N9 rule: turning the company's paperless billing off, not confirmed, leaves it on (the switch back on, nothing sent). */
    @Test
    fun n9_paperlessOffNotConfirmedStaysOn() {
        val screen = askToTurnCompanyPaperlessOff()
        CardScreens.tap(ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvCancel)!!)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.paperlessSwitch.isChecked)
        assertTrue(get("/api/v1/1001/users/2001/accounts/corpaccount").contains("\"paperless\":\"true\""))
    }

    /** The admin's company settings, the company's paperless billing on at the server, its switch tapped (the confirmation shows). */
    private fun askToTurnCompanyPaperlessOff(): CompanySettingFragment {
        StandIn.start()
        val intent = StandIn.signIn("admin@acme.example")
        val on = URL(app.callbacks3.ResourceCache.stagingUrl + "/api/v1/1001/users/2001/accounts/paperless?paperless=true").openConnection() as HttpURLConnection
        on.requestMethod = "PATCH"
        assertEquals(200, on.responseCode)
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, intent).setup().get()
        dashboard.navigateToMenuItem(2131363119, false)
        val screen = shown<CompanySettingFragment>()
        StandIn.idleUntil { screen.paperlessOption.isShown && screen.paperlessSwitch.isChecked }
        CardScreens.tap(screen.paperlessSwitch)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return screen
    }

    /** O1 Get help (FAQ) and call customer service: the FAQ page of this server is loaded with the service number. */
    @Test
    fun o1_userOpensHelp() {
        open(item = 2131363125)
        val help = shown<HelpFaqHostFragment>()
        val loaded = org.robolectric.Shadows.shadowOf(help.webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(app.callbacks3.ResourceCache.stagingUrl + "/mobileFaq?contactNumber="))
        // The page gives the service number as a tel: link; a tap on it goes to the dialer.
        val tel = android.net.Uri.parse(Regex("href=\"(tel:[^\"]+)\"").find(URL(loaded).readText())!!.groupValues[1])
        val tap = object : android.webkit.WebResourceRequest {
            override fun getUrl() = tel
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(help.webView.webViewClient.shouldOverrideUrlLoading(help.webView, tap))
        val dial = org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:18005550100", dial.data.toString())
    }
}
