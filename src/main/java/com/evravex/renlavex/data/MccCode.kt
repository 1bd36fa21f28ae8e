/*
 * An immutable data record whose four fields, including active and customCreated, are all non-null
 * Strings.
 */
package com.evravex.renlavex.data

data class MccCode(
    val active: String,
    val code: String,
    val customCreated: String,
    val description: String )
