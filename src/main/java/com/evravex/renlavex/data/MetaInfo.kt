/*
 * Plain value holder for two limits, both kept as strings.
 */
package com.evravex.renlavex.data

data class MetaInfo(
    val maxExemptionAllowed: String,
    val maxTravelPlans: String
)
