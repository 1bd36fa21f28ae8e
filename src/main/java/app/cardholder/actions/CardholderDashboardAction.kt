package app.cardholder.actions

import app.bottomsheet.BottomSheetController
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse

/**
 * One class serves two callbacks. Kind is fixed by which public constructor is called, so the
 * argument order alone selects the behaviour.
 */
class CardholderDashboardAction private constructor(
    val kind: Int,
    val fragment: CardholderFragment,
    val response: AccountResponse,
) : (Any?) -> Unit {

    /**
     * Fragment first gives kind 0, the bottom-sheet content callback.
     */
    constructor(fragment: CardholderFragment, response: AccountResponse) : this(0, fragment, response)

    /**
     * Response first gives kind 1, the back-bar setup callback.
     */
    constructor(response: AccountResponse, fragment: CardholderFragment) : this(1, fragment, response)

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Input must be a Pair whose second element is the sheet controller. Any other
                // type throws ClassCastException.
                val (_, second) = input as Pair<*, *>
                val controller = second as BottomSheetController
                // The menu's items are wired on its binding: requestResource hands the callback the
                // binding (loadResource hands a View only, so the items got no listeners).
                controller.requestResource(R.layout.layout_cardholder_more_menu, CardholderDialogAction(fragment, response))
            }

            else -> {
                val dashboard = input as BackAction_Dashboard
                // The title differs when the account belongs to the logged-in user
                dashboard.setTitle(
                    if (response.userId.toString().equals(fragment.sessionContext.loggedInUser?.id))
                        fragment.getString(R.string.manage_my_card)
                    else fragment.getString(R.string.manage_cardholder_card)
                )
                // The tag is the literal fragment name, not a value derived from the class.
                dashboard.setUserIcon(true)
                dashboard.tag = "CardholderFragment"
            }
        }
    }
}
