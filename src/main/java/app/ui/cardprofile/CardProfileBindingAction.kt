/*
 * Applies loaded card profile data and role rules to the card profile screen, as one callable
 * whose action code picks the work. Action 0 forwards a loaded profile's data and action 1 a
 * visibility flag, each to a ViewBindingAction run against the fragment's binding. Action 2 gates
 * the six change-request controls by role. Every other code registers the fragment as click
 * listener for those controls and the close button. Casts on the argument fail at run time if a
 * caller passes another type.
 */
package app.ui.cardprofile

import android.view.View
import app.autopay.ViewBindingAction
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.databinding.FragmentCardProfileBinding

class CardProfileBindingAction(val fragment: CardProfileFragment, val action: Int):
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // A null response, or a response without data, leaves the screen unchanged.
                val cardProfileForAccountResponse = p1 as CardProfileForAccountResponse?
                if (cardProfileForAccountResponse != null) {
                    val data = cardProfileForAccountResponse.data
                    if (data != null) {
                        fragment.withViewBinding { ViewBindingAction(data, 24, fragment)(this) }
                    }
                }
            }
            1 -> {
                // A null flag is passed through as it is rather than given a default.
                val isVisible = p1 as Boolean?
                fragment.withViewBinding { ViewBindingAction(isVisible, 25, fragment)(this) }
            }
            2 -> {
                val binding = p1 as FragmentCardProfileBinding

                // Managers without card control rights only see disabled change requests
                if ((!fragment.sessionContext.isReportingAdmin && !fragment.sessionContext.isCardControlEditAllowed((fragment.viewModel as CardProfileViewModel).selectedUser?.id)) && fragment.sessionContext.isManagerInSelectedComp) {
                    binding.contactInfoChangeRequest.isEnabled = false
                    binding.workAddressChangeRequest.isEnabled = false
                    binding.alternateAddressChange.isEnabled = false
                    binding.correspondenceAddressChangeRequest.isEnabled = false
                    binding.cardDeliveryAddressChangeRequest.isEnabled = false
                    binding.statementDeliveryAddressChangeRequest.isEnabled = false
                    return
                }
                // Reporting admins viewing another user's profile get no change requests
                if ((fragment.sessionContext.isReportingAdmin && fragment.sessionContext.loggedInUser?.id != (fragment.viewModel as CardProfileViewModel).selectedUser?.id)) {
                    binding.contactInfoChangeRequest.visibility = View.GONE
                    binding.workAddressChangeRequest.visibility = View.GONE
                    binding.alternateAddressChange.visibility = View.GONE
                    binding.correspondenceAddressChangeRequest.visibility = View.GONE
                    binding.cardDeliveryAddressChangeRequest.visibility = View.GONE
                    binding.statementDeliveryAddressChangeRequest.visibility = View.GONE
                }
            }
            else -> {
                val binding = p1 as FragmentCardProfileBinding
                // The fragment must be a View.OnClickListener, and that one handler serves all
                // seven views.
                binding.contactInfoChangeRequest.setOnClickListener(fragment)
                binding.workAddressChangeRequest.setOnClickListener(fragment)
                binding.alternateAddressChange.setOnClickListener(fragment)
                binding.correspondenceAddressChangeRequest.setOnClickListener(fragment)
                binding.cardDeliveryAddressChangeRequest.setOnClickListener(fragment)
                binding.statementDeliveryAddressChangeRequest.setOnClickListener(fragment)
                binding.closeActionCard.setOnClickListener(fragment)
            }
        }
    }
}
