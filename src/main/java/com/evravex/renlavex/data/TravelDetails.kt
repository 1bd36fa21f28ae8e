package com.evravex.renlavex.data

/**
 * Travel plans together with the excluded country and state codes.
 */
data class TravelDetails(
    /** A listing of all travel plans */
    val travelPlans: List<TravelPlan>,
    /** Excluded country codes. */
    val excludedCountryCodes: List<String>,
    /** Excluded state codes. */
    val excludedStateCodes: List<String>
)
