package app.binding

import android.view.View
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding

/**
 * A binding action that carries a flag; the kind picks the screen. Kind 10: the passcode screen's
 * progress bar shows while a request runs. The other kinds (the dashboard's 2-4, the payment
 * form's 5-8) change nothing: nothing shows which of their screens' views the flag drives.
 */
class BooleanBindingAction(private val value: Boolean?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        if (kind == 10) {
            (binding as ActivityOtpAuthenticationBinding).progressBar.visibility =
                if (value == true) View.VISIBLE else View.GONE
        }
    }
}
