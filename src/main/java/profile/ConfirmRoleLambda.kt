package profile

import android.app.Dialog
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment

/**
 * The answer to the alert that the user's role takes no department (DispatchLambda selector 4):
 * the department stays as it is and its sheet closes.
 */
class ConfirmRoleLambda(
    private val binding: FragmentUpdateProfileInformationFragmentBinding,
    private val fragment: UpdateProfileInformationFragment,
) : (Dialog, ResponseResults) -> Unit {
    override fun invoke(dialog: Dialog, result: ResponseResults) {
        fragment.secondaryBottomSheet?.dismiss()
    }
}
