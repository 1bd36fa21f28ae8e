/*
 * Handles an account response for the notifications screen: it resets the dashboard back stack,
 * adds a back button whose title comes from ProfileNotificationsLambda case 4, and then checks the
 * account against the one in the view model. A different account sets isUpdatingCheckboxes,
 * redraws the binding, stores the account and loads fraud alert settings, in that order.
 */
package app.profile

import app.backbutton.BackButtonManager
import app.backbutton.BackMode
import app.renlavex.ui.ViewBindingLambda as AccountResponseFunction
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.data.AccountResponse
import kotlin.jvm.internal.Lambda

internal class AccountResponseHandler(private val fragment: ProfilePreferenceNotificationsFragment) : Lambda<Unit>(1), Function1<Any?, Unit>
{
    override fun invoke(arg: Any?) {
        (arg as AccountResponse).let {
            BackButtonManager.resumeToInitial( DashboardActivity_New.backActionStack, 3)
            BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, ProfileNotificationsLambda(fragment, 4), null, BackMode.Back , 2)
            // An equal account only clears isUpdatingCheckboxes. A changed account returns early
            // with the flag still true, because the flag is never reset on that path here.
            if ((fragment.viewModel as ProfileAndPreferenceViewModel).account != it) {
                fragment.isUpdatingCheckboxes = true
                fragment.withViewBinding(AccountResponseFunction(it, 23, fragment))
                (fragment.viewModel as ProfileAndPreferenceViewModel).account = it
                fragment.loadFraudAlertSettings()
                return
            }
            fragment.isUpdatingCheckboxes = false
        }
    }
}
