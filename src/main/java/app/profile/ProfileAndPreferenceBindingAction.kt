/*
 * Applies a profile-update result to the profile screen's binding and, when asked, resets the
 * toolbar. invoke casts its argument to FragmentProfileAndPreferenceBinding and reads the flags
 * and card digits from the Bundle given at construction. A true update status shows the first
 * layout with a tick and lime background, then picks one of four labels.
 */
package app.profile

import com.evravex.renlavex.R
import android.os.Bundle
import android.view.View
import app.backbutton.BackButtonManager
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.databinding.FragmentProfileAndPreferenceBinding
import androidx.core.content.ContextCompat

class ProfileAndPreferenceBindingAction(private val updateArguments: Bundle, private val fragment: ProfileAndPreferenceFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val binding = p1 as FragmentProfileAndPreferenceBinding
        val bundle = updateArguments
        // A missing key reads as false, so a bundle without the status leaves the layout
        // untouched.
        val isUpdate = bundle.getBoolean("profile-update-status")
        val cardNumber = bundle.getString("card-last-four-number")
        val updateToolBar = bundle.getBoolean("update-tool-bar")
        if (isUpdate) {
            val layout = binding.firstLayout
            layout.visibility = View.VISIBLE
            binding.secondaryImage.setImageResource(app.renlavex.ui.R.drawable.tick_img)
            layout.background = ContextCompat.getDrawable(fragment.requireContext(), util2.R.color.lime)
            // A null canEdit counts as false; e.g. canEdit true with card "1234" gives the
            // with-KYB text formatted with 1234, while null or empty digits give the no-update
            // variant.
            val labelText = if ((fragment.viewModel as ProfileAndPreferenceViewModel).canEdit.value
                    ?: false)
                if (cardNumber == null || cardNumber.isEmpty())
                    fragment.getString(R.string.profile_settings_no_update_with_kyb)
                else
                    fragment.getString(R.string.profile_settings_update_with_kyb,cardNumber)
            else
                if (cardNumber == null || cardNumber.isEmpty())
                    fragment.getString(R.string.profile_settings_no_update_without_kyb)
                else
                    fragment.getString(R.string.profile_settings_update_without_kyb,cardNumber)
            binding.labelText.text = labelText
        }
        if (updateToolBar) {
            val backActionStack = DashboardActivity_New.backActionStack
            // The stack is reset before the mode-1 callback is pushed; that callback later titles
            // the toolbar by comparing the viewed user with the logged-in one.
            BackButtonManager.resumeToInitial(backActionStack)
            BackButtonManager.addBackAction(backActionStack, ProfileAndPreferenceCallback(fragment,
                1))
        }
    }
}
