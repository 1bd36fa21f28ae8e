/*
 * Gson reads one standard cut-off from keys matching these camelCase property names.
 */
package com.evravex.renlavex.data.payment_config_meta

data class StandardCutOff(
    val cutOffTime24Hr: String,
    val status: String,
    val targetTimeZone: String
)
