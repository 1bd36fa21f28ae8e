/*
 * Holds one e-statement generation record, mostly nullable values plus mutable job status,
 * references and button state, and derives readiness from the job status.
 */
package com.evravex.renlavex.data

/**
 * The var fields can change after construction; the generated equals, hashCode and copy include
 * them, so changing one alters equality.
 */
data class GenerateEStatementDetails(
    val id: String?,
    val accountId: String?,
    val clientId: String?,
    val companyNumber: String?,
    val companyName: String?,
    val issuerCode: String?,
    val tenantCode: String?,
    val issuerAccountIdHash: String?,
    var statementReference: List<StatementReference>? = null,
    var jobStatus: GenerateEStatementJobStatus?,
    val userId: String?,
    val createdDate: String?,
    val createdAtMillis: Long?,
    val processedDate: String?,
    val processedAtMillis: Long?,
    val archivedDate: String?,
    val archivedAtMillis: Long?,
    val typeOfAccount: String?,
    var statementId: String?,
    val requestId: String?,
    val statementDate: String?,
    var status: String?,
    var retryCount: Int = 0,
    var isZipVisible: Boolean = false,
    var isGenerateStatementEnabled: Boolean = true,
    var buttonText: String = "Generate",
) {

    /**
     * Returns true only when jobStatus is non-null and its ready equals true; a null jobStatus
     * gives false.
     */
    fun isReady(): Boolean = jobStatus?.ready == true

}
