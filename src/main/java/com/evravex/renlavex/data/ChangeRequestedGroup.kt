package com.evravex.renlavex.data

import java.util.ArrayList

/**
 * Grouped by controlGroupName & controlGroupRuleAction
 */
data class ChangeRequestedGroup(
    val controlGroupName: String,
    val controlGroupRuleAction: String,
    val changeRequestList: ArrayList<ChangeRequested>

)
