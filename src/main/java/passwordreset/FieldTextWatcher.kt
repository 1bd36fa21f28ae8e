package passwordreset

import android.text.Editable
import android.text.TextWatcher
import com.evravex.renlavex.databinding.ActivityForgotPasswordSecurityQuesBinding
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity

/**
 * Keeps the card expiry answer in its MM/YY form: given (screen, binding) it puts the "/" after
 * the month as the digits are typed; given (binding, screen) it keeps the text to five characters.
 */
class FieldTextWatcher private constructor(
    private val screen: ForgotPasswordSecurityQuesActivity,
    private val binding: ActivityForgotPasswordSecurityQuesBinding,
    private val kind: Int,
) : TextWatcher {
    constructor(screen: ForgotPasswordSecurityQuesActivity, binding: ActivityForgotPasswordSecurityQuesBinding) : this(screen, binding, 0)
    constructor(binding: ActivityForgotPasswordSecurityQuesBinding, screen: ForgotPasswordSecurityQuesActivity) : this(screen, binding, 1)

    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || deleting) return
        if (kind == 0) {
            if (s.length == 2 && !s.contains("/")) s.append("/")
        } else if (s.length > 5) {
            s.delete(5, s.length)
        }
    }
}
