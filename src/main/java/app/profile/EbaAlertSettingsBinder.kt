/*
 * Copies the view model's EBA alert channels into two switches: the first channel drives
 * switchFour and the second drives switchFive. It then shows both switches and linearLayoutSix,
 * and shows transactionAlertsEdit only while saving. isProgrammaticCheckChange is true for the
 * whole block and false after it.
 */
package app.profile

import android.view.View
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class EbaAlertSettingsBinder(
    private val fragment: ProfilePreferenceNotificationsFragment
) : Lambda<Unit>(1), Function1<Any?, Unit>
{
    override fun invoke(arg: Any?): Unit = (arg as FragmentProfilePreferenceNotificationsFragmentBinding).run {
        fragment.isProgrammaticCheckChange = true
        // A missing setting, a short channel list or a null flag all fall back to false. For
        // example, a list with one channel leaves switchFive unchecked and not clickable.
        switchFour.isClickable = (fragment.viewModel as ProfileAndPreferenceViewModel).ebaAlertSetting?.channels?.firstOrNull()?.editable
            ?: false
        switchFour.isChecked = (fragment.viewModel as ProfileAndPreferenceViewModel).ebaAlertSetting?.channels?.firstOrNull()?.value
            ?: false
        // Skips the check animation so the switch shows the new state at once.
        switchFour.jumpDrawablesToCurrentState()
        switchFive.isClickable = (fragment.viewModel as ProfileAndPreferenceViewModel).ebaAlertSetting?.channels?.getOrNull(1)?.editable
            ?: false
        switchFive.isChecked = (fragment.viewModel as ProfileAndPreferenceViewModel).ebaAlertSetting?.channels?.getOrNull(1)?.value
            ?: false
        switchFive.jumpDrawablesToCurrentState()
        switchFour.visibility = View.VISIBLE
        switchFive.visibility = View.VISIBLE

        // A null isSaving value counts as not saving, so transactionAlertsEdit is hidden.
        transactionAlertsEdit.visibility = if ((fragment.viewModel as ProfileAndPreferenceViewModel).isSaving.value == true) View.VISIBLE else View.GONE
        linearLayoutSix.visibility = View.VISIBLE
        fragment.isProgrammaticCheckChange = false
    }
}
