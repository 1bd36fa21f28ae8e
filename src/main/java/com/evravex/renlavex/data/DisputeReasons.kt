/*
 * Holds a reason code and its reason; serializing fails at runtime if reason holds an object that
 * is not serializable.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class DisputeReasons (
    val reasonCode: String? = null,
    val reason: Any? = null,
) :Serializable
