/*
 * Reports the paperless outcome to whichever screen opened the opt-in activity, through
 * PaperlessSettingsActivity.pendingResult or ManageCardFragment.walletUpdates, then finishes the
 * activity. Because it uses setValue, it must run on the main thread.
 */
package paperless

import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class PaperlessResultHandler(
    private val `$capturedActivity`: PaperLessOptInActivity
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        if (`$capturedActivity`.isFromPaperlessSetting) PaperlessSettingsActivity.pendingResult.setValue(p0) else ManageCardFragment.walletUpdates.setValue(p0)
        `$capturedActivity`.finish()
    }
}
