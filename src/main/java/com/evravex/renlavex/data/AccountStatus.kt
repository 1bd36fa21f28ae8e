/*
 * Pairs an account status key with its label as an immutable, serializable value.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountStatus(
    val key:String,
    val label:String
):Serializable
