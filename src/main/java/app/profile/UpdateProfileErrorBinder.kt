/*
 * Shows or clears a validation error for one field of the update-profile form. The mode selects
 * the field: 0 first name, 1 last name, 2 SSN/tax ID, 3 the SSN/tax ID type selector, 4 department
 * manager, and any other value employee ID. invoke casts its argument to the form binding; a
 * message sets the alert text, shows it and gives the input an error background, while an empty
 * one restores the normal background and hides the alert.
 */
package app.profile

import com.evravex.renlavex.R
import android.view.View
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import androidx.core.content.ContextCompat

class UpdateProfileErrorBinder(
    private val errorMessage: String?,
    private val fragment: UpdateProfileInformationFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                // The exact first-name message and any other text take the same path. A null
                // message is not equal to "", so it reaches the last branch and shows the alert
                // with no text.
                if(error == "Please enter valid a firstname") {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this must run while it is attached.
                    binding.firstNameEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_error_background)
                    binding.firstNameErrorAlert.text = error
                    binding.firstNameErrorAlert.visibility = View.VISIBLE
                } else if(error == "") {
                    binding.firstNameEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_background)
                    binding.firstNameErrorAlert.visibility = View.GONE
                } else {
                    binding.firstNameEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_error_background)
                    binding.firstNameErrorAlert.text = error
                    binding.firstNameErrorAlert.visibility = View.VISIBLE
                }
            }
            1 -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                // A match writes a fixed string and takes its context from requireActivity, yet
                // ends in the same state as the last branch. As in mode 0, null reaches the error
                // branch.
                if(error == "Please enter a valid lastname") {
                    binding.lastNameEdit.background = ContextCompat.getDrawable(fragment.requireActivity(), app.renlavex.ui.R.drawable.editbox_error_background)
                    binding.lastNameErrorAlert.text = "Please enter a valid lastname"
                    binding.lastNameErrorAlert.visibility = View.VISIBLE
                } else if(error == "") {
                    binding.lastNameEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_background)
                    binding.lastNameErrorAlert.visibility = View.GONE
                } else {
                    binding.lastNameEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_error_background)
                    binding.lastNameErrorAlert.text = error
                    binding.lastNameErrorAlert.visibility = View.VISIBLE
                }
            }
            2 -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                // isNullOrEmpty lets null clear the field here, as it also does in modes 3 to 5.
                if (!error.isNullOrEmpty()) {
                    binding.ssnTaxIdErrorAlert.text = error
                    binding.ssnTaxIdErrorAlert.visibility = View.VISIBLE
                    binding.ssnTaxIDEdit.background = ContextCompat.getDrawable(fragment.requireContext(),
                        app.renlavex.ui.R.drawable.editbox_error_background
                    )
                } else {
                    binding.ssnTaxIDEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_background)
                    binding.ssnTaxIdErrorAlert.visibility = View.GONE
                }

            }
            3 -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                if (!error.isNullOrEmpty()) {
                    binding.ssnTaxIdTypeError.text = error
                    binding.ssnTaxIdTypeError.visibility = View.VISIBLE
                    // The error background goes on the selector view tvSelectSsnTaxid rather than
                    // on an edit box.
                    binding.tvSelectSsnTaxid.background = ContextCompat.getDrawable(fragment.requireContext(),
                        app.renlavex.ui.R.drawable.editbox_error_background
                    )
                } else {
                    binding.tvSelectSsnTaxid.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_background)
                    binding.ssnTaxIdTypeError.visibility = View.GONE
                }

            }
            4 -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                if (!error.isNullOrEmpty()) {
                    binding.departManagerErrorAlert.text = error
                    binding.departManagerErrorAlert.visibility = View.VISIBLE
                    binding.departmentManagerName.background = ContextCompat.getDrawable(fragment.requireContext(),
                        app.renlavex.ui.R.drawable.editbox_error_background
                    )
                } else {
                    // Clearing restores spinner_bg here, not editbox_background as in the other
                    // modes.
                    binding.departmentManagerName.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.spinner_bg)
                    binding.departManagerErrorAlert.visibility = View.GONE
                }

            }
            else -> {
                val binding = p1 as FragmentUpdateProfileInformationFragmentBinding
                val error = errorMessage
                // A null message counts as length 0, so null and "" both clear; e.g. "Required",
                // length 8, shows the alert.
                if ((error?.length ?: 0) > 0) {
                    binding.employeeIdErrorAlert.text = error
                    binding.employeeIdErrorAlert.visibility = View.VISIBLE
                    binding.employeeIdEdit.background = ContextCompat.getDrawable(fragment.requireContext(),
                        app.renlavex.ui.R.drawable.editbox_error_background
                    )
                } else {
                    binding.employeeIdEdit.background = ContextCompat.getDrawable(fragment.requireContext(), app.renlavex.ui.R.drawable.editbox_background)
                    binding.employeeIdErrorAlert.visibility = View.GONE
                }
            }
        }
    }
}
