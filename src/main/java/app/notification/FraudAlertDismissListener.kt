/*
 * Closes the fraud alert flow from the confirmation screen. Every kind sets RESULT_OK with an
 * empty Intent on the host activity and then finishes it.
 */
package app.notification

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renlavex.ui.dashboard.notification.FraudAlertDetailActivity

class FraudAlertDismissListener(val fragment: FraudAlertConfirmationFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind){
            // The casts throw unless the fragment sits in a FraudAlertDetailActivity.
            0->{
                (fragment.activity as FraudAlertDetailActivity).setResult(Activity.RESULT_OK, Intent())
                (fragment.activity as FraudAlertDetailActivity).finish()
            }
            else->{
                (fragment.activity as FraudAlertDetailActivity).setResult(Activity.RESULT_OK, Intent())
                (fragment.activity as FraudAlertDetailActivity).finish()
            }
        }
    }
}
