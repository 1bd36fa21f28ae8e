/*
 * Sets up a bottom sheet to show a card-number details fragment behind a back corner button, in
 * one of two modes picked by i. The single argument must be a Pair whose second element is a
 * BottomSheetController. Both modes give it the back state, an empty state listener, a cancelable
 * state, the title as options key and a non-secret flag, then hand over the fragment.
 */
package app.cardholder.actions

import app.bottomsheet.SheetCornerButton as BottomSheetAction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.setFragmentContentChecked
import app.lorrirel.CardNumberDetailsFragment
import kotlin.jvm.internal.Lambda

class BackActionLambda(val title: String, val fragment: CardNumberDetailsFragment, val i: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                val bottomSheetAction = (p1 as Pair<*, BottomSheetController>).second
                bottomSheetAction.state.sheetState = BottomSheetAction.Back
                bottomSheetAction.state.stateListener = {}
                bottomSheetAction.state.isCancelable = true
                val dataRequest = bottomSheetAction.dataRequest
                // Only mode 0 makes the data request's config non-cancelable while the sheet state
                // stays cancelable; the other mode clears loading and attaches directly.
                dataRequest.config.isCancelable = false
                bottomSheetAction.options.isSecret = false
                bottomSheetAction.options.key = title
                dataRequest.setFragmentContentChecked(fragment)
            }

            else -> {
                val ac = (p1 as Pair<*, BottomSheetController>).second
                ac.state.sheetState = BottomSheetAction.Back
                ac.state.stateListener = {}
                ac.state.isCancelable = true
                ac.setLoading(false)
                ac.options.key = title
                ac.options.isSecret = false
                ac.attachToFragment(fragment)
            }
        }
    }
}
