/*
 * Runs a dashboard screen whose network results come back only through LiveData. onViewCreated
 * builds the tabs and registers observers on the view model's LiveData. It may then ask once for
 * the MFA preference and enable a company picker. It calls loadControlAccounts last, after the
 * observers for its results are in place. loadControlAccounts writes clientLiveData and, through
 * DashboardJsonCallback, accountsLiveData. fetchSystemMessage writes systemMessageLiveData and
 * registers its own observer that reads the answer.
 */
package com.renlavex.ui.dashboard.home

import app.binding.withViewBinding
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.getValueVersion
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding
import filters.FilterBuilder
import kotlin.jvm.internal.Ref
import app.cards.ui.VersionGuardObserver
import app.cards.ui.SwitchObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.WebNotificationData
import org.json.JSONObject
import app.dashboard.actions2.ActionLambda as QueryParamList
import app.phone.PolicyFeature
import kotlin.Pair
import app.errors.RequestManager as RequestQueueHelper
import selection.ClientSelectionHelper
import app.callbacks3.ResourceCache as AppColors
import app.dashboard.handlers.DashboardTabLambda
import app.dashboard.handlers.DashboardJsonCallback

class PA_DH_DashboardFragment :
    BaseViewModelFragment<PA_DH_DashboardViewModel, FragmentPADHDashboardBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    var pendingItems: MutableList<AccountResponse> = ArrayList()
    /**
     * Set anew on each tap of the company title, just before the sheet is shown; as a lateinit
     * property, reading it before the first tap throws.
     */
    lateinit var contentBottomSheet: ContentBottomSheet

    val cardholderFragment = CardholderFragment()

    /** The system messages' sheet content (SwitchObserver 4 fills it, DashboardTabLambda 0 shows it), as Home's headerAdapter. */
    val systemMessageAdapter = app.dashboard.handlers.SystemMessageFragment()

    val clientSelectionHelper = ClientSelectionHelper()

    /**
     * Does nothing once the session's shown flag is true, which the observer below sets directly
     * or through SwitchObserver 4. Missing bank, client or user ids go into the notification URL
     * as empty strings.
     */
    fun fetchSystemMessage() {
        if (!sessionContext.systemMessageShownasPa) {
            val dashboardViewModel = viewModel
            BindingViewModel.trackRequest("PA_DH_DashboardVM.checkWebNotification")
            val vmSessionContext = dashboardViewModel.sessionContext
            val bankId = vmSessionContext.currentSelectedClient.value?.client?.bank?.id ?: ""
            val clientId = dashboardViewModel.currentClientInfo.currentSelectedClient?.client?.id ?: ""
            val userId = vmSessionContext.currentSelectedUserRoleMapping.userId ?: ""
            val url = dashboardViewModel.endpoints.webNotificationUrl(bankId, clientId, userId)
            val networkManager = dashboardViewModel.networkManager
            // Method 0 is Volley's GET. Success stores the raw body and failure stores an empty
            // string, so the observer runs in both cases and treats a failure like an empty
            // message list.
            val request = StringRequest(
                0,
                url,
                { response: String -> dashboardViewModel.systemMessageLiveData.value = response },
                { dashboardViewModel.systemMessageLiveData.value = "" }
            )
            RequestQueueHelper.enqueue(networkManager.requestQueue, request)

            // The observer holds a reference to itself together with the value's hash and version at registration time
            val systemMessages = viewModel.systemMessageLiveData
            val owner: LifecycleOwner? = viewLifecycleOwner
            // Created empty because the observer must exist before it can be stored; it is filled
            // right after construction and before registration.
            val observerRef = Ref.ObjectRef<VersionGuardObserver>()
            val startHash = systemMessages.value?.hashCode() ?: -1
            val startVersion = systemMessages.getValueVersion()
            val observer = VersionGuardObserver(
                observerRef,
                startHash,
                systemMessages,
                startVersion,
                { response: Any? ->
                    // The bank's messages that the answer lists show in the messages' sheet
                    // (SwitchObserver 4, which then sets the shown flag); with none only the flag is set.
                    val messages = (response as? String)?.takeIf { it.isNotBlank() }?.let {
                        // The anonymous TypeToken subclass keeps the List<WebNotificationData>
                        // type at runtime, so Gson builds WebNotificationData items rather than
                        // generic maps.
                        Gson().fromJson<List<WebNotificationData>>(it, object : TypeToken<List<WebNotificationData>>() {}.type)
                    }.orEmpty()
                    // Example: a body of "[]" and the empty string written on failure both give an
                    // empty list, so only the shown flag is set and no sheet opens.
                    if (messages.isEmpty()) sessionContext.systemMessageShownasPa = true
                    else SwitchObserver(this, 4).onChanged(messages)
                },
                2
            )
            observerRef.element = observer
            // With a view lifecycle the observer is dropped along with the view; without one,
            // observeForever keeps it until it is removed explicitly.
            if (owner == null) {
                systemMessages.observeForever(observer)
            } else {
                systemMessages.observe(owner, observer)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.tabLayout.setSelectedTabIndicatorColor(AppColors.getActionButtonColor())
        // Keeps one page on each side of the current tab alive in the pager.
        viewBinding.tabPager.offscreenPageLimit = 1
        withViewBinding {setupTabs()}

        viewModel.clientLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is String -> {
                    // Example: "a,b" splits into two pieces; an empty string gives a list holding
                    // one empty piece, which still counts as non-empty.
                    val accountIds: List<String> = it.split(",")
                    viewModel.sessionContext.addAccountString(accountIds)
                    if (accountIds.isNotEmpty()) {
                        withViewBinding { viewBinding ->
                            viewBinding.companyandcontrolaccountview.refreshContent()
                        }
                    } else {
                        withViewBinding { viewBinding ->
                            viewBinding.companyandcontrolaccountview.setVisibility(
                                View.GONE
                            )
                        }
                    }
                }
            }
        })
        groupNetworkUtils.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is AccountResponse -> {

                }
                // The company's balance, which "view by" shows on its control account's row.
                is SummaryHighlight -> DashboardTabLambda(this, 3).invoke(it)
            }
        }

        // Also receives the Boolean true from the MFA request and an empty list when the account
        // request fails; only lists reach DashboardTabLambda 4, so true is ignored and an empty
        // list is still passed on.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                // The control accounts: the company/"view by" selector picks the first, then the
                // bank's messages are asked for.
                is ArrayList<*> -> DashboardTabLambda(this, 4).invoke(it)
            }
        })

        viewModel.transactionsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is String -> {

                }
            }
        })

        sessionContext.virtualCardDashboardStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Boolean -> { }
            }
        })

        // The activity flag is set before the policy check, so the preference request is
        // considered at most once per activity even when this view is created again. It is never
        // made for cardholders or when the resource is not exactly "true".
        if (dashBoardActivity.isMfaOptInHandled.not() && getString(R.string.is_mfa_opt_in_enabled) == "true" && sessionContext.isCardholder().not()) {
            dashBoardActivity.isMfaOptInHandled = true
            val dashboardViewModel = viewModel
            val vmSessionContext = dashboardViewModel.sessionContext
            if (vmSessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.MFA_OPT_IN_OUT)) {
                val userId = vmSessionContext.currentSelectedUserRoleMapping.userId.toString()
                val url = dashboardViewModel.endpoints.mfaPreferenceUrl(userId)
                val networkManager = dashboardViewModel.networkManager
                // A GET with no body: success only writes true into accountsLiveData without
                // reading the response, and failure does nothing.
                val request = JsonObjectRequest(
                    0,
                    url,
                    null as JSONObject?,
                    { dashboardViewModel.accountsLiveData.value = true },
                    { }
                )
                RequestQueueHelper.enqueue(networkManager.requestQueue, request)
            }
        }

        viewBinding.viewTxnNotificationHeader.setOnClickListener{}
        // The picker is enabled only when there is more than one onboarded company; otherwise the
        // title gets no arrow and no click action.
        if(viewModel.sessionContext.onBoardedCompanyList?.size!! > 1){
            val companyTitle = viewBinding.companyandcontrolaccountview.binding.companyName
            app.util.DateViewHelpers.setClickable(companyTitle, true)
            app.util.DateViewHelpers.addDropDownArrow(companyTitle, 32)
            // Reloads the picked company, then rebuilds the tabs when it is at index 0 or 1 of the
            // account list. Tabs are removed first, so setupTabs starts from an empty layout. Any
            // other index, including -1 for an item not in the list, leaves the tabs unchanged.
            viewBinding.companyandcontrolaccountview.onCompanySelected = {
                // The picked company's data is loaded again (DashboardTabLambda 9, as Home's
                // HomeFragmentCallback 3 does for its company view).
                DashboardTabLambda(this, 9).invoke(it)
                when(viewBinding.companyandcontrolaccountview.accountList.indexOf(it)){
                    1 -> {
                        viewBinding.tabLayout.removeAllTabs()
                        setupTabs()
                    }
                    0 -> {
                        viewBinding.tabLayout.removeAllTabs()
                        setupTabs()
                    }
                }
            }
            // Each tap creates a new sheet, shown under the tag "sheet" in the child fragment
            // manager. Its content fragment is built when the sheet calls createFragment.
            companyTitle.setOnClickListener{
                contentBottomSheet = ContentBottomSheet(object : ContentBottomSheet.SheetContentAdapter {
                    override fun createFragment(): Fragment {
                        val args = Bundle()

                        args.putParcelable(EXTRA_BUNDLE_PARAM, clientSelectionHelper?.getData(viewModel.sessionContext.currentSelectedClient.value?.client!!, viewModel.sessionContext.onBoardedCompanyList?.toMutableList()!!, true, true))
                        return CurrentClientSelectionFragment().apply {
                            arguments = args
                        }
                    }
                    override fun getSheetTitleText(): String {
                        return "${buildClientTitle()}"
                    }
                    override fun getSheetTitleFontId(): Int { return R.font.futura_condensed_heavy_bold_font }
                    override fun getSheetTitleColorId(): Int { return R.color.white }
                    override fun onSheetDismissed() { }
                    override fun onFragmentReplaced() {}
                })

                contentBottomSheet.showSheet(childFragmentManager, "sheet")

            }
        }

        loadControlAccounts()
    }

    /**
     * Admins and reporting admins load the selected company's account list, whose result reaches
     * the company view through clientLiveData (again after a company change: DashboardActionHandler
     * 21). Managers get the DBok tabs and possibly the system message. Other roles get neither.
     */
    fun loadControlAccounts() {
        if (sessionContext.isAdminInSelectedComp() || sessionContext.isReportingAdmin()) {
            startingRequest("PA_DH_DashboardFragment.getControlAccountList")
            val dashboardViewModel = viewModel
            val vmSessionContext = dashboardViewModel.sessionContext
            val clientIdParam = Pair("data.clientId", vmSessionContext.currentSelectedClient.value?.client?.id)
            // Filter on the consolidated pay accounts when the company has any, else on control accounts
            val consolidatedPayAccounts = vmSessionContext.metaConfig?.meta?.account?.consolidatedPayAccounts
            // Example: with consolidated pay accounts [A, B] the type filter uses that list; when
            // the list is null or empty, it falls back to the string "ControlAccount".
            val accountType: Any? = if (consolidatedPayAccounts != null && !consolidatedPayAccounts.isEmpty()) {
                vmSessionContext.metaConfig?.meta?.account?.consolidatedPayAccounts
            } else {
                "ControlAccount"
            }
            val queryParams = arrayOf(clientIdParam, Pair("data.typeOfAccount", accountType))
            val filter = FilterBuilder.build(QueryParamList(3, queryParams))
            // After the built filter come fixed clauses that exclude accounts whose derived status
            // code is closed and accounts marked as transferred.
            val url = dashboardViewModel.endpoints.baseUrl() + "/billing_accounts?filter=" + filter +
                "_AND_data.accountStatus.derivedStatus.code_NOTIN_closed_AND_data.accountStatus.transferred_EQ_NOT_true"
            val networkManager = dashboardViewModel.networkManager
            // On success the whole JSON text goes to clientLiveData first, and then
            // DashboardJsonCallback 2 handles the same object.
            val request = JsonObjectRequest(
                0,
                url,
                null as JSONObject?,
                { response: JSONObject ->
                    dashboardViewModel.clientLiveData.value = response.toString()
                    // The control account list's handler (the corporation account, then accountsLiveData).
                    DashboardJsonCallback(dashboardViewModel, 2).onResponse(response)
                },
                {
                    // On failure both LiveData still change: the company view receives an empty
                    // string, and the accounts observer receives an empty list for
                    // DashboardTabLambda 4.
                    dashboardViewModel.clientLiveData.value = ""
                    dashboardViewModel.accountsLiveData.value = arrayListOf<AccountResponse>()
                }
            )
            RequestQueueHelper.enqueue(networkManager.requestQueue, request)
        } else if (sessionContext.isManagerInSelectedComp()) {
            // Managers skip the account request and get tabs at once. The system message is
            // requested only if the policy allows app messages and it has not been shown yet.
            withViewBinding { setupTabs() }
            if (!sessionContext.systemMessageShownasPa && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.APP_MESSAGES)) {
                fetchSystemMessage()
            }
        }
    }

    fun buildClientTitle(): String {
        // A missing client name is printed as the text null by the string template.
        return "${sessionContext.currentSelectedClient.value?.client?.name} ( ${getString(R.string.client_id_title)} )"
    }

    /** Builds the tab pager and its tabs for the user's role (DashboardTabLambda case 8). */
    fun setupTabs() {
        DashboardTabLambda(this, 8).invoke(viewBinding)
    }

}
