/*
 * Handles picking an account on the home screen. It stores the chosen AccountResponse in the
 * fragment's session context, sets the shared accountChanged flag to true, and pushes an
 * IGNORE_BACK entry onto the dashboard back stack.
 */
package app.dashboard.handlers

import app.backbutton.ActionCallbacks
import app.backbutton.BackButtonManager
import app.backbutton.BackMode
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.evravex.renlavex.data.AccountResponse

class AccountSelectHandler(
    private val fragment: HomeFragment_New,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // A null input, or any input that is not an AccountResponse, throws here before any state
        // changes.
        val account = input as AccountResponse

        val context = fragment.getSessionContext()
        context.setCurrentSelectedAccount(account)

        AppStateHolder.accountChanged.value = true

        BackButtonManager.addBackButton(
            DashboardActivity_New.backActionStack,
            ActionCallbacks.IGNORE_BACK,
            null,
            BackMode.None,
            3
        )

        return Unit
    }
}
