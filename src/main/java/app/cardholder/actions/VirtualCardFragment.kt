package app.cardholder.actions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.dashboard.adapters.CardListAdapter as VirtualCardAdapter
import app.lorrirel.CardNumberDetailsFragment
import filters.FilterBuilder
import app.phone.PolicyFeature
import app.query.FilterClause
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding
import app.text.StringUtils
import app.cardholder.actions.VirtualCardsBindingAction as VirtualCardBindingAction
import app.cardholder.actions.VirtualCardsStateAction as VirtualCardLiveDataObserver
import app.cardholder.actions.UserProfileResponseHandler as UserProfileResultListener
import app.cardholder.actions.VirtualCardSetupLambda as CardActionLambda
import app.cardholder.actions.BackActionLambda as CardActionHandler
import app.cardholder.actions.CloseSheetLambda as CloseListener

/**
 * isCardholderScoped restricts the list to one user's cards. That user is userId, or the logged-in
 * user when userId is null.
 */
class VirtualCardFragment(
    val isCardholderScoped: Boolean,
    val userId: String?
) : BaseViewModelFragment<VirtualCardViewModel, FragmentVirtualcardsBinding>() {

    var bottomSheet: ContentBottomSheet? = null
    lateinit var adapter: VirtualCardAdapter

    var pendingNotifications: ArrayList<VirtualCardFilterItem> = ArrayList()

    /** Filter expression the card list request starts from. */
    var filterQuery: String = ""
    var searchText: String = ""

    /** Set in onResume and reset in onViewCreated. */
    private var isResumed: Boolean = false

    /** Handler on the main thread. */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared on every onViewCreated and set in onResume, so it is true only while the view is
     * resumed.
     */
    val actionQueue = VirtualCardFilterFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isCardholderScoped) {
            withViewBinding(VirtualCardBindingAction(this, 4))
        }
        isResumed = false
        withViewBinding(VirtualCardBindingAction(this, 11))
        val m = this.viewModel
        m.toggleLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(m, this, 0))
        m.sessionContext.virtualCardCreatedOrUpdated.observe(
            viewLifecycleOwner,
            VirtualCardBindingAction(this, 1)
        )
        m.virtualCardsLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(this, m))
        m.cardNumberLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(m, this, 3))
        m.statusLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(m, this, 4))
        m.errorLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(m, this, 5))
        m.userDataLiveData.observe(viewLifecycleOwner, VirtualCardLiveDataObserver(m, this, 6))
        this.viewModel.tabLiveData = DashboardActivity_New.overlayVisibleLiveData.value
        val pendingNotificationList = this.sessionContext.virtualCardUnreadNotificationList
        // Only unread notifications whose actionStatus is "A" trigger a profile request. An empty
        // list sends nothing.
        val activeList = pendingNotificationList.filter { it.args?.actionStatus == "A" }
        activeList.forEachIndexed { index, notificationData ->
            val model = this.viewModel
            val notificationId = notificationData.id
            // lastItem is true for the final "A" entry. For three entries it is true only at index
            // 2, counted over a fresh read of the unread list.
            val lastItem = index ==
                this.sessionContext.virtualCardUnreadNotificationList
                    .count { (it.args?.actionStatus ?: "") == "A" } - 1

            // Entries with a null or blank id are skipped without a request.
            if (!notificationId.isNullOrBlank()) {
                val url = model.repository.apiV2Url() + "/directory/user/" + notificationId
                model.api.fetchJsonObject(
                    url,
                    UserProfileResultListener(model, lastItem, 1),
                    VirtualCardResultHandler(model, 6)
                )
            }
        }

        this.viewModel.limitLiveData.observe(viewLifecycleOwner, DashboardTabSetter)
    }
    /**
     * Loads virtual cards for the given page and search query.
     * Builds the card list API filter from the stored filter, the search text and the optional cardholder scope.
     *
     * @param page0 Zero-based page index.
     * @param s The search term to filter cards by.
     */
    fun loadCards(page0: Int, s: String) {
        val model = this.viewModel
        // The search term is trimmed and URL-encoded here, once per call.
        val searchParam = StringUtils.urlEncode(s.trim())
        var f = filterQuery
        // Falls back to the logged-in user, then to an empty string.
        val userId = this.userId ?: sessionContext.loggedInUser?.id ?: ""
        BindingViewModel.setModelSuccess("VirtualCardViewModel.getVirtualCard")
        // The default status filter applies only when there is neither a search term nor a stored
        // filter. A search or a caller-set filter replaces it.
        if (searchParam.isEmpty() && f.isEmpty()) {
            f += "data.cardStatus_IN_Active,Locked"
        }
        if (isCardholderScoped) {
            // The "_AND_" joiner is added only when a clause already precedes it. A scoped,
            // unfiltered list with a search therefore starts with "data.userId".
            val field = if (f.isEmpty()) "data.userId" else "_AND_data.userId"
            f += FilterBuilder.build(FilterClause(field, userId, 10))
        }

        // Ordering is always added, so results come newest first whatever the filter.
        f += "&orderBy=meta.createdMillis&sorting=desc"
        if (searchParam.isNotEmpty()) {
            f += "&search=$searchParam"
        }

        val clientId = model.clientInfo.clientId ?: ""
        // Fixed page size of 20. Page 0 gives pageFrom=0 and page 2 gives pageFrom=40.
        val pageOffset = 20 * page0
        val url = "${model.repository.getBaseUrl()}/virtual-card/$clientId?filter=$f" +
            "&pageFrom=$pageOffset&pageSize=20"
        model.api.fetchJsonList(url, CardholderDataListener(model, page0, 1), VirtualCardResultHandler(model, 5))
    }



    /**
     * Refreshes the card list from page 0 with the current search query from the search field.
     */
    fun reloadCards() {
        loadCards(0, currentSearchQuery)
        // Runs after loadCards is issued, so the binding update does not hold up the request.
        withViewBinding(VirtualCardBindingAction(this, 7))
    }

    /**
     * Posts a card status message to the cardholder card status or to the virtual card dashboard status.
     */
    fun postCardStatus(message: String) {
        if (isCardholderScoped) {
            sessionContext.cardStatusMessage.value = Pair(message, true)
        } else {
            sessionContext.virtualCardDashboardStatus.value = message
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        withViewBinding(VirtualCardBindingAction(this, 10))
        val s = pendingNotifications
        // A full reset happens when arriving from the virtual card count or when nothing is
        // pending. Otherwise the existing list is kept and only the binding is refreshed.
        if (this.sessionContext.fromVirtualCardCount || s.isEmpty()) {
            s.clear()
            filterQuery = ""
            this.viewModel.selectedPosition = -1
            viewBinding.searchEditText.getText()?.clear()

            // Empties the list before the page-0 reload so rows from the earlier query are not
            // shown while it loads.
            this.viewModel.virtualCardsLiveData.setValue(emptyList())
            withViewBinding(VirtualCardBindingAction(this, 3))
            loadCards(0, currentSearchQuery)
        } else {
            withViewBinding(VirtualCardBindingAction(this, 2))
        }
    }

    val currentSearchQuery: String
        get() = try {
            // Whitespace-only input counts as empty. Any exception while reading the field also
            // yields an empty query. The field is searchEditText, the one VirtualCardsBindingAction's
            // watchers listen to and SEQ_3 fills. Unencoded: loadCards encodes it (it was encoded twice).
            if ((viewBinding.searchEditText.getText()?.trim()?.length ?: 0) >= 1) {
                viewBinding.searchEditText.getText().toString()
            } else ""
        } catch (e: Exception) {
            ""
        }

    /**
     * Shows the card bottom sheet for the view model's current action.
     * The first action opens it as a limit change, the second as an edit with a policy-dependent title.
     *
     * @param accountModel The virtual account to show in the sheet.
     * @param accountResponse The card/account response for that row.
     * @param userProfile The user profile to show in the sheet.
     */
    fun showCardActionSheet(
        accountModel: VirtualAccount,
        accountResponse: AccountResponse,
        userProfile: UserProfileData
    ) {
        // This depends on the enum's declaration order. Ordinal 0 opens a limit change, ordinal 1
        // opens an edit, and any other action shows nothing.
        when (this.viewModel.currentAction.ordinal) {
            0 ->
                showCardSheet(
                    getString(R.string.virtual_card_options),
                    accountModel,
                    accountResponse, userProfile,
                    false,
                    true
                )

            1 -> {
                val title = if (sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.CREATE_VIRTUAL_CARDS
                    )
                ) {
                    // With the create-cards policy the title comes from virtual card metadata, or
                    // is empty if that metadata is absent.
                    sessionContext.virtualCardMetaData?.title?.edit ?: ""
                } else {
                    getString(R.string.no_virtual_cards_found)
                }
                showCardSheet(
                    title, accountModel,
                    accountResponse, userProfile, (true), (false)
                )
            }
            else -> {}
        }
    }

    /**
     * Displays the card bottom sheet and clears the card LiveData values of the view model.
     *
     * @param title Sheet title.
     * @param accountModel The virtual account to show in the sheet.
     * @param accountResponse The card model to show in the sheet.
     * @param userProfile The user profile to show in the sheet.
     * @param isUpdate True when editing an existing card.
     * @param isLimitChange True when changing the credit limit.
     */
    fun showCardSheet(
        title: String, accountModel: VirtualAccount = VirtualAccount(),
        accountResponse: AccountResponse = AccountResponse(),
        userProfile: UserProfileData = UserProfileData(),
        isUpdate: Boolean = false, isLimitChange: Boolean = false
    ) {
        // Only the most recently shown sheet is kept in bottomSheet. An earlier one is no longer
        // reachable through it.
        bottomSheet = ContentBottomSheet(
            1,
            CardActionLambda(isUpdate, isLimitChange, this, title, accountModel, accountResponse, userProfile)
        )
        bottomSheet?.showFromFragment(this, null)
        // Each setValue(null) is delivered to the observers registered in onViewCreated, so they
        // must accept null.
        this.viewModel.cardNumberLiveData.setValue(null)
        this.viewModel.toggleLiveData.setValue(null)
        this.viewModel.statusLiveData.setValue(null)
        this.viewModel.errorLiveData.setValue(null)
        this.viewModel.userDataLiveData.setValue(null)
    }

    // Opens the card viewer for the given card number in a bottom sheet
    fun showCardDetails(cardNumberModel: String, actionType: ViewCardDetailsActionType) {
        // CARD_NUMBER gets its own title. Every other action type shares the second one.
        val title = if (actionType == ViewCardDetailsActionType.CARD_NUMBER)
            getString(R.string.virtual_card_number) else getString(R.string.virtual_card_cvv)
        val fragment = CardNumberDetailsFragment(
            actionType,
            CloseListener(this, 1)
        )
        fragment.arguments = Bundle().apply {
            // The details fragment reads the card number from this key.
            putSerializable("CardNumberDetails", cardNumberModel)
        }
        bottomSheet = ContentBottomSheet(
            1,
            CardActionHandler(title, fragment, 0)
        )
        bottomSheet?.showFromFragment(this, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
