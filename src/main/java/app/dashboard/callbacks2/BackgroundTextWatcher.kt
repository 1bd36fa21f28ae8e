/*
 * Resets a passcode field's error look as soon as the user types. The watcher registers itself on
 * the field when it is built, and after each edit it puts the plain rounded background back on the
 * field's parent view, which PasscodeChangeClick paints with the error background.
 */
package app.dashboard.callbacks2

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.evravex.renlavex.R
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.dashboard.more.ChangePasscodeFragment

class BackgroundTextWatcher(
  private val fragment: ChangePasscodeFragment,
  private val field: RenlaVexEditTextView
) : TextWatcher {

  private val defaultBackground = ResourcesCompat.getDrawable(fragment.resources, R.drawable.rounded_edit_text, null)

  override fun afterTextChanged(editable: Editable?) {
    if ((field.parent as View).background.current != defaultBackground) {
      (field.parent as View)
        .setBackground(ResourcesCompat.getDrawable(fragment.resources, R.drawable.rounded_edit_text, null))
    }
  }

  override fun beforeTextChanged(
    t: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) = Unit

  override fun onTextChanged(
    t: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) = Unit

  /**
   * Registration runs after defaultBackground is set, because that property is declared above this
   * block.
   */
  init {
    field.addTextChangedListener(this)
  }
}
