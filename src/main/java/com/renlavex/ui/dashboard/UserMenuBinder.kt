/*
 * Binds the dashboard's top bar and side user menu to the activity. The top bar stays in step with
 * the shared back-action stack through lifecycle-bound observers. The menu shows the user's name,
 * a role label derived from the session, and items whose visibility depends on role and policy
 * features. Most menu items share one DashboardClickListener built with code 4.
 */
package com.renlavex.ui.dashboard

import android.view.View
import app.cards.ui.ClickListener
import app.renlavex.ui.ActionClickListener
import app.dashboard.actions3.BindingClickListener
import app.dashboard.actions2.ActionLambda
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import app.stack.StackPosition
import app.dashboard.actions3.DashboardClickListener
import app.phone.PolicyFeature
import com.renlavex.data.enums.UserTypes
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class UserMenuBinder(private val activity: DashboardActivity_New) : (ActivityDashboardNewBinding) -> Unit {

    override fun invoke(binding: ActivityDashboardNewBinding) {
        val topbar = binding.topbar
        // The observers follow the activity lifecycle, so the top bar tracks the entry in effect (the
        // stack's top, or the root entry while the stack is empty) until the activity is destroyed:
        // ActionLambda 8 shows its title (the logo when it has none) and its icons.
        val backActions = DashboardActivity_New.backActionStack
        // Both the entry LiveData and its stack are observed, so a change to either refreshes the
        // bar. The emitted value is ignored and the entry is read again, and an entry that is not
        // a BackAction_Dashboard leaves the bar unchanged.
        val showEntry = { _: Any? ->
            ((backActions.peek(StackPosition.TOP) ?: backActions.value) as? BackAction_Dashboard)?.let { ActionLambda(8, topbar).invoke(it) }
            Unit
        }
        backActions.observe(activity) { showEntry(it) }
        backActions.stack.observe(activity) { showEntry(it) }

        topbar.apply {
            leftIcon.setOnClickListener(ActionClickListener(3))
            card.setOnClickListener(BindingClickListener(binding, 1))
            rightIcon.setOnClickListener(DashboardClickListener(activity, 3))
        }

        binding.userMenu.apply {
            menuLabel9.text = with(activity.sessionContext) {
                "${loggedInUser?.firstName} ${loggedInUser?.lastName}"
            }
            // Role checks run in order and the first true one wins, so a PA_or_DH user who is both
            // reporting admin and admin shows reporting_admin. A manager shows cardholder only
            // with a non-empty account list, while null or empty accounts give User.
            menuLabel8.text = when (activity.sessionContext.userType) {
                UserTypes.PA_or_DH -> {
                    when (true) {
                        activity.sessionContext.isReportingAdmin() -> activity.getString(R.string.reporting_admin)
                        activity.sessionContext.isAdminInSelectedComp() -> activity.getString(R.string.admin)
                        activity.sessionContext.isManagerInSelectedComp() -> {
                            activity.sessionContext.loggedInUsersAccounts?.let { accounts ->
                                if (accounts.isNotEmpty()) activity.getString(R.string.cardholder)
                                else "User"
                            } ?: "User"
                        }

                        else -> "User"
                    }
                }
                UserTypes.Cardholder -> activity.getString(R.string.cardholder)
                else -> {
                    "User"
                }
            }

            val clickListener = DashboardClickListener(activity, 4)
            // The feedback item is only ever made visible here, never hidden, so without the
            // policy its visibility stays as the layout sets it.
            if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.USER_FEEDBACK)) {
                menuLabel2.visibility = View.VISIBLE
            }
            // Company settings needs both the admin role and the policy. The divider always shares
            // the item's visibility, and the item gets a listener only when it is shown.
            if (activity.sessionContext.isAdminInSelectedComp() &&
                activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.COMPANY_SETTINGS)
            ) {
                menuLabel1.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                menuLabel1.setOnClickListener(clickListener)
            } else {
                menuLabel1.visibility = View.GONE
                dividerView.visibility = View.GONE
            }
            menuLabel6.setOnClickListener(clickListener)
            menuLabel7.setOnClickListener(clickListener)
            menuLabel4.setOnClickListener(clickListener)
            menuLabel2.setOnClickListener(DashboardClickListener(activity, 5))
            menuLabel5.setOnClickListener(clickListener)

            // The remaining item uses a separate ClickListener with code 18 that receives the
            // whole binding and the activity.
            menuLabel3.setOnClickListener(ClickListener(binding, 18, activity))
        }
    }
}
