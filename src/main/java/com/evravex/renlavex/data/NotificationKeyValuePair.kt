/*
 * A machine key with its display label, nested in filter data.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class NotificationKeyValuePair(
    val key: String,
    val label: String,
) : Serializable
