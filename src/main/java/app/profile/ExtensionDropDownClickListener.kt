/*
 * Opens a bottom sheet for the chosen extension drop-down, passing that drop-down's view id. Type
 * 0 picks cell, 1 picks work, and any other value picks home.
 */
package app.profile

import android.view.View
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding

class ExtensionDropDownClickListener(
        private val fragment: UpdateContactInformationFragment,
        private val binding: FragmentUpdateContactInformationFragmentBinding,
        private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The companion object of UpdateContactInformationFragment is the receiver here, so
        // members declared there are in scope for the calls.
        with(UpdateContactInformationFragment) { when(type) {
            0 -> fragment.showBottomSheet(binding.cellExtensionDropDown.id)
            1 -> fragment.showBottomSheet(binding.workCellExtensionDropDown.id)
            else   -> fragment.showBottomSheet(binding.homeCellExtensionDropDown.id)
        } }
    }
}
