/*
 * Handles the keyboard action on the password field. On Done it clears the view model's loading
 * and error values, refreshes the error views, validates the form and returns true to consume the
 * action; other actions return false and keep the default handling.
 */
package app.callbacks3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.login.LoginScreenViewModel

class LoginEditorActionListener(
    val btnactivity: LoginScreen
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val loginScreen = btnactivity
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (loginScreen.viewModel as LoginScreenViewModel).loading.value = ""
            (loginScreen.viewModel as LoginScreenViewModel).error.value = ""
            loginScreen.updateErrorViews()
            loginScreen.validateLoginForm()
            consumed = true
        }
        return consumed
    }
}
