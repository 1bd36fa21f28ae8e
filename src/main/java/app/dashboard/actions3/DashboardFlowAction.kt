/*
 * Sets up a process-request bottom sheet for an expense approve or decline flow. The primary
 * constructor stores nine loosely typed slots. Each secondary constructor fixes a mode and maps
 * its own arguments into those slots, so what a field means depends on which constructor built the
 * object. In mode 0, invoke takes a Pair whose second element is a BottomSheetController. It then
 * fills in the controller's sheet state, expanded config, content fragment, item list and options.
 */
package app.dashboard.actions3

import android.os.Bundle
import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState
import app.cardflow.MerchantCategoryCodeFragment
import app.dashboard.actions2.ConfigurableLambda
import app.notification.ProcessRequestFragment
import app.phone.DashboardCallback
import app.ui.cardflow.ActionHandler
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import androidx.core.content.ContextCompat

class DashboardFlowAction(
    private val mode: Int,
    private val query: String,
    private val count: Int,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val mapping: Any?,
    private val callback: Any?,
    private val items: Any?
) : Function1<Any?, Unit> {

    /**
     * Slot mapping for mode 0: token goes to query, layoutRes to count, dashboard to target, title
     * to source, flowType to extra, category to mapping, extras to callback and onResult to items.
     */
    constructor(
        dashboard: DashboardActivity_New,
        layoutRes: Int,
        token: String,
        category: Map<*, *>,
        title: String,
        extras: Map<*, *>,
        onResult: Function1<Any?, Unit>,
        flowType: String
    ) : this(
        0,
        token,
        layoutRes,
        dashboard,
        title,
        flowType,
        category,
        extras,
        onResult
    )

    /**
     * Mode 1 puts the merchant category list, view model, fragment, selection, callback and
     * selected list into the same generic slots.
     */
    constructor(
        expense: SnapshotStateList<MerchantCategoryCodeWithCheckState>,
        viewModel: MerchantCategoryCodeViewModel,
        token: String,
        fragment: MerchantCategoryCodeFragment,
        selection: Any?,
        layoutRes: Int,
        onSelect: Function1<Any?, Unit?>,
        selected: List<*>
    ) : this(
        1,
        token,
        layoutRes,
        expense,
        viewModel,
        fragment,
        selection,
        onSelect,
        selected
    )

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val manager =
                    pair.second as BottomSheetController
                // The sheet gets a Cancel corner button and ACTION_0, which dismisses a sheet, as
                // its state listener.
                val sheetState = manager.state
                sheetState.sheetState = SheetCornerButton.Cancel
                sheetState.stateListener = DashboardActions.ACTION_0
                val sheetController = manager.dataRequest
                sheetController.config.setExpanded(true)
                val title = manager.eventHandler
                title.orientation = Orientation.VERTICAL
                val sheetFragment = ProcessRequestFragment()
                val args = Bundle().apply {
                    putBoolean("is_expense_category", true)
                    // Only a query exactly equal to "Decline" (the match is case-sensitive) sets
                    // the reject flow; any other token gives false.
                    putBoolean("is_reject_flow", query == "Decline")
                }
                sheetFragment.arguments = args
                // The arguments are attached before the fragment is handed to the sheet, so they
                // are in place when the fragment is created.
                SheetContentBuilder.setFragmentContentChecked(sheetController, sheetFragment)
                val dashboard = target as DashboardActivity_New
                // count is used here as a drawable resource id, and the drawable it gives becomes
                // the drag tracker's delegate.
                val actionViewBackground = ContextCompat.getDrawable(dashboard, count)
                sheetState.dragTracker.delegate = actionViewBackground
                val flowType = DashboardCallback(
                    dashboard,
                    5,
                    mapping
                )
                // Items are added in order: first the DashboardCallback holding the category map,
                // then the ActionHandler carrying the title, extras, query, result callback and
                // fragment.
                title.addItem(flowType)
                val fragment = ActionHandler(
                    source as String,
                    callback as Map<*, *>,
                    query,
                    items as Function1<Any?, Unit>,
                    sheetFragment
                )
                title.addItem(fragment)
                // flowType is applied to the controller's options last, through a
                // ConfigurableLambda.
                val sheetConfig = ConfigurableLambda(extra as String, 3)
                sheetConfig.invoke(manager.options)
            }

        }
    }
}
