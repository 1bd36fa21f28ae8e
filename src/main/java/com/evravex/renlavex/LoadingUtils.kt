package com.evravex.renlavex

/** The app's progress dialog. */
object LoadingUtils {
    fun hide() {
        BaseActivity.dialog?.dismiss()
        BaseActivity.dialog = null
    }
}
