/*
 * Runs the dashboard's first binding pass: images, bottom navigation, user menu, data load and a
 * reset of the back-action stack. It then redirects to the payments tab when a database reset or a
 * pending credit-limit message is flagged.
 */
package com.renlavex.ui.dashboard

import app.phone.AppInitializer
import app.dashboard.callbacks.CreditLimitEvents
import app.dashboard.actions3.DashboardClickListener
import app.backbutton.BackButtonManager
import com.renlavex.data.enums.UserTypes
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class DashboardBindingInitializer(
    private val activity: DashboardActivity_New
) : (ActivityDashboardNewBinding) -> Unit {
    override fun invoke(binding: ActivityDashboardNewBinding) {
        with(activity) {
            app.util.DateViewHelpers.loadLogo(binding.userMenu.iconImage, sfUtils.logoUrl())
            app.util.DateViewHelpers.loadLogo(binding.topbar.arrowIcon, sfUtils.logoUrl())
            app.util.DateViewHelpers.loadCardImage(binding.appCompatImageView, sessionContext.cardImageSpaLevel ?: sfUtils.defaultCardImage())

            // This must come before the payments selection below, since selecting payments_tab
            // needs the menu items this call builds.
            withViewBinding(BottomNavigationSetup(activity))
            withViewBinding(UserMenuBinder(activity))

            binding.floatingActionButton.setOnClickListener(DashboardClickListener(activity, 2))
            loadDashboardData()

            if (sessionContext.userType != UserTypes.PA_or_DH) {
                // Users other than PA_or_DH get the dashboard graph re-inflated with here_tab as
                // the start destination.
                getNavController().graph = getNavController().navInflater.inflate(R.navigation.dashboard_nav).apply { setStartDestination(R.id.here_tab) }
            }
            BackButtonManager.resumeToInitial(DashboardActivity_New.backActionStack, 3)

            // A reset or a waiting message sends the user to the payments tab
            if (AppInitializer.databaseReset || CreditLimitEvents.pendingMessage?.let { it.isNotEmpty() } == true) {
                // Clearing both flags makes the redirect happen once; a null or empty message does
                // not trigger it.
                AppInitializer.databaseReset = false
                CreditLimitEvents.pendingMessage = ""
                hasPendingSelection = true
                binding.bottomNavigationView.selectedItemId = R.id.payments_tab
            }
        }
    }
}
