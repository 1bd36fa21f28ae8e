/*
 * Binds the profile information screen, with callbackKind choosing the job. Kind 0 takes a
 * nullable Boolean and hands it, together with the shared title Ref and the fragment, to a
 * ProfileInfoTitleUpdater run through withViewBinding. Other kinds take the screen's binding and
 * attach click listeners to its extra and detail texts.
 */
package app.profile

import app.cards.ui.ClickListener
import app.terms.ViewClickDispatcher
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.binding.withViewBinding

class ProfileInfoClickBinder(
    val fragment: ProfileInformationFragment,
    val title: Ref.ObjectRef<String>,
    val callbackKind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (callbackKind) {
            0 -> {
                val isPhoneNumber = p1 as Boolean?
                fragment.withViewBinding(ProfileInfoTitleUpdater(title, isPhoneNumber, fragment))
                return Unit
            }
            else -> {
                val binding = p1 as FragmentProfileInformationFragmentBinding
                binding.extraText.setOnClickListener(
                    ViewClickDispatcher(
                        16,
                        fragment
                    )
                )
                // The detail text's listener is given the same title Ref that kind 0's updater
                // writes to.
                binding.detailText.setOnClickListener(
                    ClickListener(fragment, 8, title)
                )
                return Unit
            }
        }
    }
}
