/*
 * Holds a mutable spend summary: pagination counts, budget and spent totals, and
 * per-control-account, per-group and per-user lists. All values start at zero or empty.
 */
package com.renlavex.data.model

import com.evravex.renlavex.data.ControlAccountResponse
import com.evravex.renlavex.data.GroupData

class SummeryResponse {
    var paginationSize = 0
    var totalCount = 0
    var name: String = ""
    var id: String = ""
    var controlAccountsSpentSummaryList = emptyList<ControlAccountResponse>()
    var availableAmount = 0.0
    var budget = 0.0
    var spentPercentage = 0
    var groupsSpentSummaryList: List<GroupData> = emptyList()
    var userSpentSummaryList = emptyList<UserSpentSummary>()
    /**
     * Typed as List<Any>, so readers must cast its elements.
     */
    var userAccountSpentSummaryList: List<Any> = emptyList()
    var totalUsers = 0
    var usersActivated = 0
    var totalActiveUsers = 0
    var totalAmountSpent = 0.0

    /**
     * Being inner, a UserSpentSummary can only be created from an existing SummeryResponse
     * instance.
     */
    inner class UserSpentSummary {
        var amountSpent = 0.0
        var budget = 0.0
        var id: String = ""
        var accountId: String = ""
        var firstName: String = ""
        var lastName: String = ""
        var accountName: String = ""
        var accountLastFour: String = ""
        var accountStatus: String = ""
        var typeOfAccount: String = ""
        /**
         * Held as a String, unlike the Double amountSpent and budget.
         */
        var minimumAmountDue: String = ""
        var paperless: String = ""
    }
}
