/*
 * A serializable reference to a statement by id and file name, both optional.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class StatementReference(
    val id: String? = null,
    val fileName: String? = null
): Serializable
