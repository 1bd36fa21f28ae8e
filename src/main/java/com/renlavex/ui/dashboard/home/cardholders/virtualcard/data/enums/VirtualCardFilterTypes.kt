/*
 * Pairs each filter with a dotted field path; this enum has no parse or UNKNOWN entry.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class VirtualCardFilterTypes(val filterName: String) {
    VirtualCardType("data.singleUse"),
    VirtualCardStatus("data.cardStatus"),
    CreditLimitRange("data.creditLimit.amount")
}
