/*
 * All properties default to null, so a response can be built with any subset left out.
 */
package com.evravex.renlavex.data

data class CardProfileResponse(
    val name: String? = null,
    val tenant: String? = null,
    val version: Int? = null,
    val published: String? = null,
    val cardProfileEnabled: Boolean? = null,
    val groups: List<CardProfileGroup>? = null
)
