/*
 * Pairs a group name, which is empty by default, with its list of CardHolderFilter entries.
 */
package com.evravex.renlavex.data

data class CardholderFilterItem(
    val groupName: String = "",
    val listOfFilterItem: List<CardHolderFilter>
)
