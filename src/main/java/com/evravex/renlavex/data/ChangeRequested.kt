package com.evravex.renlavex.data

import java.util.HashMap

/**
 * A single requested change
 */
data class ChangeRequested(
    val amount: String?, val description: String, val date: HashMap<String, String?>? = null
)
