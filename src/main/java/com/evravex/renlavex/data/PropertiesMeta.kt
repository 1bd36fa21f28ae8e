/*
 * Serializable holder for a single timezone string, named TIME_ZONE, not TIMEZONE.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class PropertiesMeta(
    val TIME_ZONE: String
) : Serializable
