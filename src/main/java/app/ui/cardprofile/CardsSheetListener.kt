package app.ui.cardprofile

import app.bottomsheet.ContentItem
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment

/**
 * The primary action of the correspondence address's cards sheet: its click hands the chosen
 * cards to the sheet's selection callback (ApplyCardsCallback 0).
 */
class CardsSheetListener(
    private val fragment: CorrespondenceAddressChangeRequestFragment,
    private val id: Int,
    private val cardsFragment: ApplyForOtherCardsFragment
) : (ContentItem) -> Any? {
    override fun invoke(item: ContentItem): Any? {
        item.id = "save"
        item.title = fragment.getString(R.string.apply)
        item.isVisible = true
        item.isEnabled = true
        item.extras = mapOf("isPrimaryAction" to true)
        item.onClick = ApplyCardsCallback(cardsFragment, id)
        return Unit
    }
}
