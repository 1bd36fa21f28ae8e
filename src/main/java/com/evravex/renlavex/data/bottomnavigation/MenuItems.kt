/*
 * One tab entry: label text, drawable resource id, destination id.
 */
package com.evravex.renlavex.data.bottomnavigation

data class MenuItems(val label: String, val iconId: Int, val destinationId: Int)
