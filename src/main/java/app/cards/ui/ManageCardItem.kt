package app.cards.ui

import androidx.annotation.DrawableRes

/**
 * The icon, title and type may be null. The switch and wallet flags default to false.
 */
data class ManageCardItem (
    @DrawableRes val iconResId: Int?,
    val title: String?,
    val ManageCardItemType: CardAction?,
    val manageCardListItemType : Int,
    val isLostStolen : Boolean,
    val isCardControlEditAllowed: Boolean,
    val isSwitchOn: Boolean = false,
    val isWalletProvisioning: Boolean = false,
)
