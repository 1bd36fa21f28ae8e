/*
 * Attaches click handling to the update-contact screen's controls. The policy link and the save
 * button share ContactInfoClickListener as modes 0 and 1, each extension drop-down gets an
 * ExtensionDropDownClickListener with its own index, and cancel gets ActionClickListener(2).
 */
package app.profile

import app.renlavex.ui.ActionClickListener
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding

class BindingSetupLambda(
    private val fragment: UpdateContactInformationFragment
): (FragmentUpdateContactInformationFragmentBinding) -> Unit {

    override fun invoke(binding: FragmentUpdateContactInformationFragmentBinding) {
        binding.policyLink.setOnClickListener(ContactInfoClickListener(fragment, 0))
        // Indexes 0, 1 and 2 select the cell, work and home drop-down in
        // ExtensionDropDownClickListener.
        binding.cellExtensionDropDown.setOnClickListener(ExtensionDropDownClickListener(fragment, binding, 0))
        binding.workCellExtensionDropDown.setOnClickListener(ExtensionDropDownClickListener(fragment, binding, 1))
        binding.homeCellExtensionDropDown.setOnClickListener(ExtensionDropDownClickListener(fragment, binding, 2))
        binding.saveNextBtn.setOnClickListener(ContactInfoClickListener(fragment, 1))
        binding.cancelBtn.setOnClickListener(ActionClickListener(2))
    }
}
