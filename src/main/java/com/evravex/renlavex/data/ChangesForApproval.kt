/*
 * Holds one optional title and value pair, both mutable after creation.
 */
package com.evravex.renlavex.data

data class ChangesForApproval(
    var fieldTitle: String? = null, var fieldValue: String? = null
)
