/*
 * Handles a tap on an address choice in a bottom sheet. It records the address in the
 * correspondence view model under a type chosen by caseIndex, pushes the same text into the
 * fragment's view binding, and then dismisses the sheet.
 */
package app.ui.cardprofile

import android.view.View
import app.bottomsheet.SheetTextAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel

/**
 * Click listener for a view to set
 * the selected address to the view model.
 */
class AddressSelectionClickListener(
    val fragment: CorrespondenceAddressChangeRequestFragment,
    val address: String,
    val sheet: ContentBottomSheet,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only caseIndex 0 maps to BUSINESS; every other value, not just 1, falls through to
        // ALTERNATE.
        when (caseIndex) {
            0 -> {
                (fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).setAddressTypeFor("BUSINESS", address)

                fragment.withViewBinding(SheetTextAction(address, sheet, 2))
                sheet.dismissSheet()
            }

            else -> {
                (fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).setAddressTypeFor("ALTERNATE", address)

                fragment.withViewBinding(SheetTextAction(address, sheet, 3))
                sheet.dismissSheet()
            }
        }
    }
}
