/*
 * Sets up a bottom-sheet controller to show a ReceiptFragment for one receipt record. The toolbar
 * gets a Back icon and a back handler chosen by mode, the content is made cancelable, and then the
 * fragment is placed. The private extensions below give the controller's state, data request and
 * config the names this step uses.
 */
package app.renlavex.ui

import app.bottomsheet.SheetCornerButton as NavigationIcon
import app.bottomsheet.SheetContentBuilder as SheetContent
import app.bottomsheet.BottomSheetController as SheetController
import app.bottomsheet.setFragmentContentChecked
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import app.expense.ExpenseDialogAction
import app.expense.ExpenseUiLambda
import app.expense.FilterPredicates
import app.expense.ReceiptFragment

class PaymentStepNavigation(
        private val item: ReceiptRecord,
        private val mode: Int
    ) : (Pair<*, SheetController>) -> Unit {
        /**
         * Only the pair's second element is read.
         */
        override fun invoke(pair: Pair<*, SheetController>) {
            val controller = pair.second
            val toolbar = controller.toolbar
            toolbar.navigationType = NavigationIcon.Back
            // Modes 0 to 4 each pick their own handler; any other value, negative ones included,
            // uses FilterPredicates.BACK_ACTION.
            toolbar.eventHandler = when (mode) {
                0 -> ReceiptSheetActions.BACK_ACTION
                1 -> ExpenseUiLambda.BACK_ACTION
                2 -> ExpenseUiLambda.SECONDARY_BACK_ACTION
                3 -> ExpenseDialogAction.BACK_ACTION
                4 -> ExpenseDialogAction.SECONDARY_BACK_ACTION
                else -> FilterPredicates.BACK_ACTION
            }

            val content = controller.content
            content.options.setCancelable(true)
            // Each invoke builds a new ReceiptFragment for the record.
            SheetContent.setFragment(content, ReceiptFragment(item))
        }
    }

/*
 * The controller's parts under the names this step reads: its toolbar is the state (the corner
 * icon and its handler), its content the data request (options = the content's config).
 */
private val SheetController.toolbar get() = state
/**
 * navigationType and eventHandler are read-write aliases for sheetState and stateListener.
 */
private var app.bottomsheet.BottomSheetState.navigationType
    get() = sheetState
    set(value) { sheetState = value }
private var app.bottomsheet.BottomSheetState.eventHandler
    get() = stateListener
    set(value) { stateListener = value }
private val SheetController.content get() = dataRequest
private val SheetContent.options get() = config
private fun app.bottomsheet.SheetConfig.setCancelable(cancelable: Boolean) { isCancelable = cancelable }
/**
 * The companion receiver is not used; the call goes to setFragmentContentChecked on the content
 * passed in.
 */
private fun SheetContent.Companion.setFragment(content: SheetContent, fragment: androidx.fragment.app.Fragment) =
    content.setFragmentContentChecked(fragment)
