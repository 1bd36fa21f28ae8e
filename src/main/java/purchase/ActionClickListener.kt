package purchase

import android.content.Intent
import android.view.View
import app.dispatch2.CallbackDispatcher
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseTermsConActivity

/**
 * The clicks of the online purchase setting: 0 opens the terms of online purchase approval, 1 is
 * the switch (turning it off asks first, turning it on applies at once).
 */
class ActionClickListener(private val fragment: OnlinePurchaseSettingFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), OnlinePurchaseTermsConActivity::class.java))
            else -> {
                val switch = fragment.fragmentOnlinePurchaseSettingBinding.scEnableOnlinepurchase
                if (!switch.isChecked) {
                    // Stays on until the user answers; CallbackDispatcher 9 applies the answer.
                    switch.isChecked = true
                    AppUtils.showConfirmDialogDefault(
                        fragment.requireContext(), null, R.string.online_purchase_warning_msg,
                        null, null, null, CallbackDispatcher(9, fragment), 0x1C
                    )
                } else {
                    fragment.onlinePurchaseEnabled = true
                    fragment.updateOnlinePurchaseStatus(true)
                }
            }
        }
    }
}
