/*
 * Implements one untyped callback whose integer kind, fixed at construction, picks what is done
 * with its argument and the captured sheet. Most kinds enable or disable one of the sheet's
 * second-button actions, looked up by id, from the value they receive. Other kinds dismiss the
 * sheet or fill in a sheet-state or back-action object. Kind 3 chains to kind 2 by installing a
 * new instance as the state listener, so the Cancel corner button dismisses this same sheet.
 */
package app.limits

import app.bottomsheet.BottomSheetState
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetCornerButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ReportListItem

/**
 * The argument's expected type depends on kind; passing another type fails the cast with a
 * ClassCastException.
 */
class SheetButtonLambda(
    val sheet: ContentBottomSheet,
    val kind: Int) : (Any?) -> Any? {

    /**
     * The return value is Unit in every branch; it exists only to satisfy the function type.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The flag decides whether the cta button is enabled; the !! check requires it to be
            // non-null. If findActionButton returns null, nothing is changed.
            0 -> {
                (p1 as kotlin.Boolean?).let {
                    (sheet.findActionButton("cta", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it!!))
                }
            }
            1 -> {
                (p1 as kotlin.Boolean?).let {
                    (sheet.findActionButton("save", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it!!))
                }
            }
            // The argument is cast but not used: the captured sheet, not the argument, is
            // dismissed.
            2 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            // Sets the corner button to Cancel and hooks it to a kind 2 instance, so pressing it
            // dismisses the captured sheet.
            3 -> {
                (p1 as BottomSheetState).let {
                    it.apply {
                        sheetState = SheetCornerButton.Cancel
                        stateListener = SheetButtonLambda(sheet, 2)
                    }
                }
            }
            // A non-empty string enables create_report and an empty one disables it.
            4 -> {
                (p1 as kotlin.String?).let {
                    (sheet.findActionButton("create_report", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it!!.isNotEmpty()))
                }
            }
            5 -> {
                (p1 as kotlin.Boolean?).let {
                    (sheet.findActionButton("submit_for_approval", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it!!))
                }
            }
            6 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            7 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            // Fills a back action with the card tracker title from the sheet's resources, turns on
            // the user icon and tags it VirtualCardFragment.
            8 -> {
                (p1 as BackAction_Dashboard).let {
                    it.apply {
                        title = sheet.getString(R.string.activity_details_title_card_tracker)
                        userIcon = true
                        tag = "VirtualCardFragment"
                    }
                }
            }
            9 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            10 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            11 -> {
                (p1 as ContentBottomSheet).let {
                    sheet.dismissSheet()
                }
            }
            // Only an OK result closes the sheet; any other result leaves it open.
            12 -> {
                (p1 as ResponseResults).let {
                    if (it == ResponseResults.OK) sheet.dismissSheet()
                }
            }
            // Unlike kinds 4 and 14, any non-null string, even an empty one, enables create.
            13 -> {
                (p1 as kotlin.String?).let {
                    (sheet.findActionButton("create", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it != null))
                }
            }
            14 -> {
                (p1 as kotlin.String?).let {
                    (sheet.findActionButton("create_report", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it!!.isNotEmpty()))
                }
            }
            else -> {
                (p1 as ReportListItem?).let {
                    (sheet.findActionButton("next", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(it != null))
                }
            }
        }
        return Unit
    }
}
