/*
 * Acts as one function object whose caseIndex picks one of eleven dashboard-fragment behaviours,
 * each taking one untyped argument. Case 7 returns a Fragment and all the others return Unit. Case
 * 4 receives the control-account list, builds pendingItems, selects a default and binds the
 * selector with a case-1 instance as its callback. Case 1 then either selects the company or
 * starts a billing-cycle request answered by DashboardJsonCallback case 0. Case 8 sets up the tab
 * pager and uses a case-7 instance as the page-fragment factory.
 */
package app.dashboard.handlers

import app.dashboard.handlers.BalanceAndPaymentsFragment as SummaryAndAccountsFragment
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.BooleanBindingAction as BooleanBindingLambda
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton as SheetAction
import app.cardholder.actions.CardholderTabsFragment
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding
import adapters.AdapterConfig as TabAdapterConfig
import app.dashboard.handlers.DashboardViewActions as ConsentErrorCallback
import app.phone.DashboardCallback
import app.phone.PolicyFeature
import kotlin.jvm.internal.Lambda
import app.ui.cardflow.MultiCaseLambda
import app.renlavex.ui.StatefulTabAdapter
import app.dashboard.actions2.ConfigurableLambda as StringBindingLambda

class DashboardTabLambda(
    private val dashboardFragment: PA_DH_DashboardFragment,
    private val caseIndex: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(o1: Any?): Any = when (caseIndex) {
        0 -> {
            // The argument is a Pair whose second element is the bottom-sheet controller.
            val controller = (o1 as Pair<*, *>).second as BottomSheetController
            controller.setBehavior(SheetAction.Cancel)
            controller.setOnDismissAction(ConsentErrorCallback.DISMISS_ACTION)
            controller.dataRequest.settings.setExpanded(true)
            // The controller is attached to the system-message adapter before the
            // DashboardCallback is added to its event handler.
            controller.attachToFragment(dashboardFragment.systemMessageAdapter)
            val d = DashboardCallback(dashboardFragment, 21, controller)
            controller.eventHandler.addItem(d)
            Unit
        }

        1 -> {
            val account = o1 as AccountResponse
            // Matching is by display name, so an account whose name equals the client title counts
            // as the company.
            if (account.name == dashboardFragment.buildClientTitle()) {
                // User selected the company itself
                dashboardFragment.sessionContext.dashboardSelectedViewBy.value = dashboardFragment.sessionContext.currentSelectedClient.value
            } else {
                // User selected a control account, so fetch its billing cycle
                dashboardFragment.startingRequest("SummaryAccountFragment.get billing cycle for control account")
                val viewModel = dashboardFragment.viewModel
                val accountId = account.id
                val userId = account.userId
                // The request goes out only when the account id, user id, client id and built URL
                // are all non-null. Otherwise nothing is fetched, but the selection below still
                // changes.
                if (accountId != null && userId != null) {
                    val clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id
                    if (clientId != null) {
                        val url = viewModel.endpoints.billingCyclesUrl(clientId, accountId, userId)
                        if (url != null) {
                            // DashboardJsonCallback case 0 stores the returned statement dates and
                            // sets transactionsLiveData.
                            viewModel.networkManager.getBillingCycles(url, DashboardJsonCallback(viewModel, 0))
                        }
                    }
                }
                // The selection changes right after the request is issued and does not wait for
                // the response.
                dashboardFragment.sessionContext.dashboardSelectedViewBy.value = account
            }
            Unit
        }

        2 -> {
            // The value is nullable and is passed as-is to BooleanBindingLambda with case 4.
            val isVisible = o1 as Boolean?
            dashboardFragment.withViewBinding(BooleanBindingLambda(isVisible, 4))
            Unit
        }

        3 -> {
            val summary = o1 as SummaryHighlight
            // The balance is kept in its string form.
            dashboardFragment.sessionContext.currentSelectedClientCurrentBalance = summary.balance.toString()
            Unit
        }

        4 -> {
            val accountList = o1 as ArrayList<AccountResponse>?

            if (accountList != null && !accountList.isEmpty()) {
                dashboardFragment.sessionContext.controlAccountList = accountList
                dashboardFragment.withViewBinding(ConsentErrorCallback.ACCOUNTS_LOADED)

                // pendingItems is a new mutable copy, so inserting the company entry does not
                // change controlAccountList.
                dashboardFragment.pendingItems = accountList.toMutableList()
                // The company itself is offered as the first option when the list lacks it
                val alreadyHasCompany = accountList.any { it.name == dashboardFragment.buildClientTitle() }
                if (!alreadyHasCompany) {
                    // For example, accounts A and B with no entry named like the client give
                    // pendingItems [company, A, B], and the company becomes the default. If A
                    // already has that name, the list stays [A, B] and A is selected.
                    dashboardFragment.pendingItems.add(0, AccountResponse().apply {
                        name = dashboardFragment.buildClientTitle()
                    })
                }

                // Default to the first item
                dashboardFragment.sessionContext.dashboardSelectedViewBy.value =
                    dashboardFragment.pendingItems.getOrNull(0)

                // The selector is refreshed before binding, and a new case-1 instance handles each
                // later choice.
                dashboardFragment.viewBinding.companyandcontrolaccountview.refreshContent()
                dashboardFragment.viewBinding.companyandcontrolaccountview.bindSelection(
                    true,
                    dashboardFragment.sessionContext.dashboardSelectedViewBy.value as? AccountResponse,
                    DashboardTabLambda(dashboardFragment, 1)::invoke
                )
            } else {
                // No control accounts: only the company is shown
                dashboardFragment.viewBinding.companyandcontrolaccountview.binding.customSelectBtn.text =
                    dashboardFragment.viewModel.companyName.value.value

                // Without accounts, the selection falls back to the current client itself.
                dashboardFragment.sessionContext.dashboardSelectedViewBy.value =
                    dashboardFragment.sessionContext.currentSelectedClient.value

                dashboardFragment.viewBinding.companyandcontrolaccountview.binding.customSelectBox.visibility = View.GONE
                dashboardFragment.viewBinding.companyandcontrolaccountview.binding.clientListLabel.visibility = View.GONE
                dashboardFragment.viewBinding.companyandcontrolaccountview.binding.customSelectBtn.visibility = View.VISIBLE
            }

            // This runs after either branch, and messages are fetched only when they have not yet
            // been shown and the APP_MESSAGES policy allows it.
            if (!dashboardFragment.sessionContext.systemMessageShownasPa) {
                if (dashboardFragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.APP_MESSAGES)) {
                    dashboardFragment.fetchSystemMessage()
                }
            }
            Unit
        }

        5 -> {
            // This closes the request that case 1 opened with the same label.
            dashboardFragment.endingRequest("SummaryAccountFragment.get billing cycle for control account")
            Unit
        }

        6 -> {
            val cycleDate = o1 as String?
            if (!cycleDate!!.isBlank()) {
                dashboardFragment.withViewBinding(StringBindingLambda(cycleDate, 6))
                dashboardFragment.sessionContext.virtualCardDashboardStatus.value = ""
            }
            Unit
        }

        7 -> {
            // Case 8 uses this case as getFragment, with the argument being the tab option enum
            // constant. Ordinals other than 1, 3 and 4 get a plain Fragment.
            val value = o1 as CardDetailsNumberAdapter

            // Page fragment for each tab option, chosen by its ordinal
            when (value.ordinal) {
                1 -> SummaryAndAccountsFragment()

                // Ordinal 3 gets a new CardholderTabsFragment when policy allows
                // VIEW_CONSTANTS_VIRTUAL_CARDS, and otherwise reuses the fragment's existing
                // cardholderFragment.
                3 -> if (dashboardFragment.sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS
                    )
                ) {
                    CardholderTabsFragment()
                } else {
                    dashboardFragment.cardholderFragment
                }

                4 -> RecentTransactionsFragment()

                else -> Fragment()
            }
        }

        8 -> {
            val dashBinding = o1 as FragmentPADHDashboardBinding
            // This keeps one neighbouring page on each side alive in the pager.
            dashBinding.tabPager.offscreenPageLimit = 1

            val tabAdapter = StatefulTabAdapter(CardDetailsNumberAdapter::class)
            val config = TabAdapterConfig(10)
            config.onTabReselected = ConsentErrorCallback.TAB_RESELECTED
            config.title = MultiCaseLambda(6, dashboardFragment)
            config.getFragment = DashboardTabLambda(dashboardFragment, 7)
            tabAdapter.attach(dashboardFragment.childFragmentManager, dashBinding.tabPager, dashBinding.tabLayout, config)
            // Managers in the selected company get only the cardholder and recent-transaction
            // tabs, while everyone else also gets the summary tab first.
            tabAdapter.setSelected(
                if (!dashboardFragment.sessionContext.isManagerInSelectedComp()) listOf(
                    CardDetailsNumberAdapter.SUMMARY_AND_ACCOUNTS,
                    CardDetailsNumberAdapter.CARDHOLDERS,
                    CardDetailsNumberAdapter.RECENT_TRANSACTIONS
                ) else listOf(
                    CardDetailsNumberAdapter.CARDHOLDERS,
                    CardDetailsNumberAdapter.RECENT_TRANSACTIONS
                )
            )

            val listener = ManagerSelectionListener(dashboardFragment)
            // The page listener is registered after the adapter is attached, so it observes the
            // configured tabs.
            dashBinding.tabPager.registerOnPageChangeCallback(listener)
            Unit
        }

        9 -> {
            // companyChanged is set before the follow-up call. Existing policy data leads to
            // getCardProgramInfo, and null or empty data leads to getPoliciesAgainIfNull.
            dashboardFragment.dashBoardActivity.companyChanged = true
            if (!dashboardFragment.sessionContext.selectedClientPolicyData
                    .isNullOrEmpty()
            ) {
                dashboardFragment.dashBoardActivity.getCardProgramInfo()
            } else {
                dashboardFragment.dashBoardActivity.getPoliciesAgainIfNull()
            }
            Unit
        }

        else -> {
            // The argument is the dashboard binding, while the button text is set through the
            // fragment's own viewBinding. clientListLabel gets the selected client's group name,
            // or null.
            val dashBinding = o1 as FragmentPADHDashboardBinding
            dashboardFragment.viewBinding.companyandcontrolaccountview.binding.customSelectBtn.text =
                dashboardFragment.viewModel.companyName.value.value
            dashBinding.companyandcontrolaccountview.binding.customSelectBox.text =
                dashboardFragment.getString(R.string.fragment_account_summary_control_accounts_client_selected)
            dashBinding.companyandcontrolaccountview.binding.clientListLabel.text =
                dashboardFragment.sessionContext.currentSelectedClient.value?.group?.name
            Unit
        }
    }
}
