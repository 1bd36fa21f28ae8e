package navigation

import android.content.Intent
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import com.evravex.renlavex.splash.Splashscreen

/**
 * Runs when the splash screen's branding images are loaded: [kind] 0 opens the biometric login,
 * 1 the passcode login.
 */
class ErrorCallback(private val splashscreen: Splashscreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = if (kind == 0) {
            Intent(splashscreen, BiometricLoginActivity::class.java)
        } else {
            Intent(splashscreen, PinAuthenticationActivity::class.java).putExtra("FLOW_TYPE", UafOperation.Login)
        }
        splashscreen.startActivity(intent)
    }
}
