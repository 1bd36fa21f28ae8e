/*
 * Drives the home dashboard screen. On view creation it binds observers on app, view model and
 * fragment LiveData to numbered callback objects, then branches on user type. Cardholders get
 * transaction and summary fragments, an account-selection listener and the startup requests. Other
 * users get a different selection handler and, when allowed, a fetch of their newest virtual
 * cards. Requests are built from the view model's ApiUrls and session data, queued on its
 * repository, and answered through HomeViewModelCallback and HomeErrorCallback of matching kinds.
 */
package com.renlavex.ui.dashboard.home

import app.ui.ViewToggler as ConfigurableLambda
import com.renlavex.ui.dashboard.home.HomeBindingInitializer as CardholderBindingAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import extensions.observeEvent
import filters.FilterBuilder
import filterspec.FilterSpec
import app.cards.ui.SwitchObserver as NotificationHandler
import app.dashboard.handlers.AccountSelectHandler
import app.dashboard.handlers.FunctionObserver
import app.dashboard.handlers.HomeAccountSelectHandler
import app.dashboard.handlers.HomeErrorCallback
import app.dashboard.handlers.HomeFragmentCallback
import app.dashboard.handlers.SystemMessageFragment as HomeHeaderAdapter
import app.dashboard.handlers.DashboardViewActions as HomeNewAdapter
import app.dashboard.handlers.HomeNewFragmentBase
import app.dashboard.handlers.HomeViewModelCallback
import homescreen.StatementDatesAction
import app.dashboard.handlers.TransactionTabFragment
import app.ui.callbacks.DispatchingFunction as FragmentLambda
import app.text.MutablePair as HomeNavigationArgs
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AppStateHolder
import app.phone.PolicyFeature
import app.errors.RequestManager as RequestQueueHelper
import app.data.GsonResponseCallback as ParsingListener
import app.network2.JsonRequest2 as ObjectRequest
import requests.TextRequest
import ui.dashboard.summary.SummaryFragment
import app.renlavex.ui.StatefulTabAdapter

class HomeFragment_New :
  HomeNewFragmentBase<HomeViewModel, FragmentHomeNewCollapsingBinding>() {
    var dashboardHelper: StatefulTabAdapter? = null
    var contentBottomSheet: ContentBottomSheet? = null
    /**
     * Only the cardholder branch of onViewCreated assigns this field and cardFilter; for any other
     * user type both stay null.
     */
    var tabsAdapter: TransactionTabFragment? = null
    var cardFilter: SummaryFragment? = null

    val accountLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    val headerAdapter: HomeHeaderAdapter = HomeHeaderAdapter()

    /**
     * Every refreshStatementDates call empties this map before StatementDatesAction runs; as a
     * LinkedHashMap it iterates in insertion order.
     */
    val statementDateSelections: LinkedHashMap<Any?, Long?> = LinkedHashMap()

    /**
     * FragmentLambda kind 18 runs once, on the first read of value. navigationArgs casts the
     * result to MutablePair, so a value of any other class fails there with ClassCastException.
     */
    val homeNavigation: Lazy<Any?> = lazy(FragmentLambda(18, this))

    // The names the Home's helpers use for the members above.
    var summaryFragment by this::cardFilter
    /**
     * Delegating to a property reference gives this alias no storage of its own: reads and writes
     * go straight to tabsAdapter.
     */
    var transactionTabFragment by this::tabsAdapter
    val systemMessageAdapter get() = headerAdapter
    var systemMessageSheet by this::contentBottomSheet
    /**
     * The getter of this property would compile to getHomeController(), which clashes with the
     * function below. The JvmName annotation renames it so all three accessors can exist.
     */
    val homeController: HomeNavigationArgs<String, Pair<Long?, Long?>> @JvmName("homeControllerValue") get() = navigationArgs()
    fun homeController() = navigationArgs()
    fun getHomeController() = navigationArgs()
    /**
     * Without the JvmName annotation this getter's JVM name would clash with the
     * isPaymentsEnabled() function.
     */
    val isPaymentsEnabled: Boolean @JvmName("isPaymentsEnabledValue") get() = isPaymentsEnabled()

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on the first creation, so the refresh is disabled
        // again each time the fragment comes back.
        withViewBinding(HomeNewAdapter.disableRefresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is true when the session holds at least one unread virtual-card notification,
        // and it is passed to the activity's binding action of kind 6.
        val hasUnreadNotifications = sessionContext.virtualCardUnreadNotificationList.isNotEmpty()
        dashBoardActivity.withViewBinding(ConfigurableLambda(6, hasUnreadNotifications))
        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are not stacked when it is recreated.
        // Home reloads once the company data is fetched again after a company change (BaseActivity
        // tells its observers so); the loading state, which `events` is too, reloaded it on every request.
        AppStateHolder.companyDataFetched.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(this, 6)))
        viewModel.cardsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(this, 7)))
        viewModel.notificationsLiveData.observeEvent(
            viewLifecycleOwner,
            NotificationHandler(this, 3))
        viewModel.accountsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(this, 9)))
        accountLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(this, 11)))
        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeFragmentCallback(this, 12)))

        // The two child fragments are created before any binding action runs.
        // CardholderBindingAction is applied last, after the startup requests have been queued.
        if (sessionContext.userType == UserTypes.Cardholder) {
            tabsAdapter = TransactionTabFragment()
            cardFilter = SummaryFragment()
            withViewBinding(HomeNewAdapter.tabIndicatorColor)
            // The safe calls skip the observer entirely when there is no current back stack entry.
            // Otherwise any value stored under "Selected_account" in that entry's saved state
            // reaches HomeAccountSelectHandler.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("Selected_account")
                ?.observe(
                    viewLifecycleOwner,
                    FunctionObserver(0, HomeAccountSelectHandler(this)))
            fetchStartupData()

            withViewBinding(CardholderBindingAction(this))
        }

        else {
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("Selected_account")
                ?.observe(
                    viewLifecycleOwner,
                    FunctionObserver(0, AccountSelectHandler(this)))

            // Cards are requested only while the view model's list is empty and policy grants
            // VIEW_CONSTANTS_VIRTUAL_CARDS. In every other case binding action kind 5 runs
            // instead.
            if (viewModel.virtualCards.isEmpty() &&
                sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS)) {
                val model = viewModel
                val userId = sessionContext.loggedInUser?.id ?: ""
                BindingViewModel.logCall("HomeViewModel.getVirtualCard")
                // The descending sort on meta.createdMillis is what makes page 0 of size 2 hold
                // the newest cards, not just any two.
                val filterData = FilterBuilder.build(FilterSpec(userId, 5)) + "&orderBy=meta.createdMillis&sorting=desc"
                val clientId = model.currentClientInfo.clientId ?: ""
                // Latest two virtual cards of the logged-in user
                val url = model.apiUrls.baseUrl() + "/virtual-card/" + clientId + "?filter=" + filterData +
                    "&pageFrom=0&pageSize=2"
                model.repository.fetchJsonList(url, HomeViewModelCallback(model, 1), HomeErrorCallback(model, 1))
            } else {
                withViewBinding(HomeFragmentCallback(this, 5))
            }
        }
    }

    /**
     * Clears the previous selections, then gives StatementDatesAction the current account's
     * statement date list and the updateUI flag.
     */
    fun refreshStatementDates(updateUI: Boolean) {
        statementDateSelections.clear()

        val currentDates = sessionContext.currentSelectedAccountStatementDateList

        withViewBinding(StatementDatesAction(0, this, currentDates, updateUI))
    }

    /**
     * All three checks must hold. For example, with payments enabled, the dashboard title as the
     * first navigation argument and a "SubAccount" selected, the result is false. A null current
     * account passes the third check, because null is not equal to "SubAccount".
     */
    fun isPaymentsEnabled(): Boolean {
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS) &&
            navigationArgs().first == getString(R.string.dashboard)) {
            if (sessionContext.currentSelectedAccount?.accountType != "SubAccount") {
                return true
            }
        }
        return false
    }

    /**
     * Forces the lazy homeNavigation on its first call; later calls return the same cached object.
     */
    fun navigationArgs(): HomeNavigationArgs<String, Pair<Long?, Long?>> = homeNavigation.value as HomeNavigationArgs<String, Pair<Long?, Long?>>

    fun fetchStartupData() {
        withViewBinding(HomeNewAdapter.updateHeader)
        // MFA status is requested only once per activity
        if (!dashBoardActivity.mfaStatusChecked && getString(R.string.is_mfa_opt_in_enabled) == "true") {
            dashBoardActivity.mfaStatusChecked = true
            val model = viewModel
            val modelSession = model.sessionContext
            if (modelSession.checkFunctionAvailabilityByPolicy(PolicyFeature.MFA_OPT_IN_OUT)) {
                val userId = modelSession.currentSelectedUserRoleMapping.userId.toString()
                val url = ApiUrls.mfaStatusUrl(model.apiUrls, userId)
                val repository = model.repository
                val request = ObjectRequest(0, url, null, HomeViewModelCallback(model, 2), HomeErrorCallback(model, 2))
                RequestQueueHelper.add(repository.requestQueue, request)
            }
        }
        // Runs on every fetchStartupData call until the session records that the message was shown
        // as user, and only while policy grants APP_MESSAGES.
        if (!sessionContext.systemMessageShownAsUser &&
            sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.APP_MESSAGES)) {
            val model = viewModel
            val modelSession = model.sessionContext
            // Any null in the chain makes toString() yield the text "null", and that text is what
            // goes into the URL.
            val bankId = modelSession.currentSelectedClient.value?.client?.bank?.id.toString()
            val clientId = model.currentClientInfo.currentSelectedClient?.client?.id.toString()
            val userId = modelSession.currentSelectedUserRoleMapping.userId.toString()
            val url = model.apiUrls.systemMessagesUrl(bankId, clientId, userId)
            val successCallback = HomeViewModelCallback(model, 0)
            val errorCallback = HomeErrorCallback(model, 0)
            val repository = model.repository
            // The response arrives as text and ParsingListener turns it into an object. The same
            // errorCallback receives both network failures and the listener's error path.
            val request = TextRequest(0, url, ParsingListener(repository, successCallback, errorCallback, 1), errorCallback)
            RequestQueueHelper.add(repository.requestQueue, request)
        }
    }

    companion object {
        /**
         * As a companion member this is a single instance shared by every HomeFragment_New.
         * pendingAccountSelection and returnedFromManageCard both return it, so a value set under
         * one name is seen under the other.
         */
        val sharedLiveData: MutableLiveData<Any?> = MutableLiveData()
        val pendingAccountSelection get() = sharedLiveData
        val returnedFromManageCard get() = sharedLiveData

        /**
         * JvmStatic exposes these wrappers as static methods for Java callers; each one only
         * forwards to the instance method of the given fragment.
         */
        @JvmStatic
        fun refreshStatementDates(fragment: HomeFragment_New, updateUI: Boolean) = fragment.refreshStatementDates(updateUI)

        @JvmStatic
        fun isPaymentsEnabled(fragment: HomeFragment_New) = fragment.isPaymentsEnabled()
    }
}
