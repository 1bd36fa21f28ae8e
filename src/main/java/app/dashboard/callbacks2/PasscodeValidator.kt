/*
 * Per-kind helper for the change-passcode screen. Kind 0 tests a field against the stored PIN,
 * kind 1 tests whether a field is shorter than maxAttempts, kind 2 shows or hides the progress bar
 * from a Pair's Boolean first value, and other kinds set up the toolbar. Only kinds 0 and 1 return
 * a Boolean, which the filters in PasscodeChangeClick rely on.
 */
package app.dashboard.callbacks2

import android.view.View

import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.ChangePasscodeFragment
import com.evravex.renlavex.R

class PasscodeValidator(
  private val fragment: ChangePasscodeFragment,
  private val visibilityOrdinal: Int
) : Function1<Any, Any> {

  override fun invoke(currentEditText: Any): Any = when (visibilityOrdinal) {
    0 -> (currentEditText as RenlaVexEditTextView).run {
      text.toString() == fragment.getStoredPin()
    }
    1 -> fragment.run { (currentEditText as RenlaVexEditTextView).length() < maxAttempts }
    2 -> fragment.binding.waitingProgressBar.run {
      visibility = if ((currentEditText as Pair<*, *>).first as Boolean) View.VISIBLE else View.GONE
    }
    else -> fragment.run {
      (currentEditText as BackAction_Dashboard).run {
        title = getString(R.string.change_passcode)
        userIcon = false
        helpFaqIcon = false
      }
    }
  }
}
