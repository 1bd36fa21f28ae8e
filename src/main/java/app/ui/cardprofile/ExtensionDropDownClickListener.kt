/*
 * Forwards a click to the fragment's showDropDownOptions with the view id of one of three
 * extension drop-downs: action 0 picks the cell one, 1 picks the work one, and any other value
 * picks the home one.
 */
package app.ui.cardprofile

import android.view.View
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding

class ExtensionDropDownClickListener(
    val fragment: ContactInfoChangeRequestFragment,
    val binding: ActivityContactInfoChangeRequestBinding,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.showDropDownOptions(binding.cellExtensionDropDown.id)
            1 -> fragment.showDropDownOptions(binding.cellExtensionDropDownWrkPhone.id)
            else -> fragment.showDropDownOptions(binding.cellExtensionDropDownHomePhone.id)
        }
    }
}
