/*
 * Turns the result of an expense details screen into a status message in the management search
 * query, then reloads the pending tab. Any result other than RESULT_OK, such as a cancel, changes
 * nothing.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.evravex.renlavex.R

class ActivityResultHandler(private val pendingFragment: ExpensePendingTabFragment) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val adminAction = data?.getStringExtra("admin_action")
            // The comparison is case-sensitive and null-safe. A missing extra, or any value other
            // than exactly "Approve", yields the declined message.
            val message = if (adminAction.equals("Approve", false)) {
                pendingFragment.getString(R.string.Approved)
            } else {
                pendingFragment.getString(R.string.Declined)
            }
            ExpenseMgmtFragment.searchQuery.value = message
            pendingFragment.reloadDefault()
        }
    }
}
