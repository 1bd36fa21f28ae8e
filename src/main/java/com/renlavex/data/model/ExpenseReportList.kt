/*
 * Serializable holder for a list of expense reports; the list can only be assigned inside the
 * class. Reports sort with the newest start date first.
 */
package com.renlavex.data.model

import java.io.Serializable
import java.util.ArrayList

class ExpenseReportList : Serializable {
    var mExpenseReportList: ArrayList<ExpenseReport>? = null
        private set

    class ExpenseReport : Serializable, Comparable<ExpenseReport> {
        var id: String? = null
        var reviewerUserId: String? = null
        var status: String? = null
        var name = ""
        var comments = ""
        var amount = 0.0
        var isAddedByUser = false
        var message: String? = null
        var startDate: Long = 0
        var endDate: Long = 0
        var submittedDtm: String? = null
        var approvedDtm: String? = null
        var rejectedDtm: String? = null

        // Newest start date first
        override fun compareTo(other: ExpenseReport): Int {
            // Comparing avoids cutting a Long difference down to Int; start 200 against 100 gives
            // -1, so 200 sorts first.
            return if (startDate > other.startDate) {
                -1
            } else if (startDate < other.startDate) {
                1
            } else {
                0
            }
        }
    }
}
