/*
 * Holds reward settings; only selectedReward and defaultRewardName can change after construction.
 */
package com.evravex.renlavex.data

data class RewardsConfigResponse(
    val client: String,
    var selectedReward: String?,
    var defaultRewardName: String,
    val customRewardName: String?
)
