package com.evravex.renlavex.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData

/**
 * State that every activity observes: the message to show, the screen to open, a session that
 * ended, and the loader flag with the tag of the request that set it.
 */
object SharedResources {
    val messageEvent = MutableLiveData<CharSequence?>()
    val payloadEvent = MutableLiveData<Any?>()
    val flagEvent = MutableLiveData<Boolean>()
    /** The loader flag is AppStateHolder's, which the screens observe. */
    val loaderState get() = app.dashboard.callbacks.AppStateHolder.loadingState

    /**
     * Set when a logout came with no activity on screen.
     */
    var logoutPending = false

    /** Back to the start values (as BaseActivity.onPause leaves them), so no earlier event is handed on again. */
    fun reset() {
        messageEvent.value = ""
        payloadEvent.value = null
        flagEvent.value = false
        logoutPending = false
    }

    fun log(message: String) {
        Log.d("SharedResources", message)
    }
}
