package device

import android.content.Context
import android.hardware.biometrics.BiometricManager

/** What the device offers, and showing things on it without failing. */
object DeviceHelper {
    /** 0 (BiometricManager.BIOMETRIC_SUCCESS) when the device can authenticate with a biometric now. */
    @JvmStatic
    fun getBiometricStatus(context: Context): Int =
        context.getSystemService(BiometricManager::class.java)?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            ?: BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    /** Runs action; when it fails (a window that can no longer be shown), runs onFailure instead. */
    @JvmStatic
    fun runSafely(context: Context, action: () -> Any?, onFailure: () -> Any?) {
        try {
            action()
        } catch (e: RuntimeException) {
            android.util.Log.w("DeviceHelper", "not shown on $context", e)
            onFailure()
        }
    }
}
