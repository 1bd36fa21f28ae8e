package app.profile

import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import kotlin.jvm.internal.Ref

/** The profile form's back button: its title is the end-call or the leave message (uiShowToast), kept in [message]. */
class UpdateProfileInformationBinder(
    private val message: Ref.ObjectRef<*>,
    private val isEndCall: Boolean,
    private val fragment: UpdateProfileInformationFragment
) : (FragmentUpdateProfileInformationFragmentBinding) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: FragmentUpdateProfileInformationFragmentBinding) =
        (message as Ref.ObjectRef<String?>).uiShowToast(isEndCall, fragment)
}
