package app.callbacks3

import android.text.Editable
import android.text.TextWatcher
import com.evravex.renlavex.LoginScreen

/** Keeps the login view model's input in step with a field, by [kind]: 0 the email, 1 the password. */
class LoginTextWatcher(private val screen: LoginScreen, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val input = if (kind == 0) screen.viewModel.usernameInput else screen.viewModel.passwordInput
        if (input.text.value != s?.toString()) input.text.value = s?.toString()
    }
}
