/*
 * Pairs an item type code with an optional filter and group name.
 */
package com.evravex.renlavex.data

data class VirtualCardFilterItem (
    val type: Int = 0,
    val data: VirtualCardFilter? = null,
    val groupName: String? = null
)
