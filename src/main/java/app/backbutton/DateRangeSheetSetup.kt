/*
 * Fills a date-range bottom sheet when invoked with the sheet and its controller. It sets the
 * approve label, inflates the date-range layout and wires both date fields to click listeners.
 * Those listeners and the SheetActionLambda registered on the event handler share the same
 * startDateRef, endDateRef and inputState, so a date picked in one place is seen by the others.
 */
package app.backbutton

import android.content.Context
import app.bottomsheet.BottomSheetController
import app.expenses.ui.SheetActionLambda
import app.limits.SheetButtonLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import java.util.Locale
import kotlin.jvm.internal.Ref

class DateRangeSheetSetup(
    val context: Context,
    val label: String,
    val inputState: kotlin.jvm.internal.Ref.BooleanRef,
    val itemLimit: Int?,
    val hint: Int?,
    val startDateRef: Ref.LongRef,
    val endDateRef: Ref.LongRef,
    val provider: Long?,
    val provider1: Long,
    val initialEndDate: Long?,
    val onResultReceived: Function1<Pair<Long, Long>, Unit>
) : Function1<Pair<ContentBottomSheet, BottomSheetController>, Unit> {

    override fun invoke(pair: Pair<ContentBottomSheet, BottomSheetController>) {
        val sheet = pair.first
        val controller = pair.second

        controller.state.run(SheetButtonLambda(sheet, 3))

        controller.options.apply {
            key = context.getString(R.string.approve)
        }

        controller.dataRequest.setResourceContent(R.layout.layout_select_daterange, null, {
            bottomSheet: ContentBottomSheet, binding: LayoutSelectDaterangeBinding ->
            binding.dateStart.apply {
                hint = label.uppercase(Locale.getDefault())
                // The text is the label upper-cased in the root locale, which is the same string
                // updateDateRange treats as the placeholder, so apply stays disabled until a date
                // replaces it.
                text = label.uppercase(Locale.ROOT)
                // The qualified hint is needed because inside apply a bare hint would resolve to
                // the TextView's own hint.
                setOnClickListener(ContentClickListener(bottomSheet, inputState, binding, label, itemLimit, this@DateRangeSheetSetup.hint, startDateRef, endDateRef, this, 0))
            }

            binding.dateEnd.apply {
                hint = label.uppercase(Locale.getDefault())
                text = label.uppercase(Locale.ROOT)
                setOnClickListener(DateRangeClickListener(bottomSheet, provider, provider1, startDateRef, inputState, this@DateRangeSheetSetup.hint, endDateRef, this, binding, label))
            }
        })

        controller.eventHandler.addItem(SheetActionLambda(context, sheet, endDateRef, provider, startDateRef, initialEndDate, onResultReceived as (Any?) -> Any))
    }
}
