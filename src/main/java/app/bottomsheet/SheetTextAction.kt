/*
 * Runs an action chosen by mode on the argument passed to invoke, keyed by text. Mode 0 shows the
 * sheet from an Activity. Mode 1 updates a transaction view's title or closes the sheet. Other
 * modes write one of two string resources into the address field whose key matches text. Each
 * branch casts the argument directly, so its type must fit the mode or a ClassCastException is
 * thrown.
 */
package app.bottomsheet

import android.app.Activity
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardTransactionViewBinding

@Suppress("unused")
class SheetTextAction(
    private val text: String,
    private val sheet: ContentBottomSheet,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Takes the sheet first and selects mode 0, the activity branch.
     */
    constructor(sheet: ContentBottomSheet, text: String) : this(text, sheet, 0)
    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> (p1 as FragmentVirtualCardTransactionViewBinding).run {
                // Toggles: if the title already shows text, the sheet is dismissed; otherwise the
                // title is set to text and the sheet stays open.
                if (titleText.text == text) {
                    sheet.dismiss()
                } else {
                    titleText.text = text
                }
            }
            2 -> {
                val binding = (p1 as ActivityCorrespondenceAddressChangeRequestBinding)
                // Mode 2 shows the work address as the matching row's pick. Any other key leaves
                // all fields unchanged.
                when (text) {
                    "CARD" -> binding.cardAddress.text = sheet.getString(R.string.field_empty)
                    "HOME" -> binding.homeAddress.text = sheet.getString(R.string.field_empty)
                    "STATEMENT" -> binding.statementAddress.text =
                        sheet.getString(R.string.field_empty)
                }
            }
            0 -> {
                val activity: Activity = p1 as Activity
                sheet.showFromActivity(activity, text)
            }
            else -> {
                val binding = (p1 as ActivityCorrespondenceAddressChangeRequestBinding)

                // Any other mode shows the alternate address as the matching row's pick. Unknown
                // keys are ignored.
                when (text) {
                    "CARD" -> binding.cardAddress.text = sheet.getString(R.string.field_editing)
                    "HOME" -> binding.homeAddress.text = sheet.getString(R.string.field_editing)
                    "STATEMENT" -> binding.statementAddress.text =
                        sheet.getString(R.string.field_editing)
                }
            }

        }

    }
}
