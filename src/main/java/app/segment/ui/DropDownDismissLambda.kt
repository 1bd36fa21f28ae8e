package app.segment.ui

import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown

/**
 * Implements the cancel action of a ContentBottomSheet used with a single custom segment dropdown,
 * where kind picks the role. Kind 0 is the click handler: it clears the dropdown's selection and
 * dismisses the sheet. Every other kind configures a ContentItem as a visible, negative cancel
 * entry whose click is a kind-0 instance.
 */
class DropDownDismissLambda(val dropDown: SingleCustomSegmentDropDown, val sheet: ContentBottomSheet, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
      when (kind) {
        0 -> {
          // This cast only checks that the argument is a sheet; the dismissal acts on the sheet
          // held by this instance.
          p1 as ContentBottomSheet
          val dd = dropDown
          dd.selectedValue = null
          // A selected index of -1 goes together with the null value to mean that nothing is
          // chosen.
          dd.selectedIndex = -1
          sheet.dismiss()
          Unit
        }
        else -> run {
          val item = p1 as ContentItem
          item.isVisible = true
          item.id = "cancel"
          item.title = "Cancel"
          item.iconRes = 2132017152
          item.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to true)
          item.onLongClick = SheetActionLambdas.ENABLE_BUTTON
          // The click handler shares this instance's dropdown and sheet, so a click resets the
          // same dropdown and closes the same sheet.
          item.onClick = DropDownDismissLambda(dropDown, sheet, 0)
        }
      }
}
