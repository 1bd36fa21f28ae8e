/*
 * Serializable record of a card's last digits, balance text and negative-balance flag.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class CardHolderCards(
    var cardLastDigit: String?,
    var cardBalanceAmount: String?,
    var isCardBalanceNegative: Boolean = false
) : Serializable
