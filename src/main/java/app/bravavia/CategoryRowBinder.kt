/*
 * Binds the nested category rows inside one group row. The action-1 instance installs an action-0
 * binder on an ItemType, and each action-0 call fills a row's name and value from the group's map
 * in the fragment's ruleValues.
 */
package app.bravavia

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import parsing.AmountParser
import app.text.StringUtils
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemRowBinding

class CategoryRowBinder(
    val fragment: CategoryGroupsFragment,
    private val list: RuleDefinitionList,
    private val action: Int,
) :
    (Any?) -> Any? {

    /**
     * Action 0 binds one category row from a Holder; any other action installs an action-0
     * binder on an ItemType.
     */
    override fun invoke(binder: Any?): Any {
        when (action) {
            0 -> {
                val holder = binder as Holder
                var row: LayoutCategoryItemRowBinding =
                    holder.binding as LayoutCategoryItemRowBinding
                val item = row.item
                if (item != null) {
                    row.rowName.text = item
                    // The !! requires CategoryGroupsBinder action 5 to have stored a map under
                    // this group's name before any nested row binds; otherwise it throws.
                    val listMap = fragment.ruleValues[list.name]?.second!!
                    val limit = listMap[item]
                    if (limit != null) {
                        // Transaction labels are shown as stored, while other values are parsed by
                        // AmountParser and reformatted with uiUtils. A key missing from the map
                        // leaves the previous text in place.
                        val updatedLimit = if (StringUtils.isTransactionLabel(item)) limit
                        else fragment.uiUtils.format(AmountParser.parse(limit))
                        row.rowValue.text = updatedLimit
                    }
                }
            }
            else ->{
                val categoryAdapter = binder as ItemType
                categoryAdapter.onBind = CategoryRowBinder(fragment,list, 0)
            }
        }
        return Unit
    }
}
