/*
 * Opens a date chooser for the end of a date range when its view is clicked.
 */
package app.backbutton

import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import app.keys.AppUtils
import android.view.View
import kotlin.jvm.internal.Ref

class DateRangeClickListener(val sheet: ContentBottomSheet, val defaultStart: Long?, val maxDate: Long, val endRef: Ref.LongRef, val changed: Ref.BooleanRef, val limit: Int?, val startRef: Ref.LongRef, val target: RenlaVexTextView, val binding: LayoutSelectDaterangeBinding, val label: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 1 makes DateSelectedAction store the pick in endRef yet still pass startRef then
        // endRef to DateRangeContent.updateDateRange.
        AppUtils.showDateChooser(sheet.requireContext(), DatePickerConfigurator(defaultStart, maxDate, endRef, changed, limit, startRef), DateSelectedAction(endRef, target, sheet, binding, label, startRef, 1))
    }
}
