/*
 * Lists workflow stages, each with a type string; ReadyToSubmit and AwaitingApproval use text with
 * spaces.
 */
package com.evravex.renlavex.data

enum class WorkFlowStage(val type: String){
    Approved("Approved"),
    PartlyApproved("PartlyApproved"),
    Rejected("Rejected"),
    Incomplete("Incomplete"),
    ReadyToSubmit("Ready to submit"),
    AwaitingApproval("Awaiting approval"),
    Escalated("Escalated"),
    Extracted("Extracted"),
    /**
     * None carries an empty type string.
     */
    None("")

}
