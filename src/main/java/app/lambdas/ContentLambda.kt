package app.lambdas

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetController
import app.cardflow.FundingAccountsFragment
import app.cardflow.UserSelectionFragment
import app.virtualcard.flow.CardFlowCallbacks
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel

/**
 * Fills a sheet of the virtual card form with the list to choose from: kind 17 the users, kind 18
 * the funding accounts. The sheet gets the fragment as its content, with loading off.
 */
class ContentLambda(
    val context: FragmentActivity?,
    val fragment: Fragment,
    val model: CreateVirtualCardViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        val controller = (sheet as Pair<*, *>).second as BottomSheetController
        val bottomSheet = sheet.first as ContentBottomSheet
        // A choice goes to the form (CardFlowCallbacks 1: the user, 2: the funding account) and
        // closes the sheet (the user sheet's row closes it itself).
        when (fragment) {
            is UserSelectionFragment -> fragment.onSelected = CardFlowCallbacks(model, 1)
            is FundingAccountsFragment -> fragment.onAccountSelected = { CardFlowCallbacks(model, 2)(it); bottomSheet.dismiss() }
        }
        controller.setLoading(false)
        // Expanded, as the other virtual-card sheets: the pickers' lazy lists need the sheet's
        // bounded full-size container (in the scrolling one their height was unbounded and threw).
        controller.dataRequest.config.setExpanded(true)
        controller.attachToFragment(fragment)
    }
}
