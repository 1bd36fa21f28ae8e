/*
 * Click listener that moves input focus to the given edit text; both kind values do exactly the
 * same.
 */
package app.dashboard.callbacks2

import android.view.View

import com.renlavex.clearspendviews.RenlaVexEditTextView

class FocusOnClick(
  private val editText: RenlaVexEditTextView,
  private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        editText.requestFocus()
      }
      else -> {
        editText.requestFocus()
      }
    }
  }
}
