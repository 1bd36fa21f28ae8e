package com.evravex.renlavex.data

import java.io.Serializable

/** One kind of account of the meta config: its key and the label shown for it. */
data class TypeOfAccount(
    val key: String,
    val label: String
) : Serializable
