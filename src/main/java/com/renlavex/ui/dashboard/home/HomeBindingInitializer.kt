/*
 * Prepares the home dashboard once its view binding exists. It copies the session's current
 * account into the view model as the pending account. For that account it requests billing cycles
 * and fills the title, type, name, expiry and closed-status live data. It then attaches a
 * non-swipeable tab pager whose tab set always includes Summary and Transaction, and includes
 * Payments only when payments are enabled. Finally it wires the pending-account-selection observer
 * and the header and footer clicks.
 */
package com.renlavex.ui.dashboard.home

import app.dashboard.actions2.ActionLambda
import adapters.AdapterConfig
import androidx.lifecycle.setValueIfNew
import com.evravex.renlavex.data.enums.AccountBoardingStatusType
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import app.dashboard.handlers.DashboardViewActions
import app.dashboard.handlers.FunctionObserver
import app.dashboard.handlers.HomeClickListener
import app.dashboard.handlers.HomeClickListener2
import app.dashboard.handlers.HomeFragmentCallback
import app.dashboard.handlers.HomeTabActionHandler
import app.dashboard.handlers.HomeViewModelCallback
import app.dashboard.handlers.ObserverWrapper
import app.phone.PolicyFeature
import app.renlavex.ui.StatefulTabAdapter

class HomeBindingInitializer(private val fragment: HomeFragment_New) : (FragmentHomeNewCollapsingBinding) -> Unit {
    override fun invoke(binding: FragmentHomeNewCollapsingBinding) {
        // This must run first, because the block at `pendingAccount?.let` reads it. With no
        // current account, that whole block is skipped.
        fragment.viewModel.pendingAccount = fragment.sessionContext.currentSelectedAccount
        fragment.sessionContext.loggedInUsersAccounts
        fragment.sessionContext.dashboardSelectedViewBy
            .setValueIfNew(fragment.sessionContext.currentSelectedClient.value?.client)

        fragment.withViewBinding(HomeFragmentCallback(fragment, 4))
        fragment.viewModel.loadingLiveData.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(fragment, 2))
        )

        val viewModel = fragment.viewModel
        viewModel.pendingAccount?.let { account ->
            val loadingLiveData = viewModel.loadingLiveData

            // A missing account id or user id goes into the billing-cycle URL as an empty string.
            val accountId = account.id ?: ""
            val userPreferences = viewModel.sessionContext.loggedInUser
            val currentUserId = userPreferences?.id ?: ""


            val targetClientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id.toString()

            val paymentEndpointBuilder = viewModel.paymentService
            val repository = viewModel.repository

            repository.getBillingCycles(
                paymentEndpointBuilder.billingCyclesUrl(targetClientId, accountId, currentUserId),
                HomeViewModelCallback(viewModel, 4)
            )

            // The header fields are filled only for accounts that have a last-four value.
            if (account.lastFour != null) {
                val accountsItem = viewModel.sessionContext.loggedInUsersAccounts.firstOrNull()
                // The session's account list is seeded only when it is empty. Even then, only a
                // user whose uppercased role name is exactly "USER" gets a single-item list
                // holding this account.
                if (accountsItem == null) {
                    val currentUserRole =
                        viewModel.sessionContext.currentSelectedUserRoleMapping.role.name.uppercase()
                    val roleAdmin =
                        PolicyFeature.CARD_UNBLOCK_PIN


                    if (currentUserRole == "USER")
                        viewModel.sessionContext.loggedInUsersAccounts = listOf(account)
                }
                viewModel.titleLiveData.setValue((account.lastFour ?: "").trim())
                viewModel.availableLiveData.setValue(account.accountType)
                // Uses the cardholder name, or `nameOnCard` when that is null.
                viewModel.subtitleLiveData.setValue((account.cardholderName ?: account.nameOnCard))
                // The expiry comes from `expiryYYMM` through `formatCardExpiry`, prefixed with
                // "Exp. date: ".
                viewModel.balanceLiveData.setValue(
                    String.format("Exp. date: %s", app.util.DateViewHelpers.formatCardExpiry(account.expiryYYMM))
                )
            }

            // The uppercased boarding status is compared with `CLOSED.status`. On a match that
            // status text is shown; any other status sets an empty string.
            viewModel.cardNumberLiveData.setValue(
                when (account.boardingStatus.uppercase()) {
                    AccountBoardingStatusType.CLOSED.status -> {
                        AccountBoardingStatusType.CLOSED.status
                    }
                    else -> {
                        ""
                    }
                }
            )

            // Set only after all header values are posted, so the loading observer registered
            // above sees true after the fields are ready.
            loadingLiveData.setValue(true)
        }

        // Swiping between pages is disabled, so pages change only through the tab layout or code.
        binding.viewPager.setUserInputEnabled(false)
        val tabAdapter = StatefulTabAdapter(ObserverWrapper::class)
        tabAdapter.attach(fragment.childFragmentManager, binding.viewPager, binding.tabLayout, AdapterConfig(10).apply {
            name = DashboardViewActions.extractValue
            onSelectAction = HomeTabActionHandler(fragment, 0)
            onAttachAction = HomeFragmentCallback(fragment, 13)
            onSelectAction2 = HomeTabActionHandler(fragment, 1)
        })
        // Stored on the fragment so its other handlers can reach the same adapter.
        fragment.dashboardHelper = tabAdapter
        // Keeps only the tabs paired with true, in listed order. For example, with payments
        // disabled the set is {Summary, Transaction}.
        val selectedTabs = listOf(
            ObserverWrapper.Summary to true,
            ObserverWrapper.Payments to HomeFragment_New.isPaymentsEnabled(fragment),
            ObserverWrapper.Transaction to true)
            .filter { it.second }.map { it.first }.toSet()
        fragment.dashboardHelper?.setSelected(selectedTabs)

        // Observes companion-level live data with the view's lifecycle, so the observer is removed
        // when the view is destroyed.
        HomeFragment_New.pendingAccountSelection.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(0, ActionLambda(12, binding))
        )
        binding.footerText.setOnClickListener(HomeClickListener(fragment, binding, 0))
        binding.headerText.setOnClickListener(HomeClickListener2(fragment, 1))

    }
}
