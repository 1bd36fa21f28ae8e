/*
 * Removes one category row in two steps. The first listener only opens a confirmation dialog and
 * attaches the second listener to the dialog's positive button, passing along all of its shared
 * state. The second listener performs the removal when that button is pressed. Both work on the
 * same item map, order map, rule list and consent reference that the row binder and the amount
 * watcher update, so a removal here is seen by them through those shared objects.
 */
package app.bravavia

import android.app.Dialog
import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import app.bottomsheet.SheetAction
import app.keys.AppUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import kotlin.jvm.internal.Ref

/**
 * Remove category click listener
 */
class RemoveCategoryClickListener (
    private val sheet: ContentBottomSheet,
    private val itemName: String?,
    private val itemMap: MutableMap<String, String>,
    private val fragment: CategoryGroupsFragment,
    private val createBind: Holder,
    private val adapter: LastAdapter,
    private val rowBind: Holder,
    private val binding: LayoutCategoryItemCreateBinding,
    private val sheet2: ContentBottomSheet,
    private val orderMap: LinkedHashMap<*, *>,
    private val ruleList: RuleDefinitionList,
    private val consentState: Ref.ObjectRef<Any>):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The confirm listener is attached inside positiveBtnAction, so nothing is removed until
        // the positive button is pressed. The dialog is handed over so the confirm listener can
        // dismiss it. sheet2, not sheet, becomes the confirm listener's sheet, whose SubmitRequest
        // button gets enabled.
        AppUtils.showCustomDialog(
            context = sheet.requireContext(),
            title = sheet.getString(R.string.remove_limit),
            message = sheet.getString(R.string.remove_limit_confirmation, itemName),
            confirmBtnText = sheet.getString(R.string.label_remove),
             positiveBtnAction = {dialog, button ->
                button.setOnClickListener(
                    ConfirmRemoveCategoryClickListener(
                        dialog, itemMap, itemName, fragment, createBind, adapter, rowBind, binding,
                        sheet2, orderMap, ruleList, consentState
                    )
                )
            }
        )
    }
}

/**
 * Remove category click listener
 */
class ConfirmRemoveCategoryClickListener (
    private val dialog: Dialog,
    private val itemMap: MutableMap<String, String>,
    private val itemName: String?,
    private val fragment: CategoryGroupsFragment,
    private val createBind: Holder,
    private val adapter: LastAdapter,
    private val rowBind: Holder,
    private val binding: LayoutCategoryItemCreateBinding,
    private val sheet: ContentBottomSheet,
    private val orderMap: LinkedHashMap<*, *>,
    private val ruleList: RuleDefinitionList,
    private val state: Ref.ObjectRef<Any>):
    View.OnClickListener {

    /**
     * Click action of Remove category options
     */
    override fun onClick(v: View?) {
        // The dialog is dismissed first, so it closes even if a later step throws.
        dialog.dismiss()
        itemMap.remove(itemName)
        // The entry is removed before updateGroup runs, so the recomputed group no longer contains
        // it.
        CategoryGroupBinder.updateGroup(orderMap, ruleList, state, itemMap)
        // An empty string is passed to the fragment for the removed item, read at the create
        // holder's position.
        fragment.applyRuleInput(createBind.adapterPosition, itemName, "")
        // The adapter gets the remaining keys first, and then it is told which row went away. For
        // keys [A, B, C] with B removed at position 1, the data becomes [A, C] and item 1 is
        // reported removed.
        adapter.setDataList(itemMap.keys.toList())
        adapter.notifyItemRemoved(rowBind.adapterPosition)
        // Counts and the save button are refreshed from the reduced map. The save button receives
        // the list that getUnselectedItems builds from it.
        CategoryGroupBinder.bindItemCounts(binding, itemMap, ruleList)
        fragment.updateSaveButton(binding.addItem, CategoryGroupBinder.getUnselectedItems(fragment, itemMap))
        sheet.findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true
    }
}
