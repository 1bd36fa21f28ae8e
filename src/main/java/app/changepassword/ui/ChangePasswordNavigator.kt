package app.changepassword.ui

import com.evravex.renlavex.changepassword.ChangePassword

/** The change-password screen, as its callbacks find it. Once it closes, sign-in opens. */
interface ChangePasswordNavigator {
    fun onScreenClosed() {
        (this as? ChangePassword)?.goToLogin()
    }
}
