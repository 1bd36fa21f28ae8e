/*
 * Robolectric tests of passcode set-up during registration. One test checks that a good passcode
 * moves on to the biometric set-up and stores a PASSCODE FIDO credential. The other checks that
 * simple or mismatched passcodes are refused, each with its own message. Only the rules test
 * starts a stub server; it keeps it in a field so the @After hook can stop it.
 */
package com.evravex.renlavex.pinsetup

import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.AuthTestSupport.enterPasscode
import com.evravex.renlavex.AuthTestSupport.signInAndSetUpPasscode
import com.evravex.renlavex.AuthTestSupport.started
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.data.enums.UafOperation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.SandboxResourcesShadow
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class PasscodeJobsTest {
    /**
     * This is nullable because only the rules test starts a server; in the set-up test it stays
     * null, and the safe call in stop() skips it.
     */
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** B8 Set up a 4-digit passcode (FIDO PASSCODE registration) */
    @Test
    fun b8_userSetsUpHisPasscode() {
        val screen = signInAndSetUpPasscode("2749")
        assertNotNull(started(screen, BioMetricSetUpActivity::class.java))
        // The filter keeps only the PASSCODE entries for "2001", so this passes when exactly one
        // such credential exists, whatever other credential types are stored.
        assertEquals(listOf("PASSCODE"), AuthTestSupport.fidoCredentialTypes("2001").filter { it == "PASSCODE" })
    }

    /** B8: the passcode rules refuse digits in a row, a dominant digit and a confirmation that differs, each with its message. */
    @Test
    fun b8_passcodeRulesRefuseSimplePasscodes() {
        server = AuthTestSupport.startServer()
        val ascending = enterPasscode(UafOperation.Registration, "1234", "1234")
        assertEquals(ascending.getString(R.string.passcode_choose_different), ascending.viewBinding.tvError.text.toString())
        // Three of the four digits are 2, so this is refused as too simple rather than as digits
        // in a row.
        val repeated = enterPasscode(UafOperation.Registration, "2722", "2722")
        assertEquals(repeated.getString(R.string.passcode_too_simple), repeated.viewBinding.tvError.text.toString())
        val mismatch = enterPasscode(UafOperation.Registration, "2749", "2794")
        assertEquals(mismatch.getString(R.string.passcode_mismatch), mismatch.viewBinding.tvError.text.toString())
    }
}
