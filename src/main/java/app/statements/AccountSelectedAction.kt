/*
 * Handles an account picked on the statements-and-documents screen. It first registers a back
 * action whose FragmentBindingAction case 4 sets the statements title. It then makes the picked
 * account the session's current one, setting CreditLimitEvents.accountChanged only when the
 * account differs.
 */
package app.statements

import app.backbutton.BackButtonManager
import app.backbutton.BackMode
import app.dashboard.callbacks.CreditLimitEvents
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.evravex.renlavex.data.AccountResponse

class AccountSelectedAction constructor(val fragment: StatementAndDocumentsFragment) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val statementAndDocumentsFragment = fragment
        BackButtonManager.addBackButton(
            DashboardActivity_New.backActionStack,
            FragmentBindingAction(
                statementAndDocumentsFragment,
                4
            ),
            null,
            BackMode.None,
            2
        )
        // The argument must be an AccountResponse, or this cast throws ClassCastException after
        // the back action is already registered.
        it as AccountResponse
        if (it != fragment.sessionContext.getCurrentSelectedAccount()) {
            fragment.sessionContext.setCurrentSelectedAccount(it)
            CreditLimitEvents.accountChanged.setValue(true)
        }
        return Unit
    }
}
