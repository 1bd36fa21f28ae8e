package com.renlavex.ui.dashboard.management.expense

import android.app.Activity
import android.content.Intent

/**
 * Close call back. On a true result, flags the expense lists for refresh and finishes the activity
 */
class ReportDetailsCloseCallback(val activity: ExpenseReportDetailsActivity) :
    ((Boolean) -> Unit) {
    override fun invoke(refreshReportList: Boolean) {
        // A false result leaves the activity open and sets neither flag.
        if (refreshReportList) {
            // Editable reports set the loading flag and others set the refreshing flag, so only
            // one is set per close.
            if (activity.isEditable) {
                ExpenseMgmtFragment.isLoading.value = true
            } else {
                ExpenseMgmtFragment.isRefreshing.value = true
            }
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }
}
