package app.binding

import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding

/**
 * A binding action that carries a flag; the kind picks the screen. Kind 10: the one-time passcode
 * screen's submit is enabled once the code is whole (OtpLengthWatcher: six digits). The other kinds (the dashboard's 2-4, the payment
 * form's 5-8) change nothing: nothing shows which of their screens' views the flag drives.
 */
class BooleanBindingAction(private val value: Boolean?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        if (kind == 10) {
            (binding as ActivityOtpAuthenticationBinding).btnSubmit.isEnabled = value == true
        }
    }
}
