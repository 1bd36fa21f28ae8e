/*
 * Bundles three nullable layout records, so callers must handle any of them being absent.
 */
package com.evravex.renlavex.data

data class CardProfileFieldLayout(
    val userProfile: CardProfileFieldLayoutUserProfile?,
    val cardProfile: CardProfileFieldLayoutCardProfile?,
    val formLayout: CardProfileFieldLayoutFormLayout?
)
