/*
 * Wraps a MetaData value in a class that can be passed as Serializable.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountMeta(
    val meta: MetaData
) : Serializable
