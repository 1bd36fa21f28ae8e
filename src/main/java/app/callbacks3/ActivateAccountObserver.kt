/*
 * Drives the account-failure screen from observed values. For field 0 the value is a Pair, and its
 * Boolean first element shows or hides the progress bar. Any other field shows a confirm dialog
 * with the value as its message.
 */
package app.callbacks3

import android.view.View
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import app.phone.AppUtils

class ActivateAccountObserver(private val activity: ActivateAccountFailureActivity, private val field: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (field) {
            0 -> {
                activity.binding.progressBar.visibility = if ((t as Pair<*, *>).first as Boolean) View.VISIBLE else View.GONE
            }
            else -> {
                // Confirming the dialog runs ActivateFailureHandler in mode 1, which goes to
                // login.
                AppUtils.showConfirmDialog(
                    activity,
                    activity.getString(R.string.account_closed),
                    t as String,
                    activity.getString(R.string.title_ok),
                    "",
                    ActivateFailureHandler(activity, 1)
                )
            }
        }
    }
}
