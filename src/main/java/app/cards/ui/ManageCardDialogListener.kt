package app.cards.ui

import android.app.Dialog
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import kotlin.jvm.internal.Ref

/**
 * The two listeners of the close-card dialog, sharing the chosen reason: branch 1 keeps the reason
 * picked in the dialog, branch 0 (OK) closes the card with it.
 */
class ManageCardDialogListener(
    private val fragment: ManageCardFragment,
    private val closeReason: Ref.ObjectRef<String>,
    private val branch: Int,
) : (Dialog, Any?) -> Unit {
    override fun invoke(dialog: Dialog, value: Any?) {
        if (branch == 1) {
            closeReason.element = value as String
        } else {
            fragment.viewModel.isClosing = true
            fragment.viewModel.closeCard(closeReason.element)
        }
    }
}
