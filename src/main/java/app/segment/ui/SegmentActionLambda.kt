/*
 * Builds and drives a bottom sheet for picking a custom segment value, with kind selecting the
 * role. The default kind fills a BottomSheetBuilder with a dismiss item and an apply item. Kind 1
 * fills that apply item and points its click at a kind 0 instance. Kind 0 copies the drop-down's
 * selected value into the input field and closes the sheet. All three share the same dropDown,
 * sheet and segments through the constructor.
 */
package app.segment.ui

import android.view.View
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.ContentItem
import app.bottomsheet.Orientation
import app.bottomsheet.SelectionMode
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import kotlin.jvm.internal.Lambda

internal class SegmentActionLambda(
    private val dropDown: SingleCustomSegmentDropDown,
    private val sheet: ContentBottomSheet,
    private val segments: CustomSegments,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val selectedValue = dropDown.selectedValue
                // With nothing selected nothing is copied, but the sheet still closes below.
                if (selectedValue != null) {
                    val segmentValueIsNone = selectedValue.isNone
                    // A real value is written into the field, focused and stored in valueToShow,
                    // and any earlier error is cleared with the valid background restored. The
                    // None choice instead blanks both the field and valueToShow.
                    if (!segmentValueIsNone) {
                        dropDown.binding.segment1Input.setText(selectedValue.segmentValue)
                        dropDown.binding.segment1Input.requestFocus()
                        segments.valueToShow = selectedValue.segmentValue
                        dropDown.binding.segment1Error.setVisibility(View.GONE)
                        dropDown.binding.segment1Error.setText("")
                        dropDown.binding.segment1Input.setBackgroundResource(R.drawable.bg_line_edit_valid)
                    } else {
                        dropDown.binding.segment1Input.setText("")
                        segments.valueToShow = ""
                    }
                }
                sheet.close()
                return Unit
            }
            1 -> {
                val contentItem = arg as ContentItem
                contentItem.isVisible = true
                contentItem.id = "apply"
                contentItem.title = "Apply"
                contentItem.iconRes = 2132017152
                contentItem.extras = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", false))
                contentItem.onLongClick = SheetActionLambdas.DISABLE_BUTTON
                // Clicking Apply runs kind 0 with the same drop-down, sheet and segments.
                contentItem.onClick = SegmentActionLambda(dropDown, sheet, segments, 0)
                return Unit
            }
            else -> {
                val builder = arg as BottomSheetBuilder
                builder.anchor = SelectionMode.Always
                builder.orientation = Orientation.VERTICAL
                val dropdown = dropDown
                // The dismiss item is added first, then the apply item.
                builder.addItem(DropDownDismissLambda(dropdown, sheet, 1))
                builder.addItem(SegmentActionLambda(dropdown, sheet, segments, 1))
                return Unit
            }
        }
    }
}
