package com.evravex.renlavex

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The start-up work that must run off the main thread: the image disk cache is cleared, so logos
 * and branding are fetched fresh.
 */
class BackEndCodeExecuter(private val context: Context) {
    fun initActions() {
        Glide.get(context).clearDiskCache()
    }
}
