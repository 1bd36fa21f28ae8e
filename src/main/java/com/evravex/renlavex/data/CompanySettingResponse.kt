/*
 * Groups a company's identifiers, MCC code list and CompanySettings, all declared non-null.
 */
package com.evravex.renlavex.data

data class CompanySettingResponse(
    val clientId: String,
    val id: String,
    val issuerCode: String,
    val mccCodes: List<MccCode>,
    val settings: CompanySettings,
    val tenantCode: String
)
