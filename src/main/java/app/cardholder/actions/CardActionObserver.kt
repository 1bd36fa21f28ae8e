/*
 * Forwards a LiveData string to the fragment's showCardDetails with the stored action type, and
 * skips null values.
 */
package app.cardholder.actions

import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType

class CardActionObserver(
    private val presenter: VirtualCardFragment,
    private val actionType: ViewCardDetailsActionType,
    private val operation: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A value that is neither null nor a String makes this cast throw.
        val data = value as String?
        when (operation) {
            0 -> {
                if (data != null) {
                    presenter.showCardDetails(data, actionType)
                }
            }
            else -> {
                if (data != null) {
                    presenter.showCardDetails(data, actionType)
                }
            }
        }
    }
}
