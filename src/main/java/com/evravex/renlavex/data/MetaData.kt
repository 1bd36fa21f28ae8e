/*
 * Serializable value holder; all three fields are required, with no defaults.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class MetaData(
    val estatement: Estatement,
    val filters: Filters,
    val properties: Properties
) : Serializable
