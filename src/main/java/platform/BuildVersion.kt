package platform

import android.os.Build

object BuildVersion {
    /** Android 13 (API 33) or later. */
    fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
