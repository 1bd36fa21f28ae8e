package compat

import android.os.Build
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import androidx.annotation.RequiresApi

/** The platform's bullet span in the given colour (API 28 and above size the bullet). */
object SpanCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun createBulletSpan(color: Int): LeadingMarginSpan = BulletSpan(24, color, 8)
}
