/*
 * Keeps the date-range sheet's apply button and its two date fields consistent after a pick. The
 * button is enabled only once both fields show something other than the upper-cased label
 * placeholder, and the shared refs are reordered when the start is later than the end.
 */
package app.backbutton

import app.bottomsheet.SheetAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import kotlin.jvm.internal.Ref

class DateRangeContent {

    companion object {

        fun updateDateRange(
            bottomSheet: ContentBottomSheet,
            binding: LayoutSelectDaterangeBinding,
            label: String,
            startDateRef: Ref.LongRef,
            endDateRef: Ref.LongRef
        ) {
            // Without an apply button there is nothing to enable, so nothing changes.
            val proceedButton = bottomSheet.findButtonByTag("apply", SheetAction.SECOND_BUTTON_ACTION) ?: return
            val startText = binding.dateStart.text.toString()
            val placeholder = label.uppercase()
            proceedButton.isEnabled = startText != placeholder && binding.dateEnd.text.toString() != label.uppercase()
            // Swaps only when both dates are picked; for example, start 200 and end 100 become
            // start 100 and end 200, and both fields are reformatted in UTC.
            if (startDateRef.element > endDateRef.element && proceedButton.isEnabled) {
                // Swap
                val temp = endDateRef.element
                endDateRef.element = startDateRef.element
                startDateRef.element = temp
                binding.dateStart.text = app.util.DateViewHelpers.formatFieldDate(bottomSheet.requireContext(), startDateRef.element, "UTC")
                binding.dateEnd.text = app.util.DateViewHelpers.formatFieldDate(bottomSheet.requireContext(), endDateRef.element, "UTC")
            }
        }
    }
}
