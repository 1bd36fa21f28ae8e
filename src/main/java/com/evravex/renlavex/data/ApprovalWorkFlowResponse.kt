/*
 * Holds the list of approval workflows returned in one response.
 */
package com.evravex.renlavex.data

import java.util.ArrayList

data class ApprovalWorkFlowResponse(
    val responseString: ArrayList<ApprovalWorkFlow>
)
