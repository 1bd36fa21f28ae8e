/*
 * Hosts the change password screen: onCreate installs its view binding through
 * ChangePasswordBindingInit, and goToLogin returns to the login screen.
 */
package com.evravex.renlavex.changepassword

import android.content.Intent
import android.os.Bundle
import app.changepassword.ui.ChangePasswordBindingInit
import app.changepassword.ui.ChangePasswordNavigator
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.databinding.ChangepasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassword : Hilt_ChangePassword<ChangePasswordViewModel, ChangepasswordBinding>(), ChangePasswordNavigator {

    var savedEmail: String? = null

    fun goToLogin() {
        val changePassword = Intent(this, LoginScreen::class.java)
        // CLEAR_TOP with NEW_TASK brings LoginScreen forward and closes any activities above an
        // existing instance of it; finish() then closes this screen as well.
        changePassword.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        changePassword.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(changePassword)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withViewBinding(ChangePasswordBindingInit(this, 1))
    }

    companion object
}
