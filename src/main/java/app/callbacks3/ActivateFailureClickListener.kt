/*
 * Handles clicks on the account-activation failure screen, with kind choosing the behaviour. Kind
 * 0 reads the screen's button label: when it equals the localized next string the flow continues,
 * otherwise a confirmation alert opens whose buttons are handled by ActivateFailureHandler with
 * kind 0. Every other kind continues the flow without checking the label.
 */
package app.callbacks3

import android.view.View
import app.utils.DialogHelper
import app.callbacks3.ActivateFailureHandler as ButtonClickHandler
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R

class ActivateFailureClickListener(
    val btnactivity: ActivateAccountFailureActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = btnactivity
        when (kind) {
            0 -> {
                val binding = activity.binding
                val btnText = binding.button.text.toString()
                val armNextString = activity.getString(R.string.next)
                // The test compares visible label text, so it depends on the current locale's
                // value for the next string.
                val isMatch = (btnText == armNextString)
                if (isMatch) {
                    activity.continueFlow()
                } else {
                    DialogHelper.showAlert(
                        activity,
                        activity.getString(R.string.error_message_description),
                        activity.resources.getString(R.string.reset_password_confirm_message),
                        activity.getString(R.string.ok),
                        activity.getString(R.string.cancel),
                        ButtonClickHandler(activity, 0)
                    )
                }
            }
            else -> {
                activity.continueFlow()
            }
        }
    }
}
