package app.fido2

import android.app.Activity
import app.fido.FidoCredentialManager

/** Run on the activity on screen once biometric sign-in is turned off: its credential goes. */
class FidoActivityCallback(private val repository: FidoRepository, private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) = FidoCredentialManager.clearBiometricCredentials(activity)
}
