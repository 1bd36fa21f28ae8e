/*
 * Stores a profile-update message in a shared reference and registers a dashboard back-button
 * action whose title comes from that reference.
 */
package app.profile

import app.backbutton.BackAction
import com.evravex.renlavex.R
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import app.backbutton.addBackButton
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import kotlin.jvm.internal.Ref

/**
 * Picks the role-change text when isEndCall is true and the phone-unavailable text otherwise; the
 * same ref goes to ShowToastAction, which reads element only when invoked.
 */
internal fun Ref.ObjectRef<String?>.uiShowToast(isEndCall: Boolean,
                                               fragment: UpdateProfileInformationFragment
)
{
    element = if (isEndCall) {
        fragment.getString(R.string.user_role_change)
    } else {
        fragment.getString(R.string.phone_not_available)
    }

    DashboardActivity_New.backActionStack.addBackButton(ShowToastAction(this, 2))
}

/** The back button's setup: its title is the message that [message] holds when the button is added. */
class ShowToastAction(private val message: Ref.ObjectRef<String?>, private val kind: Int) : (BackAction) -> Unit {
    /**
     * Casts to BackAction_Dashboard, so any other BackAction type throws ClassCastException.
     */
    override fun invoke(action: BackAction) = (action as BackAction_Dashboard).setTitle(message.element)
}
