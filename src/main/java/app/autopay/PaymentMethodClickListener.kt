/*
 * Routes clicks on the payment-method screen by index. Indexes 0 and 1 both open AddPayerActivity
 * in "Add" mode and finish this activity. Index 2 opens it in "Manage" mode with the current
 * payers, or shows a toast when none is selected. Any other index hands the selected payers back
 * to the caller.
 */
package app.autopay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.renlavex.ui.dashboard.home.payment.PaymentMethodActivity
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity

class PaymentMethodClickListener(val activity: PaymentMethodActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val intent = Intent(activity, AddPayerActivity::class.java)
                intent.putExtra("Clicked Item", "Add")
                activity.startActivity(intent)
                // Finishing here removes this screen, so going back skips it.
                activity.finish()
            }

            1 -> {
                val intent = Intent(activity, AddPayerActivity::class.java)
                intent.putExtra("Clicked Item", "Add")
                activity.startActivity(intent)
                activity.finish()
            }

            2 -> {
                // Null payers means nothing is selected: a toast is shown and no screen opens.
                if (activity.payers != null) {
                    val intent = Intent(activity, AddPayerActivity::class.java)
                    intent.putExtra("Account Details", activity.payers)
                    intent.putExtra("Clicked Item", "Manage")
                    // This activity is not finished, so returning from Manage lands back here.
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "Select payment account", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val returnIntent = Intent()
                returnIntent.putExtra("SELECTED_PAYER", activity.payers)
                // The result is set before finish so the caller receives RESULT_OK with
                // SELECTED_PAYER.
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
