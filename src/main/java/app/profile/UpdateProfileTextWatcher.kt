/*
 * Watches one profile edit field, chosen by kind: 0 is first name, 1 is last name, 2 is employee
 * ID and any other value is tax ID. Only afterTextChanged does work. It enables the send button
 * when the text differs from the stored profile value and disables it when they are equal, then
 * asks the view model to validate the text under a field key. onTextChanged and beforeTextChanged
 * have empty branches for every kind.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.setSendValue
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding

class UpdateProfileTextWatcher(
    private val fragment:UpdateProfileInformationFragment,
    private val binding:FragmentUpdateProfileInformationFragmentBinding,
    private val kind: Int,
) : TextWatcher {
    /**
     * Kept empty; the watcher only acts after the change.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(kind) {
            0 ->  {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        when(kind) {
            0 ->  {
                // For example, with firstName "Ana", typing "Ana" disables sending and "Anna"
                // enables it. With no profile data, any text enables it, since a string never
                // equals null.
                if (p0.toString() !=
          (
            fragment.viewModel as
                UpdateProfileInformationViewModel
            ).profileData?.firstName
        ) {
                    binding.sendRequestBtn.isEnabled = true
                } else {
                    binding.sendRequestBtn.isEnabled = false
                }
                fragment.viewModel.validateField(p0.toString(), "FIRST_NAME", "")
            }
            1 -> {
                if (p0.toString() !=
          (
            fragment.viewModel as
                UpdateProfileInformationViewModel
            ).profileData?.lastName
        ) {
                    binding.sendRequestBtn.isEnabled = true
                } else {
                    binding.sendRequestBtn.isEnabled = false
                }
                fragment.viewModel.validateField(p0.toString(), "LAST_NAME", "")
            }
            2 -> {
                // The stored employee ID comes from the first membership whose orgId matches the
                // current client's id as text. With no match it is null, so every edit enables
                // sending.
                val employyeID =
                    (fragment.viewModel as UpdateProfileInformationViewModel).profileData?.memberships?.filter { info ->
                        info.orgId == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString()
                    }?.firstOrNull()?.employeeId
                if (p0.toString() != employyeID) {
                    binding.sendRequestBtn.isEnabled = true
                } else {
                    binding.sendRequestBtn.isEnabled = false
                }
                // Validation runs only while the employee ID field is visible; the button state
                // above is set either way.
                if (binding.employeeIdEdit.isVisible) {
                    fragment.viewModel.validateField(
                        p0.toString(),
                        "EMPLOYEE_ID",
                        ""
                    )
                }
            }
            else -> {
                if (p0.toString() !=
          (
            fragment.viewModel as
                UpdateProfileInformationViewModel
            ).profileData?.taxIdValue
        ) {
                    binding.sendRequestBtn.isEnabled = true
                } else {
                    binding.sendRequestBtn.isEnabled = false
                }
                // When the selector is visible, its text picks the validation case-insensitively.
                // "Tax Id" passes an empty third argument, "SSN" passes "SSN", and any other text
                // clears taxIdError instead of validating.
                if (binding.tvSelectSsnTaxid.isVisible) {
                    if (binding.tvSelectSsnTaxid.text.toString().equals(
                            "Tax Id",
                            true
                        )
                    ) {
                        fragment.viewModel.validateField(
                            p0.toString(),
                            "TAX_ID_LABEL",
                            ""
                        )
                    } else if (binding.tvSelectSsnTaxid.text.toString()
                        .equals(
                            "SSN",
                            true
                        )
                    ) {
                        fragment.viewModel.validateField(
                            p0.toString(),
                            "TAX_ID_LABEL",
                            "SSN"
                        )
                    } else {
                        (fragment.viewModel as UpdateProfileInformationViewModel).taxIdError.setSendValue(
                            ""
                        )
                    }
                } else {
                    // With the selector hidden, the third argument comes from orderedFieldValues;
                    // a missing key becomes the text "null" through toString().
                    fragment.viewModel.validateField(
                        p0.toString(),
                        "TAX_ID_LABEL",
                        (fragment.viewModel as UpdateProfileInformationViewModel).orderedFieldValues["TAX_ID_LABEL"].toString()
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when(kind) {
            0 ->  {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
        }
    }
}
