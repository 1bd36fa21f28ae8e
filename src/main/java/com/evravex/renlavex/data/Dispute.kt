/*
 * Serializable dispute record with case and resolution details, holding its date as a string;
 * disputed starts as false.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Dispute : Serializable {
    var disputeDate: String? = null
    var disputeAmount: Double? = null
    var reason: String? = null
    var caseId: String? = null
    var caseStatus: String? = null
    var resolutionStatus: String? = null
    var resolutionAmount: Double? = null
    var disputed = false
}
