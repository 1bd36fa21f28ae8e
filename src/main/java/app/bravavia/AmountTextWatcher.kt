/*
 * Keeps a category's typed amount in the shared item map and passes it on after each edit. Only
 * afterTextChanged does anything. It stores the text, hands a cleaned value to the fragment at the
 * row's adapter position, recomputes the group through CategoryGroupBinder, and enables the
 * SubmitRequest button on the second sheet.
 */
package app.bravavia

import android.text.Editable
import android.text.TextWatcher
import com.github.nitrico.lastadapter.Holder
import app.bottomsheet.SheetAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import kotlin.jvm.internal.Ref
import text.removeUnwantedStrings

/**
 *  Amount text watcher in category binder
 */
class AmountTextWatcher(
    private val itemMap: MutableMap<String, String>,
    private val itemName: String?,
    private val sheet: ContentBottomSheet,
    private val fragment: CategoryGroupsFragment,
    private val rowBind: Holder,
    private val sheet2: ContentBottomSheet,
    private val orderMap: LinkedHashMap<*, *>,
    private val ruleList: RuleDefinitionList,
    private val consentState: Ref.ObjectRef<Any>):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no action handling
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no action handling
    }

    override fun afterTextChanged(s: Editable?) {
        // The text is stored before cleaning. A null itemName is stored under the key "null",
        // because toString() turns null into that string.
        itemMap[itemName.toString()] = s.toString()
        // Only the cleaned value goes to applyRuleInput. The map keeps the uncleaned text, which
        // RowBindingFunction cleans again before parsing it when the row is rebound.
        val currVal = s.toString().removeUnwantedStrings(sheet.getString(R.string.currency), "")
        fragment.applyRuleInput(rowBind.adapterPosition, itemName, currVal)

        //submit_request-Tag
        CategoryGroupBinder.updateGroup(orderMap, ruleList, consentState, itemMap)
        // Submitting is enabled on every edit, including one that leaves the value unchanged.
        sheet2.findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true

    }
}
