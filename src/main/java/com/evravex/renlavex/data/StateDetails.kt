/*
 * Pairs a state's name and code with its country code, exposed through LocationDetails.
 */
package com.evravex.renlavex.data

data class StateDetails(override var name: String, override var code: String, var countryCode: String): LocationDetails
