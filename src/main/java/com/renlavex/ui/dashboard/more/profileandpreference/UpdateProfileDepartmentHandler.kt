/*
 * Fills the bottom sheet it is invoked with, taking the controller from the pair's second item:
 * Cancel corner button, empty title, no spinner, actions cleared.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton as SheetAction

class UpdateProfileDepartmentHandler(
    val fragment: UpdateProfileInformationFragment,
) : Function1<Pair<*, BottomSheetController>, Unit> {
    override fun invoke(it: Pair<*, BottomSheetController>) {
        val (_, bottomSheetController) = it
        bottomSheetController.state.sheetState = SheetAction.Cancel
        bottomSheetController.configureTitle { }
        bottomSheetController.setLoading(false)
        val optionsLayout = bottomSheetController.eventHandler.actions
        optionsLayout.clear()
        // Shows the fragment's fieldList in the third argument, with "Department" as the kind, and
        // the owning fragment receives the choice.
        val dropDownFragment = UserProfileDropDownFragment.newInstance(
            null,
            "Department",
            fragment.fieldList,
        )
        dropDownFragment.listener = fragment
        bottomSheetController.attachToFragment(dropDownFragment)
    }
}
