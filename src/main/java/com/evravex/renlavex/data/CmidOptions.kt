/*
 * Pairs a name with an asset path that defaults to empty, not null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class CmidOptions(
    val name: String,
    val assetPath: String? = ""
) : Serializable
