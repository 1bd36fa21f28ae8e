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
        // The type picks which drop-down id the bottom sheet gets: 0 cell, 1 work, any other value
        // home.
        when(type) {
            0 -> UpdateContactInformationFragment.showBottomSheet(fragment, binding.cellExtensionDropDown.id)
            1 -> UpdateContactInformationFragment.showBottomSheet(fragment, binding.workCellExtensionDropDown.id)
            else   -> UpdateContactInformationFragment.showBottomSheet(fragment, binding.homeCellExtensionDropDown.id)
        }
    }
}
