/*
 * A one-argument function used by the web login MFA screen. Mode 0 closes the activity and ignores
 * the argument, and any other mode shows or hides the progress spinner.
 */
package app.callbacks3

import android.view.View
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import kotlin.jvm.internal.Lambda

class WebLoginDialogAction(
    val activity: ValidateUserForWebLoginActivity,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                // Only the Boolean in the pair is read: true shows the spinner, and false removes
                // it from the layout with GONE.
                val data = arg as Pair<Boolean, String>
                val spinner = activity.webloginMfaScreenBinding.progressFirst
                val visible = if (data.first) View.VISIBLE else View.GONE
                spinner.visibility = visible
            }
        }
    }
}
