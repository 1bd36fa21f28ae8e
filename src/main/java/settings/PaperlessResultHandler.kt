package settings

import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity

/** Shows the paperless state that a change ended with (the one asked for, or the old one after a failure). */
class PaperlessResultHandler(private val activity: PaperlessSettingsActivity) : (Boolean?) -> Unit {

    override fun invoke(paperless: Boolean?) {
        if (paperless != null) {
            activity.withViewBinding { paperlessSwitch.isChecked = paperless }
        }
    }
}
