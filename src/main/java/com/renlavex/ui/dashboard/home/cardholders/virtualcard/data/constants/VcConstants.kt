/*
 * Holds string keys as compile-time constants in a companion named like the class, so callers read
 * them as VcConstants.SELECTED_USER_DATA without an instance.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.constants

class VcConstants {
    companion object VcConstants {
        const val SELECTED_USER_DATA = "selectedUserData"
        const val PRE_SELECTED_ACCOUNT = "PreSelectedAccounts"
        const val VIRTUAL_CARD_CR_ID = "VirtualCardCRID"
        const val VIRTUAL_CARD_DETAILS = "VirtualCardDetails"
        const val VIRTUAL_CARD_CR_DETAILS = "VirtualCardCRDetails"
        const val CARD_NUMBER_DETAILS = "CardNumberDetails"
    }
}
