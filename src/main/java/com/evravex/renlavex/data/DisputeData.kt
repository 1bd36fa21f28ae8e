/*
 * Holds the same dispute details as Dispute, but keeps the date as a nullable Long count of
 * milliseconds.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class DisputeData : Serializable {
    var disputeDateMillis: Long? = null
    var disputeAmount: Double? = null
    var disputeReason: String? = null
    var caseId: String? = null
    var caseStatus: String? = null
    var resolutionStatus: String? = null
    var resolutionAmount: Double? = null
}
