package com.evravex.renlavex.splash

import android.app.AlertDialog
import app.network.callbacks.UpdateType
import com.evravex.renlavex.R

/**
 * The splash screen's callbacks, by [kind]: 0 and 1 give the size to preload a branding image at
 * (null: its own), 2 shows the update that the app config asks for, 3 takes the app state, 4 goes on
 * routing after the invalid-SSO-link dialog, 5 closes the app after the unsecured-device alert.
 */
class ResultCallback(private val splashscreen: Splashscreen, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> showUpdate(value as SplashState)
            4 -> splashscreen.viewModel.routeNextScreen()
            5 -> splashscreen.finishAffinity()
        }
        return null
    }

    /**
     * A system update only informs; a forced update offers the store alone; an optional one
     * lets the user go on, which continues routing.
     */
    private fun showUpdate(state: SplashState) {
        val builder = AlertDialog.Builder(splashscreen).setCancelable(false)
        when (state.first) {
            UpdateType.SystemUpdate -> builder
                .setTitle(R.string.system_update_title)
                .setMessage(splashscreen.getString(R.string.system_update_message, state.second))
                .setPositiveButton(R.string.ok) { _, _ -> splashscreen.finishAffinity() }
            UpdateType.ForceUpdate -> builder
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.force_update_message)
                .setPositiveButton(R.string.app_update_button) { _, _ -> splashscreen.userAcceptedUpdatePopup.value = true }
            UpdateType.OptionalUpdate -> builder
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.optional_update_message)
                .setPositiveButton(R.string.app_update_button) { _, _ -> splashscreen.userAcceptedUpdatePopup.value = true }
                .setNegativeButton(R.string.app_update_later) { _, _ -> splashscreen.userCancelledUpdatePopup.value = true }
        }
        builder.show()
    }
}
