package app.dialogs

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/**
 * Configures the lock/unlock confirm dialog: it has no message, so the message line is hidden.
 */
class CardLockCancelAction(
    private val account: AccountResponse,
    private val kind: Int,
    private val fragment: ManageCardFragment,
) : (Dialog, AlertdialogFlatthemeBinding) -> Unit {
    override fun invoke(dialog: Dialog, binding: AlertdialogFlatthemeBinding) {
        if (binding.tvMessage.text.isNullOrEmpty()) binding.tvMessage.visibility = View.GONE
    }
}
