package app.segment.ui

import androidx.appcompat.widget.AppCompatButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * Provides shared function objects whose kind selects one small action. Kind 0 prefixes text with
 * ": ", kind 1 dismisses a bottom sheet, and kind 2 enables a button. Kind 3 and any other kind
 * disable the button. Each branch casts its argument, so a value of the wrong type throws
 * ClassCastException.
 */
class SheetActionLambdas(val kind: Int) : (Any?) -> Any? {
  companion object {
    val PREFIX_FORMATTER = SheetActionLambdas(0)
    val CLOSE_SHEET = SheetActionLambdas(1)
    val ENABLE_BUTTON = SheetActionLambdas(2)
    val DISABLE_BUTTON = SheetActionLambdas(3)
  }
  override fun invoke(p1: Any?): Any? =
      when (kind) {
        // Example: "Total" becomes ": Total".
        0 -> ": ${p1 as CharSequence}"
        1 -> {
          (p1 as ContentBottomSheet).dismiss()
          Unit
        }
        2 -> {
          (p1 as AppCompatButton).isEnabled = true
          Unit
        }
        else -> {
          (p1 as AppCompatButton).isEnabled = false
          Unit
        }
      }
}
