/*
 * Asks the user to confirm before a category group is removed from a rule sheet. The click shows a
 * dialog whose message names the group. Only the dialog's remove button gets the handler that
 * carries out the removal.
 */
package app.clicklisteners

import android.view.View
import app.cardholder.actions.DialogActionClickListener
import app.keys.AppUtils
import com.github.nitrico.lastadapter.Holder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList

/**
 * The delete button of a category-group row: asks first, and on confirm the row's group leaves
 * the rules and their values (DialogActionClickListener).
 */
class CategoryGroupDeleteBtnAction(
    private val fragment: CategoryGroupsFragment,
    private val holder: Holder,
    private val item: RuleDefinitionList,
    private val sheet: ContentBottomSheet,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * The dialog is built on the sheet's context. The row position is read from
     * holder.adapterPosition when the remove button is set up, and it is handed to
     * DialogActionClickListener together with the group's name.
     */
    override fun onClick(view: View?) {
        AppUtils.showCustomDialog(
            sheet.requireContext(),
            fragment.getString(R.string.remove_category_title),
            fragment.getString(R.string.remove_category_message, item.name),
            fragment.getString(R.string.label_remove),
            positiveBtnAction = { dialog, button ->
                button.setOnClickListener(DialogActionClickListener(dialog, fragment, holder.adapterPosition, item.name))
            },
        )
    }
}
