/*
 * Serializable holder for a single timezone string named TIMEZONE.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Properties(
    val TIMEZONE: String
) : Serializable
