package app.callbacks3

import android.view.View
import androidx.activity.result.ActivityResult
import com.evravex.renlavex.databinding.LoginScreenBinding

/** The login screen's fixed binding steps and callbacks. */
object BindingActions {
    /** The sign-in request is going out: the progress bar shows. */
    @JvmField
    val loginStarted: LoginScreenBinding.() -> Unit = { progressBar.visibility = View.VISIBLE }

    /** The fields lose their error frames and messages. */
    @JvmField
    val clearErrors: LoginScreenBinding.() -> Unit = {
        llEmail.background = null
        llPassword.background = null
        tvErrorEmail.visibility = View.GONE
        tvErrorPwd.visibility = View.GONE
    }

    /** The security questions screen gives nothing back to the login screen. */
    @JvmField
    val resultCallback: (ActivityResult) -> Unit = {}

    /** Branding images are preloaded at their own size. */
    @JvmField
    val loadCallback: (String) -> Any? = { null }
}
