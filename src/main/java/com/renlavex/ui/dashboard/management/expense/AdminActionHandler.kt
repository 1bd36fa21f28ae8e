/*
 * Handles the outcome of an admin action from the pending tab's sheet: it maps the action to a
 * status message, refreshes the list and closes the sheet.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.R

class AdminActionHandler(private val pendingFragment: ExpensePendingTabFragment) :
    (Any?) -> Unit {

    override fun invoke(editMode: Any?) {

        var msg = ""
        // Null or empty input skips the message but still reloads and dismisses. Only the exact
        // strings "Approve" and "Decline" are translated; anything else is shown as its own text.
        if (editMode != null && editMode.toString().isNotEmpty()) {
            msg = when (editMode) {
                "Approve" -> pendingFragment.getString(R.string.Approved)
                "Decline" -> pendingFragment.getString(R.string.Declined)
                else -> editMode.toString()
            }
            ExpenseMgmtFragment.searchQuery.value = msg
        }
        pendingFragment.reloadDefault()

        pendingFragment.bottomSheet?.dismiss()
    }
}
