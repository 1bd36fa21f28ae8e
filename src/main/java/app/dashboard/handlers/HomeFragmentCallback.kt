/*
 * Drives the home dashboard screen through one function object whose integer case picks the step:
 * it lays out the card details and account selector views, reacts to account and company changes,
 * builds the tab pager, and sets up bottom sheets. Most cases take the screen's view binding and
 * are handed to homeFragment.withViewBinding. Several cases chain into others by creating a new
 * instance with another case number; for example, 12 leads to 16, which runs 4 and possibly 14.
 * Cases share state through homeFragment, its HomeViewModel and its session context, such as the
 * pending or selected account, tabsAdapter and dashboardHelper. Cases 13 and 15 return a Fragment
 * for a tab, and every other case returns Unit.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.autopay.PaymentDashboardFragment
import app.binding.BooleanBindingAction as BooleanBindingCallback
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.renlavex.ui.StatefulTabAdapter
import app.data.JsonResponseParser
import app.holder.UiHelpers
import app.limits.SheetButtonLambda
import app.errors.RequestManager as RequestDispatcher
import app.network2.JsonRequest2
import app.phone.DashboardCallback
import adapters.AdapterConfig
import app.dashboard.handlers.DashboardViewActions as ConsentErrorCallback
import app.dashboard.handlers.HomeTabActionHandler as TabTitleCallback
import app.dashboard.handlers.HomeViewModelCallback as HomeResponseListener
import app.dashboard.handlers.HomeErrorCallback as HomeErrorListener
import app.ui.actions.CallbackLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.HomeBindingInitializer
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.HomeViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import org.json.JSONObject
import ui.dashboard.summary.SummaryFragment

/**
 * Home screen callbacks; [caseId] selects which one this instance runs.
 */
class HomeFragmentCallback(
    val homeFragment: HomeFragment_New,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Each case casts input to the type it expects, so a value of another type, or null where a
     * non-null type is cast, throws instead of being ignored.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                b.cardDetailsView.also {
                    it.setProgressVisible(true)
                    it.visibility = View.VISIBLE
                    it.binding.ivRightCarat.visibility = View.VISIBLE
                    // This puts the card view into its loading state with the right caret, and
                    // sends clicks to HomeClickListener2 case 0.
                    it.setClickListener(HomeClickListener2(homeFragment, 0))
                }
            }
            1 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                b.cardDetailsView.also {
                    it.visibility = View.VISIBLE
                    val myViewModel = homeFragment.viewModel as HomeViewModel
                    val pendingAccount = myViewModel.pendingAccount
                    // If there is no pending account, the view is still made visible, but no card
                    // details load and the session's cardholder account is left unchanged.
                    pendingAccount?.let { a ->
                        // The session holds the account that the card shows (as the cardholder
                        // view does): the Payments tab pays it.
                        homeFragment.sessionContext.cardholderAccountInContext = a
                        // This call passes false, while case 16 passes true for its selected
                        // account.
                        it.loadCardDetails(
                            a,
                            homeFragment.sfUtils,
                            homeFragment.sessionContext,
                            homeFragment.networkService,
                            false
                        )
                    }
                    // Case 0 adds the caret, loading state and click listener only when the
                    // session has two or more logged-in accounts; with one account, the card stays
                    // plain.
                    if (homeFragment.sessionContext.loggedInUsersAccounts.isNotEmpty() &&
                        homeFragment.sessionContext.loggedInUsersAccounts.size > 1
                    )
                        homeFragment.withViewBinding(
                            HomeFragmentCallback(homeFragment, 0)
                        )
                }
            }
            // The input must be a non-null Boolean: true lays out the card view through case 1,
            // and false does nothing.
            2 -> if (input as Boolean)
                homeFragment.withViewBinding(
                    HomeFragmentCallback(homeFragment, 1)
                )
            3 -> {
                // The account is only type-checked here; this step just flags the company change
                // on the activity and reloads data.
                input as AccountResponse?
                homeFragment.dashBoardActivity.companyChanged = true
                // When client policy data is present and non-empty, card program info is fetched;
                // when it is null or empty, policies are requested again instead.
                if (!homeFragment.sessionContext.selectedClientPolicyData.isNullOrEmpty()) {
                    homeFragment.dashBoardActivity.getCardProgramInfo()
                } else {
                    homeFragment.dashBoardActivity.getPoliciesAgainIfNull()
                }
            }
            4 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                b.accountSelectionView.also {
                    it.visibility = View.VISIBLE
                    // Both option rows are hidden on every call, whatever the number of companies.
                    it.binding.companyOptionView.visibility = View.GONE
                    it.binding.controlOptionView.visibility = View.GONE
                    val viewModel = homeFragment.viewModel as HomeViewModel
                    val i = viewModel.sessionContext.onBoardedCompanyList.size
                    // With zero or one onboarded company, the selector stays plain text with no
                    // listener; with two or more, it becomes clickable and gets a dropdown arrow.
                    if (i > 1) {
                        val text = it.binding.companySelector
                        app.util.DateViewHelpers.setClickable(text, true)
                        app.util.DateViewHelpers.addDropDownArrow(text, 32)
                        // A company picked from the selector is routed into case 3 through a fresh
                        // instance.
                        it.onCompanySelected = { account -> HomeFragmentCallback(homeFragment, 3)(account) }
                        text.setOnClickListener(ClickDispatcher(0, b))
                    }
                }
            }
            5 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                val myViewModel = homeFragment.viewModel as HomeViewModel
                // This runs only when the view model has no virtual cards: it shows the header,
                // hides the coordinator and sets up the account selector through case 4. Otherwise
                // the binding is left untouched.
                if (myViewModel.virtualCards.isEmpty()) {
                    b.headerLayout.visibility = View.VISIBLE
                    b.coordinatorLayout.visibility = View.GONE
                    homeFragment.withViewBinding(
                        HomeFragmentCallback(homeFragment, 4)
                    )
                }
            }
            6 -> {
                val myViewModel: HomeViewModel? = homeFragment.viewModel as HomeViewModel
                // The session's currently selected account is copied into the view model first,
                // because the tab selection further down reads it back from there.
                myViewModel!!.pendingAccount =
                    homeFragment.sessionContext.currentSelectedAccount
                homeFragment.fetchStartupData()
                homeFragment.withViewBinding(
                    HomeBindingInitializer(homeFragment)
                )

                val pendingAccount = myViewModel.pendingAccount
                pendingAccount?.let {
                    homeFragment.tabsAdapter?.setSelectedAccount(
                        it,
                        homeFragment.resources.getString(R.string.current)
                    )
                }
                // The home controller is reset to the current label with a (0, 0) pair.
                // accountLiveData then becomes true, and case 10 reads that value as the Summary
                // tab's visibility flag.
                homeFragment.homeController().first =
                    homeFragment.resources.getString(R.string.current)
                homeFragment.homeController().second = Pair(0L, 0L)
                homeFragment.accountLiveData.value = true
            }
            7 -> homeFragment.withViewBinding(
                BooleanBindingCallback(input as Boolean?, 3)
            )
            8 -> {
                // Only the controller (the pair's second element) is used here; unlike the default
                // case, the first element is ignored.
                val pair = input as Pair<*, *>
                val ref = pair.second as BottomSheetController
                ref.state.sheetState = SheetCornerButton.Cancel
                ref.state.stateListener = ConsentErrorCallback.SHEET_STATE_LISTENER
                val dataRequest = ref.dataRequest
                // The sheet is marked expanded before headerAdapter is set as its fragment
                // content.
                dataRequest.config.setExpanded(true)
                SheetContentBuilder.setFragmentContent(dataRequest, homeFragment.headerAdapter)
            }
            9 -> homeFragment.withViewBinding(
                DashboardCallback(input as Boolean?, 20, homeFragment)
            )
            10 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                // A null live-data value counts as true, so Summary stays enabled until something
                // sets the value to false.
                val fragmentValue = homeFragment.accountLiveData.value ?: true

                val fragments = homeFragment.childFragmentManager.fragments
                // The child fragment list is in pager order; before the pager has made its pages
                // (the reload event may come before the first layout) there is none: Summary.
                val tabFragment =
                    fragments.getOrNull(b.viewPager.currentItem) as Fragment?

                val selectedItem = when (tabFragment) {
                    is TransactionTabFragment -> ObserverWrapper.Transaction
                    is SummaryFragment -> ObserverWrapper.Summary
                    is PaymentDashboardFragment -> ObserverWrapper.Payments
                    else -> ObserverWrapper.Summary
                }

                // mapOf and filterValues both keep insertion order, so enabled tabs always come in
                // the order Summary, Payments, Transaction, and the indexes below count in that
                // order.
                val stateMap = mapOf(
                    ObserverWrapper.Summary to fragmentValue,
                    ObserverWrapper.Payments to homeFragment.isPaymentsEnabled,
                    ObserverWrapper.Transaction to true
                )

                val filtered = stateMap.filterValues { it }
                homeFragment.dashboardHelper?.applyStateChanges(filtered, true)

                val filteredItems = filtered.filter { it.value }
                val filteredKeys = filteredItems.keys

                // Example: if all three tabs are enabled and the current tab is Transaction, its
                // index is 2. If Summary is disabled and Payments is current, the keys are
                // Payments and Transaction, so the index is 0. If the current tab was just
                // filtered out, indexOf gives -1 and the pager falls back to 0.
                val selectedIndex = filteredKeys.indexOf(selectedItem)
                if (selectedIndex >= 0) {
                    b.viewPager.currentItem = filtered.keys.indexOf(selectedItem)
                } else {
                    b.viewPager.currentItem = 0
                }
            }

            11 -> homeFragment.withViewBinding(
                HomeFragmentCallback(homeFragment, 10)
            )
            12 -> {
                // A null input is ignored. True fetches startup data and then runs the full layout
                // of case 16, while false runs case 5.
                if (input != null) {
                    if (input as Boolean) {
                        homeFragment.fetchStartupData()
                        homeFragment.withViewBinding(
                            HomeFragmentCallback(homeFragment, 16)
                        )
                    } else {
                        homeFragment.withViewBinding(
                            HomeFragmentCallback(homeFragment, 5)
                        )
                    }
                }
            }
            // Summary returns cardFilter, Payments returns a new PaymentDashboardFragment on each
            // call, and Transaction returns tabsAdapter. Both cardFilter and tabsAdapter must be
            // set, or !! throws. Any other value returns an empty Fragment.
            13 -> return when (input as ObserverWrapper) {
                ObserverWrapper.Summary -> homeFragment.cardFilter!!
                ObserverWrapper.Payments -> PaymentDashboardFragment()
                ObserverWrapper.Transaction -> homeFragment.tabsAdapter!!
                else -> Fragment()
            }
            14 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                b.cardDetailsView.also {
                    it.setProgressVisible(true)
                    it.visibility = View.VISIBLE
                    it.binding.ivRightCarat.visibility = View.VISIBLE

                    // This is the same loading setup as case 0, but clicks go to
                    // HomeClickListener2 case 3; case 16 uses it when there is more than one
                    // virtual card.
                    it.setClickListener(HomeClickListener2(homeFragment, 3))
                }
            }
            15 -> return when (input as ObserverWrapper) {
                ObserverWrapper.Transaction -> homeFragment.tabsAdapter!!
                else -> Fragment()
            }
            16 -> {
                val b = input as FragmentHomeNewCollapsingBinding
                // The account selector is set up through case 4 before the card and the tabs.
                homeFragment.withViewBinding(
                    HomeFragmentCallback(homeFragment, 4)
                )
                b.cardDetailsView.also {
                    it.visibility = View.VISIBLE

                    val viewModel =
                        homeFragment.viewModel as HomeViewModel
                    val selectedAccount = viewModel.selectedAccount

                    // With no selected account, this whole block is skipped: no card load, no
                    // billing-cycle request and no new TransactionTabFragment.
                    selectedAccount?.let { account ->
                        homeFragment.sessionContext.cardholderAccountInContext = account
                        it.loadCardDetails(
                            account,
                            homeFragment.sfUtils,
                            homeFragment.sessionContext,
                            homeFragment.networkService,
                            true
                        )
                        val accountId = account.id ?: ""
                        val clientId = viewModel.sessionContext.currentSelectedClient
                            .value?.client?.id.toString()
                        // The request path is built from the environment's base URL, the current
                        // client's id and the account id.
                        val url = viewModel.environment.baseUrl() +
                            "/virtual-card/billing-cycles/" + clientId + "/id/" + accountId
                        // The response and error listeners are both case 3 on the view model, and
                        // the error listener is given to both the parser and the request.
                        val responseListener = HomeResponseListener(viewModel, 3)
                        val errorListener = HomeErrorListener(viewModel, 3)
                        val requestManager = viewModel.requestManager
                        val parser = JsonResponseParser(responseListener, errorListener, 7)
                        val request = JsonRequest2(0, url, null as JSONObject?, parser, errorListener)
                        // The request is only queued, so the card details above load without
                        // waiting for its response.
                        RequestDispatcher.enqueue(requestManager.requestQueue, request)

                        val fragment = TransactionTabFragment()
                        val bundle = Bundle()
                        // The user value is read from the new fragment's own sessionContext right
                        // after the fragment is constructed.
                        bundle.putSerializable(
                            "USER_TO_BE_USED",
                            fragment.sessionContext.loggedInUser
                        )
                        bundle.putSerializable(
                            "ACCOUNT_TO_BE_USED",
                            account
                        )
                        fragment.arguments = bundle
                        // Case 15 returns this fragment through !! for the Transaction tab, and it
                        // is assigned here, before the pager adapter below is attached.
                        homeFragment.tabsAdapter = fragment
                        homeFragment.withViewBinding(
                            ConsentErrorCallback.TAB_BINDING_UPDATE
                        )
                    }
                    val virtualCards =
                        (homeFragment.viewModel as HomeViewModel).virtualCards
                    // Two or more virtual cards switch the card view to case 14's loading state
                    // and click listener; with zero or one card, nothing changes.
                    if (virtualCards.isNotEmpty()) {
                        if (virtualCards.size > 1) {
                            homeFragment.withViewBinding(
                                HomeFragmentCallback(homeFragment, 14)
                            )
                        }
                    }

                    // Swiping is turned off, so the pager changes pages only when code such as
                    // case 10 sets currentItem.
                    b.viewPager.isUserInputEnabled = false
                    val defaultIndex = StatefulTabAdapter.DEFAULT_INDEX
                    val manager = homeFragment.childFragmentManager
                    val holder = b.tabLayout
                    // The adapter is keyed on ObserverWrapper. Its config supplies labels,
                    // TabTitleCallback case 2 as the item provider, and this class's case 15 as
                    // the fragment factory.
                    val adapter = StatefulTabAdapter(ObserverWrapper::class)

                    val config = AdapterConfig(10)
                    config.labelResolver = ConsentErrorCallback.TAB_LABEL_RESOLVER
                    config.itemProvider = TabTitleCallback(homeFragment, 2)
                    config.fragmentFactory = HomeFragmentCallback(homeFragment, 15)
                    adapter.attach(manager, b.viewPager, holder, config)
                    // dashboardHelper is stored so that case 10 can later call applyStateChanges
                    // on it.
                    homeFragment.dashboardHelper = adapter

                    // Only one pair is given, with Transaction marked active, so tabChoices ends
                    // up as just Transaction.
                    val tabItems = UiHelpers.singletonSet(
                        Pair(ObserverWrapper.Transaction, true)
                    ) as Iterable<Pair<ObserverWrapper, Boolean>>

                    // Only the tabs marked active are selected
                    val tabChoices = tabItems.filter { item -> item.second }
                        .map { item -> item.first }
                        .toSet()

                    homeFragment.dashboardHelper?.setSelected(tabChoices)
                    // The footer's clicks go to HomeClickListener case 1 with the binding, and the
                    // header's clicks go to HomeClickListener2 case 2.
                    b.footerText.setOnClickListener(
                        HomeClickListener(homeFragment, b, 1)
                    )
                    b.headerText.setOnClickListener(HomeClickListener2(homeFragment, 2))
                }
            }
            else -> {
                // Any caseId that no case above matches lands here and expects a pair of the
                // content sheet and its controller.
                val pair = input as Pair<*, *>
                val contentBottomSheet = pair.first as ContentBottomSheet
                val ref = pair.second as BottomSheetController
                ref.state.sheetState = SheetCornerButton.Cancel
                // The sheet's state listener is SheetButtonLambda case 6, built over this same
                // sheet.
                val sheetButton = SheetButtonLambda(contentBottomSheet, 6)
                ref.state.stateListener = sheetButton
                ref.state.isDraggable = true
                val string =
                    homeFragment.getString(R.string.menu)
                ref.options.title = string
                // The recycler content comes from CallbackLambda case 13, built with the fragment
                // and the sheet.
                ref.dataRequest.setRecyclerContent(
                    CallbackLambda(
                        homeFragment,
                        13,
                        contentBottomSheet
                    )
                )
            }
        }
        // Every case except 13 and 15 ends here and returns Unit.
        return Unit
    }
}
