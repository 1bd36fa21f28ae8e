/*
 * Applies one validation message to the contact-change screen for a single field, setting the
 * error or normal background, the alert text and visibility, and whether sendRequestBtn is
 * enabled. The constructor fixes the message, the owning fragment and which field to touch, and
 * invoke does the work each time it is called with the binding. Known messages are mapped to
 * string resources, and an empty string clears the field. The email and cell branches show any
 * other message as received. noErrorShown reads all four alerts to decide whether a cleared field
 * may enable the button again.
 */
package app.ui.cardprofile

import android.view.View
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding
import androidx.core.content.ContextCompat

/**
 * action picks the field: 0 is email, 1 is cell, 2 is work, and any other value is home. message
 * is compared by exact string equality, so if the wording upstream changes, the message falls
 * through to the else branch or to no branch at all.
 */
class ContactInfoErrorBinder(
    val message: String?,
    val fragment: ContactInfoChangeRequestFragment,
    val action : Int
) : (ActivityContactInfoChangeRequestBinding) -> Unit {
    /**
     * Each call writes only the chosen field's views and the shared button; the other three
     * fields' alerts are only read.
     */
    override fun invoke(binding: ActivityContactInfoChangeRequestBinding) {
        when(action) {
            0 -> {
                when (message) {
                    "Please enter a valid email address" -> {
                        binding.emailEdit.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edit_text_error)
                        // Known email messages are replaced by string-resource text rather than
                        // shown as received.
                        binding.emailErrorAlert.text = fragment.getString(R.string.email_invalid_error)
                        binding.emailErrorAlert.visibility = View.VISIBLE
                        // All four fields share sendRequestBtn: an error disables it, and a
                        // cleared field enables it again only while no other field shows an error.
                        binding.sendRequestBtn.isEnabled = false
                    }
                    "Email is a required field" -> {
                        binding.emailEdit.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edit_text_error)
                        binding.emailErrorAlert.text = fragment.getString(R.string.mandatory_error)
                        binding.emailErrorAlert.visibility = View.VISIBLE
                        binding.sendRequestBtn.isEnabled = false
                    }
                    "" -> {
                        binding.emailEdit.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edit_text_background)
                        binding.emailErrorAlert.visibility = View.GONE
                        // This runs after the alert is set to GONE, so noErrorShown no longer
                        // counts this field; if the two lines were swapped, the field's own stale
                        // error would keep the button disabled.
                        binding.sendRequestBtn.isEnabled = noErrorShown(binding)
                        // Only the email clear branch copies the edit text into viewModel.email,
                        // which ContactInfoClickListener later puts into the request's email
                        // address.
                        fragment.viewModel.email.value = binding.emailEdit.text.toString()
                    }
                    else -> {
                        binding.emailEdit.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edit_text_error
                        )
                        // Any other email message, including null, lands here and is shown as
                        // received.
                        binding.emailErrorAlert.text = message
                        binding.emailErrorAlert.visibility = View.VISIBLE
                        binding.sendRequestBtn.isEnabled = false
                    }
                }
            }

            1 -> {
                when (message) {
                    "Please enter a valid mobile number" -> {
                        binding.cellNoEdit.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edit_text_error
                        )
                        // This message is shown with the mandatory_error text, the same resource
                        // the email field uses for its required-field message.
                        binding.cellPhoneErrorAlert.text =
                            fragment.getString(R.string.mandatory_error)
                        binding.cellPhoneErrorAlert.visibility = View.VISIBLE
                        binding.sendRequestBtn.isEnabled = false
                    }
                    "Please enter a valid mobile number for the country code selected" -> {
                        binding.cellNoEdit.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edit_text_error
                        )
                        binding.cellPhoneErrorAlert.text =
                            fragment.getString(R.string.phone_invalid_error1)
                        binding.cellPhoneErrorAlert.visibility = View.VISIBLE
                        binding.sendRequestBtn.isEnabled = false
                    }
                    "" -> {
                        binding.cellNoEdit.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edit_text_background
                        )
                        binding.cellPhoneErrorAlert.visibility = View.GONE
                        // Clearing the cell field re-checks the other alerts but, unlike email,
                        // writes nothing back to the view model.
                        binding.sendRequestBtn.isEnabled = noErrorShown(binding)
                    }
                    else -> {
                        binding.cellNoEdit.background = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.edit_text_error
                        )
                        binding.cellPhoneErrorAlert.text = message
                        binding.cellPhoneErrorAlert.visibility = View.VISIBLE
                        binding.sendRequestBtn.isEnabled = false
                    }
                }
            }

            2 -> {
                // The work field reacts to two messages only: the country-code message that
                // ContactInfoClickListener posts to workPhoneError, and the empty string it posts
                // first. Any other message, including null, changes nothing.
                if (message == "Please enter a valid mobile number for the country code selected") {
                    binding.workNoEdit.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.edit_text_error
                    )
                    binding.workPhoneErrorAlert.text =
                        fragment.getString(R.string.phone_invalid_error1)
                    binding.workPhoneErrorAlert.visibility = View.VISIBLE
                    binding.sendRequestBtn.isEnabled = false
                } else if (message == "") {
                    binding.workNoEdit.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.edit_text_background
                    )
                    binding.workPhoneErrorAlert.visibility = View.GONE
                    // Example: if the cell alert is visible with text, clearing work leaves
                    // sendRequestBtn disabled, and the button is enabled only once every alert is
                    // GONE or has empty text.
                    binding.sendRequestBtn.isEnabled = noErrorShown(binding)
                }
            }

            else -> {
                // Home follows the same two-message rule as work, matching what
                // ContactInfoClickListener posts to homePhoneError.
                if (message == "Please enter a valid mobile number for the country code selected") {
                    binding.homeNoEdit.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.edit_text_error
                    )
                    binding.homePhoneErrorAlert.text =
                        fragment.getString(R.string.phone_invalid_error1)
                    binding.homePhoneErrorAlert.visibility = View.VISIBLE
                    binding.sendRequestBtn.isEnabled = false
                } else if (message == "") {
                    binding.homeNoEdit.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.edit_text_background
                    )
                    binding.homePhoneErrorAlert.visibility = View.GONE
                    binding.sendRequestBtn.isEnabled = noErrorShown(binding)
                }
            }

        }
    }

    /** True when none of the four fields shows an error message. */
    private fun noErrorShown(binding: ActivityContactInfoChangeRequestBinding) =
        listOf(binding.emailErrorAlert, binding.cellPhoneErrorAlert, binding.workPhoneErrorAlert, binding.homePhoneErrorAlert)
            .none { it.visibility == View.VISIBLE && it.text.isNotEmpty() }
}
