package com.bumptech.glide

import android.content.Context
import android.view.View
import com.evravex.renlavex.data.Settings

/**
 * e.o0, the expense screens' view that follows the expense management settings: enables view only
 * while expense management is live (isLive, the settings answer's flag) and its start date
 * (settings.startDate, epoch millis) has passed, the rule the expense sheets apply to their import
 * options; a missing start date keeps it disabled. An extension of e beside it while Settings is
 * outside the build (it belongs in e.kt once the data classes come in).
 */
fun e.o0(view: View, settings: Settings, isLive: Boolean, context: Context) {
    view.isEnabled = isLive && settings.startDate.let { it != null && System.currentTimeMillis() >= it }
}
