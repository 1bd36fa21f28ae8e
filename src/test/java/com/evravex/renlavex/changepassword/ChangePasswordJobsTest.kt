package com.evravex.renlavex.changepassword

import android.content.Intent
import android.os.Looper
import com.evravex.renlavex.AuthTestSupport.dialogTexts
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.AuthTestSupport.startServer
import com.evravex.renlavex.AuthTestSupport.texts
import com.evravex.renlavex.R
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
import start.SandboxResourcesShadow
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class ChangePasswordJobsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startServer()
    }

    @After
    fun stop() = server.stop()

    /** The change-password screen as the passcode screen opens it for a user whose password expired. */
    private fun openScreen(current: String, new: String, confirm: String): ChangePassword {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangePassword::class.java)
            .putExtra("EMAIL", "admin@acme.example")
        val screen = Robolectric.buildActivity(ChangePassword::class.java, intent).setup().get()
        screen.viewBinding.run {
            etCurrent.setText(current)
            etNewpwd.setText(new)
            etCfmpwd.setText(confirm)
            btnSavechangepwd.performClick()
        }
        return screen
    }

    /** B7 Change an expired password at sign-in */
    @Test
    fun b7_userChangesHisExpiredPassword() {
        val screen = openScreen("Passw0rd!", "Newpassw0rd!", "Newpassw0rd!")
        idleUntil { dialogTexts() != null }
        assertEquals(true, dialogTexts()?.contains(screen.getString(R.string.password_changed)))
    }

    /** B7: a new password that the server refuses (the same as the old one) shows the server's message. */
    @Test
    fun b7_serverRefusalShowsItsMessage() {
        val screen = openScreen("Passw0rd!", "Passw0rd!", "Passw0rd!")
        idleUntil { dialogTexts() != null }
        val shown = texts(screen.window.decorView) + (dialogTexts() ?: emptyList())
        assertTrue(shown.toString(), shown.any { it.contains("must differ from the old one") })
    }

    /** B7: a wrong current password is refused with the message about the current password. */
    @Test
    fun b7_wrongCurrentPasswordIsRefused() {
        openScreen("Wrong-passw0rd1", "Newpassw0rd!", "Newpassw0rd!")
        idleUntil { dialogTexts() != null }
        assertTrue(dialogTexts().toString(), dialogTexts()!!.any { it.contains("current password") })
    }

    /** B7: the rules of the form refuse a confirmation that differs and a weak password, and send nothing. */
    @Test
    fun b7_formRefusesMismatchAndWeakPassword() {
        val mismatch = openScreen("Passw0rd!", "Newpassw0rd!", "Otherpassw0rd!")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("New password and confirm password does not match.", mismatch.viewBinding.errormessage1.text.toString())
        assertEquals("", mismatch.viewBinding.etNewpwd.text.toString())
        val weak = openScreen("Passw0rd!", "newpassword1", "newpassword1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(weak.viewBinding.errormessage1.text.startsWith("New password needs"))
    }
}
