/*
 * One single-argument function object whose five Any? slots and flag mean different things per
 * mode. Mode 1 configures an approve or decline sheet and adds a mode 0 instance as its confirm
 * button, reading the same slots. Mode 2 describes a scrollable list for accessibility. The flag
 * means decline versus approve in modes 0 and 1, and vertical versus horizontal in mode 2.
 */
package app.virtualcard.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton as SheetAction
import app.bottomsheet.ContentItem as SheetActionBuilder
import app.notification.ProcessRequestFragment
import app.ui.cardflow.CardFormState
import app.virtualcard.flow.DialogConfigLambda as VirtualCardSheetPart
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import kotlin.jvm.internal.Lambda

/**
 * One lambda body for three uses, picked by [mode]:
 * 0 sets up the confirming action of the virtual card sheet,
 * 1 sets up the sheet itself,
 * 2 applies lazy layout semantics to a [SemanticsPropertyReceiver].
 */
class VirtualCardFlowAction private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    /**
     * Mode 2 slot layout: first is indexForKey, second is the axis range, flag is isVertical,
     * third and fourth are the optional scroll actions, and fifth is the collection info.
     */
    constructor(
        indexForKey: (Any) -> Int,
        isVertical: Boolean,
        scrollAxisRange: ScrollAxisRange,
        scrollByAction: ((Float, Float) -> Boolean)?,
        scrollToIndexAction: ((Int) -> Boolean)?,
        collectionInfo: CollectionInfo,
    ) : this(2, indexForKey, scrollAxisRange, isVertical, scrollByAction, scrollToIndexAction, collectionInfo)

    /**
     * This constructor selects mode 1. Its parameter types match the mode 0 constructor, and only
     * their order differs. A Boolean placed third picks mode 1, while a leading Boolean picks mode
     * 0, so swapping argument order changes the behaviour.
     */
    constructor(
        context: FragmentActivity?,
        state: ProcessRequestFragment?,
        isPrimary: Boolean,
        model: CreateVirtualCardViewModel,
        operationType: VirtualCardOperationType,
        flowState: MutableState<Boolean>,
    ) : this(1, context, state, isPrimary, model, operationType, flowState)

    constructor(
        isPrimary: Boolean,
        context: FragmentActivity?,
        state: ProcessRequestFragment?,
        model: CreateVirtualCardViewModel,
        operationType: VirtualCardOperationType,
        flowState: MutableState<Boolean>,
    ) : this(0, context, state, isPrimary, model, operationType, flowState)

    /**
     * Casts p1 and the slots to the types its mode expects; a value of another type throws
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val action = p1 as SheetActionBuilder
                val context = first as FragmentActivity?
                action.title = context?.getString(if (flag) R.string.decline else R.string.approve).orEmpty()
                action.isVisible = true
                // The sheet's button takes a tap (an item starts disabled).
                action.isEnabled = true
                action.iconRes = 2132017152
                // Both variants mark the action as primary; only decline also marks it as
                // negative.
                action.extras = if (flag) {
                    mapOf("isPrimaryAction" to true, "isNegativeAction" to true)
                } else {
                    mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                }
                // The tap handler receives the same fragment, model, operation type, flow state
                // and flag that built this button.
                action.onClick = CardFormState(
                    second as ProcessRequestFragment?,
                    third as CreateVirtualCardViewModel,
                    fourth as VirtualCardOperationType,
                    fifth as MutableState<Boolean>,
                    flag
                )
            }

            1 -> {
                // p1 must be a Pair whose second element is the controller; its first element is
                // not read.
                val bottomSheetHandler = (p1 as Pair<*, *>).second as BottomSheetController
                bottomSheetHandler.state.sheetState = SheetAction.Cancel
                bottomSheetHandler.state.isCancelable = true

                val context = first as FragmentActivity?
                VirtualCardSheetPart(flag, context).invoke(bottomSheetHandler.options)
                // The drag tracker icon follows the flag: ic_decline for decline, ic_approve for
                // approve, and none without a context.
                bottomSheetHandler.state.dragTracker.delegate =
                    if (context != null) {
                        ContextCompat.getDrawable(
                            context,
                            if (flag) R.drawable.ic_decline else R.drawable.ic_approve
                        )
                    } else {
                        null
                    }
                val state = second as ProcessRequestFragment?
                state?.let(bottomSheetHandler::attachToFragment)
                bottomSheetHandler.eventHandler.apply {
                    orientation = Orientation.VERTICAL
                    // Items appear in the order they are added: the content part first, then the
                    // confirm button built through the mode 0 constructor from the same slots.
                    addItem(VirtualCardSheetPart(context, flag))
                    addItem(
                        VirtualCardFlowAction(
                            flag,
                            context,
                            state,
                            third as CreateVirtualCardViewModel,
                            fourth as VirtualCardOperationType,
                            fifth as MutableState<Boolean>
                        )
                    )
                }
            }

            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.isTraversalGroup = true
                semantics.indexForKey(first as (Any) -> Int)
                val scrollAxisRange = second as ScrollAxisRange
                // flag true publishes the range as vertical and false as horizontal, so only one
                // axis is ever set.
                if (flag) {
                    semantics.verticalScrollAxisRange = scrollAxisRange
                } else {
                    semantics.horizontalScrollAxisRange = scrollAxisRange
                }
                val scrollByAction = third as ((Float, Float) -> Boolean)?
                if (scrollByAction != null) {
                    semantics.scrollBy(action = scrollByAction)
                }
                val scrollToIndexAction = fourth as ((Int) -> Boolean)?
                if (scrollToIndexAction != null) {
                    semantics.scrollToIndex(action = scrollToIndexAction)
                }
                semantics.collectionInfo = fifth as CollectionInfo
            }
        }
    }
}
