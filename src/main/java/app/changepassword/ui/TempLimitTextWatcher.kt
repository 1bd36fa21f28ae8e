package app.changepassword.ui

import android.text.Editable
import android.text.TextWatcher
import com.evravex.renlavex.changepassword.ChangePassword

/**
 * Watches the current (index 0), new (1) and confirmation (2) password fields: each change
 * re-checks whether Save may be pressed.
 */
class TempLimitTextWatcher(private val screen: ChangePassword, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = screen.withViewBinding(ChangePasswordBindingInit(screen, 2))
}
