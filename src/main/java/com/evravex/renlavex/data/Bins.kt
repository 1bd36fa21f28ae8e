/*
 * Pairs an optional bin ID with a mutable list of Spas, empty by default.
 */
package com.evravex.renlavex.data

data class Bins(
    var binId: String? = null,
    var spas: ArrayList<Spas> = ArrayList()
)
