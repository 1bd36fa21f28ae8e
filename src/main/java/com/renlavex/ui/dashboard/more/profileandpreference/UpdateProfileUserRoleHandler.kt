/*
 * Fills the bottom sheet it is invoked with, taking the controller from the pair's second item:
 * Cancel corner button, empty title, no spinner, actions cleared.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton as SheetAction

class UpdateProfileUserRoleHandler(
    val fragment: UpdateProfileInformationFragment,
) : Function1<Pair<*, BottomSheetController>, Unit> {
    override fun invoke(it: Pair<*, BottomSheetController>) {
        val (_, bottomSheetController) = it
        bottomSheetController.state.sheetState = SheetAction.Cancel
        bottomSheetController.configureTitle { }
        bottomSheetController.setLoading(false)
        val optionsLayout = bottomSheetController.eventHandler.actions
        optionsLayout.clear()
        // Shows the fragment's roleOptions in the first argument, with "UserRole" as the kind, and
        // the owning fragment receives the choice.
        val dropDownFragment = UserProfileDropDownFragment.newInstance(
            fragment.roleOptions,
            "UserRole",
            null,
        )
        dropDownFragment.listener = fragment
        bottomSheetController.attachToFragment(dropDownFragment)
    }
}
