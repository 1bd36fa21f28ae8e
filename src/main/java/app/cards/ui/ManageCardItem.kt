/*
 * Holds one row of a card-management list, with read-only aliases that expose its constructor
 * values under other names.
 */
package app.cards.ui

import androidx.annotation.DrawableRes

data class ManageCardItem (
    @DrawableRes val iconResId: Int?,
    val title: String?,
    val action: CardAction?,
    val manageCardListItemType : Int,
    val enabled : Boolean,
    val editAllowed: Boolean,
    val checked: Boolean = false,
    val controlsEnable: Boolean = false,
) {
    /**
     * These getters only return the matching constructor value and hold no state of their own.
     */
    val isLostStolen get() = enabled
    val isCardControlEditAllowed get() = editAllowed
    val isSwitchOn get() = checked
    val manageCardItemType get() = action
}
