/*
 * Serializable value linking a notification workflow id to its pending-approval count and step
 * list.
 */
package com.evravex.renlavex.data

import com.renlavex.data.model.ApprovalStepDetails
import java.io.Serializable
import java.util.ArrayList

data class ApprovalWorkFlow(
    val notificationWorkflowId: String,
    val approvalsPending: Int,
    val approvalStepList: ArrayList<ApprovalStepDetails>
) : Serializable
