/*
 * Handles the result of a forgot-passcode dialog. When the result is OK, it logs the event, clears
 * the issuer details and replaces the passcode screen with LoginScreen.
 */
package app.pinsetup

import android.app.Dialog
import android.content.Intent
import com.renlavex.data.enums.ResponseResults
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import kotlin.jvm.internal.Lambda

class ForgotPasscodeDialogAction(private val activity: PinAuthenticationActivity) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // The casts throw ClassCastException unless the arguments are a Dialog and a
        // ResponseResults. Every result other than OK falls through with no effect.
        val dialog = p1 as Dialog
        val res = p2 as ResponseResults
        when(res){
            ResponseResults.OK-> {
                FirebaseLogEvents.Feature.Misc.ForgotPasscode()
                activity.clearIssuerDetails()
                activity.startActivity(Intent(activity, LoginScreen::class.java))
                activity.finish()
            }
            else -> { }
        }
        return Unit
    }
}
