package app.profile

import android.app.Dialog
import androidx.core.os.bundleOf
import app.backbutton.BackButtonManager
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment

class ProfileUpdateOkDialogAction(private val fragment: UpdateProfileInformationFragment, private val success: Boolean?) : Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
        val dialog = p1 as Dialog
        // Sends the result under "profile-update" with "profile-update-status", the key
        // ProfileAndPreferenceBindingAction reads with getBoolean; a null success there reads as
        // false.
        fragment.parentFragmentManager.setFragmentResult("profile-update",
            bundleOf("profile-update-status" to success)
        )
        val backActionStack = DashboardActivity_New.backActionStack
        // Pops one back action from the shared stack after the result is sent.
        BackButtonManager.popBackAction(backActionStack)
    }

}
