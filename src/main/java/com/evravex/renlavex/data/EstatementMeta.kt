/*
 * Same three string fields as Estatement, but a distinct type, so the two never compare equal.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class EstatementMeta(
    val MAX_NUMBER_OF_MONTHS: String,
    val RETENTION_DAYS: String,
    val RETENTION_MILLIS: String
):Serializable
