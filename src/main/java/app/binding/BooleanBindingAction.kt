package app.binding

import android.view.View
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding

/**
 * A binding action that carries a flag; the kind picks the screen. Kind 10: the passcode screen's
 * progress bar shows while a request runs.
 */
class BooleanBindingAction(private val value: Boolean?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        (binding as ActivityOtpAuthenticationBinding).progressBar.visibility =
            if (value == true) View.VISIBLE else View.GONE
    }
}
