/*
 * Bundles nine one-argument UI actions behind a single function type, so callers pass one of the
 * shared instances below and invoke it on the object to act on. invoke casts its argument to the
 * type its kind expects, acts on it and returns Unit. The exceptions are kind 4, which returns the
 * trimmed string, and kind 8, which returns a Boolean. Apart from kind and the arity handed to
 * Lambda, an instance holds no state.
 */
package app.cards.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.bottomsheet.BottomSheetController as SheetContent
import app.bottomsheet.SheetCornerButton as SheetIcon
import app.bottomsheet.SheetContentBuilder as SheetNavigator
import app.googlewallet.AddToGoogleWalletFragment as StartPage
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding
import kotlin.jvm.internal.Lambda

/**
 * One-argument actions used by the card management screens; [kind] selects the action.
 */
class BottomSheetActions(arity: Int, val kind: Int) : Lambda<Any>(arity), (Any?) -> Any {

    /**
     * An argument of the wrong type for the kind throws ClassCastException. Kinds 0 and 6 do the
     * same thing, and so do kinds 2, 3 and 5.
     */
    override fun invoke(input: Any?): Any =
        when (kind) {
            0 -> {
                (input as ContentBottomSheet).close()
                Unit
            }
            1 -> {
                // Show a back icon that closes the sheet, then open the start page
                val content = (input as Pair<*, *>).second as SheetContent
                content.state.sheetState = SheetIcon.Back
                // This installs the kind 0 instance, whose invoke closes the ContentBottomSheet it
                // receives.
                content.state.stateListener = CLOSE_SHEET
                val navigator = content.dataRequest
                content.state.isHidden = true
                SheetNavigator.setFragmentContentChecked(navigator, StartPage())
                navigator.fragmentContentAlt = null
                Unit
            }
            2 -> {
                (input as Dialog).dismiss()
                Unit
            }
            3 -> {
                (input as Dialog).dismiss()
                Unit
            }
            4 -> (input as String).trim()
            5 -> {
                (input as Dialog).dismiss()
                Unit
            }
            6 -> {
                (input as ContentBottomSheet).close()
                Unit
            }
            7 -> {
                (input as View).visibility = View.GONE
                Unit
            }
            // This only tests the argument's type, so null gives false.
            8 -> input is TextView
            else -> {
                (input as ManageCardsHostFragmentBinding).viewPager.currentItem = 1
                Unit
            }
        }

    /**
     * Every instance here has arity 1 and a kind from 0 to 8, so no constant reaches the else
     * branch of invoke, which moves a ManageCardsHostFragmentBinding's pager to page index 1. The
     * lower-case and later names reuse earlier instances; for example, resetBackNavigation is
     * SHOW_BACK_HEADER and STATE_LISTENER is CLOSE_CONTENT_SHEET.
     */
    companion object {
        @JvmField val CLOSE_SHEET = BottomSheetActions(1, 0)
        @JvmField val SHOW_BACK_HEADER = BottomSheetActions(1, 1)
        @JvmField val DISMISS_OK_DIALOG = BottomSheetActions(1, 2)
        @JvmField val DISMISS_SECOND_OK_DIALOG = BottomSheetActions(1, 3)
        @JvmField val TRIM_TEXT = BottomSheetActions(1, 4)
        @JvmField val DISMISS_THIRD_OK_DIALOG = BottomSheetActions(1, 5)
        @JvmField val CLOSE_CONTENT_SHEET = BottomSheetActions(1, 6)
        @JvmField val HIDE_VIEW = BottomSheetActions(1, 7)
        @JvmField val IS_TEXT_VIEW = BottomSheetActions(1, 8)
        @JvmField val resetBackNavigation = SHOW_BACK_HEADER
        @JvmField val dismissDialog = DISMISS_OK_DIALOG
        @JvmField val hideView = DISMISS_SECOND_OK_DIALOG
        @JvmField val PENDING_DIALOG_ACTION = DISMISS_SECOND_OK_DIALOG
        @JvmField val SUCCESS_DIALOG_ACTION = DISMISS_THIRD_OK_DIALOG
        @JvmField val STATE_LISTENER = CLOSE_CONTENT_SHEET
    }
}
