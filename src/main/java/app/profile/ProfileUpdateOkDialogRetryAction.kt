/*
 * Dialog action that posts the update outcome to the parent fragment manager under
 * "profile-update", keyed "profile-update-status", then pops the top entry of the dashboard's
 * back-action stack. The argument is only cast, so a non-Dialog value throws ClassCastException.
 */
package app.profile

import android.app.Dialog
import androidx.core.os.bundleOf
import app.backbutton.BackButtonManager
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment

class ProfileUpdateOkDialogRetryAction(
    private val fragment: UpdateProfileInformationFragment,
    private val success: Boolean?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val dialog = p1 as Dialog
        fragment.parentFragmentManager.setFragmentResult(
            "profile-update",
            bundleOf("profile-update-status" to success)
        )
        val backActionStack = DashboardActivity_New.backActionStack
        BackButtonManager.popBackAction(backActionStack)
    }
}
