/*
 * Handles a user toggling an account switch. It flips the switch back to its prior state and
 * passes the row position and account to the adapter's navigator.
 */
package app.dashboard.adapters

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.evravex.renlavex.data.AccountResponse

class AccountSwitchListener(
    private val switchView: SwitchCompat,
    private val owner: AccountListAdapter,
    private val position: Int,
    private val response: AccountResponse
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Reacts only while the view is pressed, which filters out checked changes set from code
        // rather than by touch.
        if (view.isPressed) {
            switchView.isChecked = !isChecked
            owner.navigator.invoke(position, response)
        }
    }
}
