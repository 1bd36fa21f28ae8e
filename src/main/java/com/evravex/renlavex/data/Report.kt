/*
 * Holds one report read from JSON and turns its workflow text into a display stage and color
 * resources. The state property reads workFlowStage, while both color methods read
 * derivedUIStatus, so the two can disagree. The color methods ignore case and fall back to a
 * default color for null or unmatched status.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import com.evravex.renlavex.R
import java.io.Serializable

/**
 * Model to use to hold data for a report
 */
class Report(
    @SerializedName("reportId")
    val reportId: String? = null,
    @SerializedName("reportName")
    val reportName: String? = null,
    @SerializedName("reportDate")
    val reportDate: Long? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("workFlowStage")
    val workFlowStage: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("issuerCode")
    val issuerCode: String? = null,
    @SerializedName("tenantCode")
    val tenantCode: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("nextApprover")
    val nextApprover: String? = null,
    @SerializedName("extractDetail")
    val extractDetail: ExtractDetail? = null,
    @SerializedName("actionHistory")
    val actionHistory: List<ActionHistory>? = null,
    var totalAmount: Double?= 0.0,
    var derivedUIStatus: String?= null
) : Serializable {
    /**
     * Recomputed on every read: the raw stage text is matched against WorkFlowStates constant
     * names, then mapped to a WorkFlowStage.
     */
    val state: WorkFlowStage
        get() {
            // The name match is exact and case-sensitive; null or unmatched text falls back to
            // Unknown.
            val states = WorkFlowStates.values().firstOrNull { it.name == workFlowStage.toString() } ?: WorkFlowStates.Unknown
            // Only four constants get a named stage; Unknown and any other constant map to None.
            return when (states) {
                WorkFlowStates.Draft -> WorkFlowStage.Incomplete
                WorkFlowStates.Review -> WorkFlowStage.AwaitingApproval
                WorkFlowStates.Approved -> WorkFlowStage.Approved
                WorkFlowStates.Declined -> WorkFlowStage.Rejected
                else -> WorkFlowStage.None
            }
        }

    /**
     * Checks derivedUIStatus against each stage's type in order, ignoring case. Approved,
     * ReadyToSubmit and null or unmatched statuses give creme, Rejected gives stroke_red, and
     * Incomplete and AwaitingApproval give wildSand.
     */
    fun getStateColor(): Int{
        return when {
            // Kotlin's nullable equals lets a null status be compared here without a separate null
            // check.
            derivedUIStatus.equals(WorkFlowStage.Approved.type, true) -> {
                R.color.creme
            }

            derivedUIStatus.equals(WorkFlowStage.Rejected.type, true) -> {
                R.color.stroke_red
            }

            derivedUIStatus.equals(WorkFlowStage.ReadyToSubmit.type, true) -> {
                R.color.creme
            }

            derivedUIStatus.equals(WorkFlowStage.Incomplete.type, true) -> {
                R.color.wildSand
            }

            derivedUIStatus.equals(WorkFlowStage.AwaitingApproval.type, true) -> {
                R.color.wildSand
            }

            else -> R.color.creme
        }
    }

    /**
     * Text color matching getStateColor's order and case rules: tealBrand for approved, ready or
     * unmatched, text_red for rejected, text_orange for incomplete or awaiting approval.
     */
    fun getStateTextColor(): Int{
        return when {
            derivedUIStatus.equals(WorkFlowStage.Approved.type, true) -> {
                R.color.tealBrand
            }

            derivedUIStatus.equals(WorkFlowStage.Rejected.type, true) -> {
                R.color.text_red
            }

            derivedUIStatus.equals(WorkFlowStage.ReadyToSubmit.type, true) -> {
                R.color.tealBrand
            }

            derivedUIStatus.equals(WorkFlowStage.Incomplete.type, true) -> {
                R.color.text_orange
            }

            derivedUIStatus.equals(WorkFlowStage.AwaitingApproval.type, true) -> {
                R.color.text_orange
            }

            else -> R.color.tealBrand
        }
    }
}
