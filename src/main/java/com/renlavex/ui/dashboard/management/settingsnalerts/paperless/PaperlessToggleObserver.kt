/*
 * Copies a non-null pending verification value into the activity's paperlessResult, then clears
 * the shared value so it applies only once.
 */
package com.renlavex.ui.dashboard.management.settingsnalerts.paperless

class PaperlessToggleObserver(private val activity: PaperlessSettingsActivity) : (Boolean?) -> Unit {

    override fun invoke(t: Boolean?) {
        if (t != null) {
            activity.viewModel.paperlessResult.value = t
            PaperlessSettingsActivity.pendingEmailVerification.value = null
        }
    }
}
