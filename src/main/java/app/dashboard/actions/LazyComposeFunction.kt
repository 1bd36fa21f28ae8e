package app.dashboard.actions

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment

/**
 * The confirm button of the "change this group" dialog of the category groups sheet
 * (callbacks2.ClickDispatcher): a click closes the dialog and puts the rule group at [position],
 * named [name], into the next change or update request.
 */
class LazyComposeFunction(
    private val fragment: CategoryGroupsFragment,
    private val position: Int,
    private val name: String?
) : (Dialog, RenlaVexTextView) -> Unit {
    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener {
            dialog.dismiss()
            val group = fragment.getViewModel().ruleDefinitions.value?.getOrNull(position)
            if (group != null && group.name == name) {
                group.enabled = true
                group.addObjToRequestJson(true)
            }
        }
    }
}
