/*
 * Lists workflow states as plain constants, with no string attached, unlike WorkFlowStage.
 */
package com.evravex.renlavex.data

enum class WorkFlowStates {
    Draft,
    Approved,
    PartlyApproved,
    Review,
    Declined,
    Escalated,
    Extracted,
    Unknown
}
