package passwordreset

import android.text.Editable
import android.text.TextWatcher
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity

/**
 * Watches the answer fields of the security questions (index 0: last four digits, 1: expiry date):
 * each change re-checks whether Next may be pressed.
 */
class SecurityQuestionTextWatcher(private val screen: ForgotPasswordSecurityQuesActivity, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = screen.updateNextButtonState()
}
