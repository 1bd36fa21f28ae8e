package app.cards.ui

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import kotlin.jvm.internal.Ref

/**
 * The two listeners of the close-card dialog, sharing the chosen reason: branch 1 keeps the reason
 * picked in the dialog, branch 0 (OK with its button) closes the card through
 * MultiActionClickListener action 0, which checks that a reason is given where the policy asks.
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
            MultiActionClickListener(fragment, closeReason, dialog, 0).onClick(value as View)
        }
    }
}
