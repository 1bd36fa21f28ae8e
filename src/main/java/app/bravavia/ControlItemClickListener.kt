/*
 * Opens a popup of category choices for one row of the create sheet. Each click builds the list
 * from CategoryGroupBinder.getUnselectedItems over categoryMap, then hands the selection to a
 * RowBindingFunction that receives the key, the maps, both holders, the adapter, the sheet, the
 * rule and the shared state.
 */
package app.bravavia

import android.view.View
import app.keys.AppUtils.Companion.showPopupDismiss as showMenuOnDismiss
import app.keys.AppUtils.Companion.createPopupMenu as showPopupMenu
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateRowBinding
import kotlin.jvm.internal.Ref

class ControlItemClickListener(
    private val rowBind: Holder,
    private val sheetContent: ContentBottomSheet,
    private val fragment: CategoryGroupsFragment,
    private val categoryMap: MutableMap<String, String>,
    private val key: String?,
    private val createBind: Holder,
    private val itemsBind: LastAdapter,
    private val sheet: ContentBottomSheet,
    private val resultMap: LinkedHashMap<*,*>,
    private val rule: RuleDefinitionList,
    private val state: Ref.ObjectRef<Any>

):View.OnClickListener {


    /**
     * The row binding must be LayoutCategoryItemCreateRowBinding, or the cast throws. The popup
     * anchors at its controlItem, and the dismiss helper receives the context of sheetContent
     * rather than of sheet.
     */
    override fun onClick(view: View) {

        (rowBind.binding as LayoutCategoryItemCreateRowBinding).let { row ->
            showMenuOnDismiss(
                showPopupMenu(
                    row.controlItem,
                    CategoryGroupBinder.getUnselectedItems(fragment, categoryMap),
                    RowBindingFunction(
                        key,
                        categoryMap,
                        fragment,
                        createBind,
                        rowBind,
                        itemsBind,
                        sheet,
                        resultMap,
                        rule,
                        state
                    )
                ), sheetContent.context
            )
        }
    }
}
