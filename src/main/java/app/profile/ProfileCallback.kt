/*
 * Single-argument function object the profile fragment uses for its observers and its binding
 * setup, with mode choosing the action. Mode 0 takes user profile data from otpSettingState. Mode
 * 2 takes the canEdit flag and the other modes take navigation text, each passing the value on
 * through withViewBinding. Mode 1 decides, from whether the viewed user is the logged-in one and
 * from policy checks, which personal and contact texts are enabled.
 */
package app.profile

import android.view.View
import app.renlavex.ui.ViewBindingLambda
import app.dashboard.callbacks.FieldUpdateLambda
import app.phone.PolicyFeature
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding
import kotlin.jvm.internal.Lambda
import app.binding.withViewBinding

class ProfileCallback(val fragment: ProfileInformationFragment, val mode: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (mode) {    
        0 -> {p1 as UserProfileData?;
    // A null profile value is ignored.
    if (p1 != null) {
        fragment.withViewBinding(ViewBindingLambda(p1, 20, fragment))
    }}

        1 -> {p1 as FragmentProfileInformationFragmentBinding;
        // The viewer counts as self when both ids match, and two null ids also match.
        val isSelf = fragment.sessionContext.loggedInUser?.id == fragment.viewModel.user?.id
        val contactText = p1.contactText
        val personalText = p1.personalText
        if (!isSelf) {
            // When a reporting admin views someone else, both texts are set to GONE before the
            // policy checks below run.
            if(fragment.sessionContext.isReportingAdmin) {
                (fragment.viewBinding as FragmentProfileInformationFragmentBinding).personalText.visibility = View.GONE
                (fragment.viewBinding as FragmentProfileInformationFragmentBinding).contactText.visibility = View.GONE

            }
            if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_PERSONAL_OTHERS)) {
                personalText.isEnabled = true
                app.util.DateViewHelpers.show(personalText)
            }
            if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_CONTACT_OTHERS)) {
                contactText.isEnabled = true
                app.util.DateViewHelpers.show(contactText)
            }
        } else {
            // On one's own profile, either the edit policy or the request-edit policy is enough to
            // enable a text.
            if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_PERSONAL_SELF) || fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REQUEST_EDIT_PERSONAL_SELF)) {
                personalText.isEnabled = true
                app.util.DateViewHelpers.show(personalText)
            }
            if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_CONTACT_SELF) || fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REQUEST_EDIT_CONTACT_SELF)) {
                contactText.isEnabled = true
                app.util.DateViewHelpers.show(contactText)
            }
        }}

        2 -> {p1 as Boolean?;
        fragment.withViewBinding(ViewBindingLambda(p1, 21, fragment))}

        else -> {p1 as String?;
        
        // The !! throws on a null navigation value.
        fragment.withViewBinding(FieldUpdateLambda(p1!!,6))}
    }
    return Unit}

}
