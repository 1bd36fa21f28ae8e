/*
 * Handles a picked date: stores its time in selected, shows it in target formatted in UTC, and
 * refreshes the range view.
 */
package app.backbutton

import com.bumptech.glide.RenlaVexUiUtils
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import java.util.Date
import kotlin.jvm.internal.Ref

class DateSelectedAction(val selected: Ref.LongRef, val target: RenlaVexTextView, val sheet: ContentBottomSheet, val binding: LayoutSelectDaterangeBinding, val label: String, val other: Ref.LongRef, val mode: Int) : Function1<Date, Unit> {
    override fun invoke(date: Date) {

        // mode only swaps the refs passed to updateDateRange: mode 0 passes selected then other,
        // any other mode other then selected; in both uses in this package the start ref comes
        // first.
        when(mode){
            0 -> {
                val newDate = date?.time
                selected.element = newDate ?: selected.element
                val formattedDate = RenlaVexUiUtils.formatDateLocalized(sheet.requireContext(), date.time, "UTC")
                target.setText(formattedDate)
                DateRangeContent.updateDateRange(sheet, binding, label, selected, other)
            }
            else -> {
                val newDate = date?.time
                selected.element = newDate ?: selected.element
                val formattedDate = RenlaVexUiUtils.formatDateLocalized(sheet.requireContext(), date.time, "UTC")
                target.setText(formattedDate)
                DateRangeContent.updateDateRange(sheet, binding, label, other, selected)
            }
        }
    }
}
