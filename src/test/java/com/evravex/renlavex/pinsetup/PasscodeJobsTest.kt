package com.evravex.renlavex.pinsetup

import android.content.Intent
import android.os.Looper
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.R
import com.evravex.renlavex.data.enums.UafOperation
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
class PasscodeJobsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    /** The passcode set-up screen as the first sign-in opens it; [pin] and [confirm] typed, confirm tapped. */
    private fun setUp(pin: String, confirm: String): PinAuthenticationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PinAuthenticationActivity::class.java)
            .putExtra("FLOW_TYPE", UafOperation.Registration)
        val screen = Robolectric.buildActivity(PinAuthenticationActivity::class.java, intent).setup().get()
        screen.viewBinding.etNewpc.setText(pin)
        screen.viewBinding.etConpc.setText(confirm)
        screen.viewBinding.btnPinConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** B8: the passcode rules refuse digits in a row, a dominant digit and a confirmation that differs, each with its message. */
    @Test
    fun b8_passcodeRulesRefuseSimplePasscodes() {
        val ascending = setUp("1234", "1234")
        assertEquals(ascending.getString(R.string.passcode_incorrect), ascending.viewBinding.tvError.text.toString())
        val repeated = setUp("2722", "2722")
        assertEquals(repeated.getString(R.string.passcode_too_simple), repeated.viewBinding.tvError.text.toString())
        val mismatch = setUp("2749", "2794")
        assertEquals(mismatch.getString(R.string.passcode_locked), mismatch.viewBinding.tvError.text.toString())
    }
}
