/*
 * Reads the platform's device id from secure settings, and gives an empty string when there is
 * none.
 */
package app.common

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /** The platform's per-device id (Settings.Secure.ANDROID_ID). */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
