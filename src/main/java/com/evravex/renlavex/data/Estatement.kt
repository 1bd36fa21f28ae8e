/*
 * Carries three string values and implements Serializable so instances can be passed as serialized
 * objects.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Estatement(
    val MAX_NUMBER_OF_MONTHS: String,
    val RETENTION_DAYS: String,
    val RETENTION_MILLIS: String
):Serializable
