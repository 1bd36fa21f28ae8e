/*
 * Holds the state of one logged-in session (login response, selected client, role mapping,
 * accounts, statement dates, card rules and segment defaults) and derives role, permission and
 * policy checks from it. switchUserClient sets the selected client, its role mapping and its
 * policy keys together, and most checks below read those three, so they give meaningful answers
 * only after a switch. reset, which also runs at construction, returns session fields to their
 * start values, while resetProperty clears only the account, statement and group data. The JvmName
 * members at the end expose the same values under the JVM names other callers use.
 */
package com.evravex.renlavex.data

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.AppStateHolder
import app.util.DateViewHelpers
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardFilterMeta
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardMetaData
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentMetaConfigResponse
import com.renlavex.util.firebase.FirebaseLogEvents.UserLevels
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.R
import com.evravex.renlavex.data.payment_config_meta.PaymentConfigMeta
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import app.phone.PolicyFeature

/** Context information for logged in user sessions. */
class SessionContext : Serializable {

    @JvmField
    var loginResponse: LoginResponse? = null
    var availableAccountListForLoggedInUser: List<AccountResponse>? = null
    /**
     * The getter falls back to the first of loggedInUsersAccounts, so after this is set to null it
     * still returns an account whenever that list is non-empty. isCardholder, isNoCardUser and
     * getCurrentUserIDToBeUsed all see this fallback.
     */
    var currentSelectedAccount: AccountResponse? = null
        get() = field ?: loggedInUsersAccounts.firstOrNull()
    @JvmField
    var authSessionId: String? = null
    var userType: UserTypes = UserTypes.Unknown
    @JvmField
    var settingResponse: Settings? = null
    @JvmField
    var accountStatementForDH: AccountStatement? = null
    @JvmField
    var rootGroupId: String? = "0"
    @JvmField
    var isAcFlag: Boolean = false
    var isFlag: Boolean = false
    @JvmField
    var transactionCategory: List<SelectedCategories>? = null
    var isSSOFlow: Boolean = false
    @JvmField
    var ssoRequestId: String? = null
    var walletConfigurations: WalletProvisionConfig? = null
    var showMap: Boolean = false
    var customerServiceIssuerLavel: String? = null
    var customerServiceSpaLevel: String? = null
    @JvmField
    var rootGroup: Group? = null
    @JvmField
    var accountResponse: AccountResponse? = null
    @JvmField
    var billingAccount: String? = null
    @JvmField
    var networkToken: String? = null
    @JvmField
    var authToken: String? = null
    @JvmField
    var paymentConfigurationMeta: PaymentConfigMeta? = null
    var controlAccountList: MutableList<AccountResponse>? = null
    var transactionEnrichmentMetaConfig: TransactionEnrichmentMetaConfigResponse? = null
    var virtualCardMetaData: VirtualCardMetaData? = null
    var virtualCardFilterMetaData: VirtualCardFilterMeta? = null
    var groupList: MutableList<Group>? = null
    @JvmField
    var customSegmentsEmployeeDefaultValueList: ArrayList<SegmentDefaultValue>? = null
    @JvmField
    var customSegmentsDepartmentDefaultValueList: ArrayList<SegmentDefaultValue>? = null
    @JvmField
    var customSegmentsMerchantGroupDefaultValueList: ArrayList<SegmentDefaultValue>? = null

    var cardAttributes: Attributes? = null
    var cardProfileMetadata: CardProfileResponse? = null
    @JvmField
    var userInContext: User? = null
    /**
     * Assigning null stores an empty list, so once set (reset does so at construction) reads never
     * give null.
     */
    var loggedInUserCardControlRules: List<CardRules>? = null
        set(value) {
            field = value ?: listOf()
        }
    /**
     * Keeps the list as given unless it holds exactly five rules, in which case the one at index 4
     * is removed: five rules in gives four out, while four or six stay as they are. In the
     * five-rule case the stored list is a new mutable copy, not the caller's list.
     */
    var rules: List<CardRules>? = null
        set(value) {
            field = value
            if(value != null && value.size == 5) {
                // Drop the fifth rule
                field = (field ?: listOf()).toMutableList().also { it.removeAt(4) }
            }
        }
    var cardProgramObject: JSONArray? = null
    var accountMetaConfigMinDate: String = ""
    var accountMetaConfigMaxNumberOfMonths: Int? = null
    @JvmField
    var recurringScheduleId: String? = null
    @JvmField
    var currentSelectedTabInNotification: Int = 1
    var cardholderAccountInContext: AccountResponse? = null
    @JvmField
    var metaConfig: BillingAccountData? = null
    @JvmField
    var systemMessageShownasPa: Boolean = false
    var systemMessageShownAsUser: Boolean = false
    @JvmField
    var selectedClientPolicyData: List<String> = listOf()
    var clientPolicyData: Map<String, List<String>>? = null
    var isCompanyHasCorporationAccount: AccountResponse? = null
    var uiRulesBeforeLogin: List<String> = emptyList()
    var companyPaList: ArrayList<String> = ArrayList()
    /** The control account ids of the selected company that the dashboard loaded (PA_DH_DashboardFragment). */
    val accountStrings: ArrayList<String> = ArrayList()
    /**
     * Appends without removing duplicates. Only reset empties the list, not resetProperty, so
     * repeated loads keep adding ids.
     */
    fun addAccountString(ids: List<String>) { accountStrings.addAll(ids) }
    /**
     * Only switchUserClient sets this here. getClientId, getGroupId and the role checks read its
     * value, which is null until a client is chosen. LiveData setValue must run on the main
     * thread.
     */
    @JvmField
    var currentSelectedClient: MutableLiveData<UserClients> = MutableLiveData()
    /**
     * processSegmentsDefaultAndAssign rewrites defaultValue, segmentDefaultValue and priority on
     * these objects in place. customSegments is not touched there.
     */
    @JvmField
    var activeCustomSegments = mutableListOf<CustomSegments>()

    var customSegments = mutableListOf<CustomSegments>()
    /**
     * Pool of candidate defaults for all segments. processSegmentsDefaultAndAssign matches entries
     * to active segments by segmentId, and a null list leaves every segment cleared.
     */
    @JvmField
    var customSegmentAllpossibleDefaultsList: ArrayList<SegmentDefaultValue>? = ArrayList()
    @JvmField
    var isExpenseSettingAlive: Boolean? = false

    /**
     * Holds either an AccountResponse for a chosen account or some other value, and reset stores
     * an empty string. The two readers treat that string differently: isCompanyAccount counts it
     * as company, while accountUserLevel returns Individual_Account for it.
     */
    var dashboardSelectedViewBy: MutableLiveData<Any> = MutableLiveData<Any>()
    var billPaymentIdInContext: MutableLiveData<String> = MutableLiveData<String>()
    var virtualCardDashboardStatus: MutableLiveData<String> = MutableLiveData<String>()
    var virtualCardCreatedOrUpdated: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var fromVirtualCardCount: Boolean = false
    var cardImageSpaLevel :String? = null
    var cardStatusMessage: MutableLiveData<Pair<String,Boolean>> = MutableLiveData<Pair<String,Boolean>>()
    var currentSelectedClientCurrentBalance: String = ""
    var isUserManagementOn: Boolean = false
    @JvmField
    var emailEnteredInLoginField: String? = null
    var corporateStatementDateList: List<Long> = listOf()
        set(value) {
            // Each assignment is re-sorted, newest first, so index-based reads such as
            // getStatementYYYYMMDDDateAtIndex see the sorted order (index + 1 is the statement before).
            field  = value.sortedWith(reverseOrder())
        }
    var currentSelectedAccountStatementDateList: List<Long> = listOf()
        set(value) {
            // Uses the same descending sort as corporateStatementDateList: [5, 9, 7] is stored as
            // [9, 7, 5].
            field  = value.sortedWith(reverseOrder())
        }
    /**
     * Backs the currentSelectedAccount fallback and getLoggedInUsersFirstAccount. Both reset and
     * resetProperty empty it.
     */
    var loggedInUsersAccounts: List<AccountResponse> = listOf()
    var loggedInUserAccountStatements: List<AccountStatement> = listOf()
    var groupAccountStatementsList: List<AccountStatement> = listOf()
    /**
     * Replaced on each switchUserClient. Its role name and accessPrivilege drive every role check
     * below, and a fresh UserRoleMapping is stored when no mapping matches.
     */
    @JvmField
    var currentSelectedUserRoleMapping: UserRoleMapping = UserRoleMapping()
    var transactionKeys: String = ""
    var virtualCardUnreadNotificationList: List<NotificationData> = ArrayList()
    var virtualCardFromBubble = MutableLiveData<Boolean>()

    init {
        // Runs after the property initializers declared above it and before those declared after
        // it, so every member reset touches must stay declared above this block. Because reset
        // sets LiveData values, constructing this class off the main thread fails.
        reset()
    }

    fun switchUserClient(clientName: String, clientId: String) {
        // Matches on client id among the logged-in user's clients. When there is no user or no
        // match, nothing changes.
        getLoggedInUser()?.userClients?.firstOrNull { it.client.id == clientId }?.let { switchUserClient(it) }
    }

    fun switchUserClient(client: UserClients) {
        currentSelectedClient.value = client
        // The mapping comes from the logged-in user for this client. With no user or no mapping, a
        // default UserRoleMapping is stored.
        currentSelectedUserRoleMapping =
            getLoggedInUser()?.associatedRoleMappingForClient(client) ?: UserRoleMapping()
        // Policy keys are looked up by client id, so clientPolicyData must be filled before
        // switching. Otherwise selectedClientPolicyData is empty, and
        // checkFunctionAvailabilityByPolicy returns false for every policy until the next switch.
        selectedClientPolicyData = clientPolicyData?.get(client.client.id) ?: listOf()
    }

    /**
     * Chooses a level from override, or from the dashboard selection when override is null. No
     * value gives Company. An AccountResponse gives Company, Control_Account, Individual_Account
     * or null depending on its id and type. Any other value, such as the empty string reset
     * stores, gives Individual_Account.
     */
    fun accountUserLevel(override: Any? = null): UserLevels? {
        val obj: Any? = override ?: dashboardSelectedViewBy.value
        return if(obj == null)
            UserLevels.Company
        else if(obj is AccountResponse) {
            // An id of "-1" or null marks the company-wide entry.
            if (listOf("-1", null).contains(obj.id)) {
                UserLevels.Company
            } else {
                // Any parsed type other than Control or Individual yields null, so callers must
                // handle a null level.
                when (AccountResponse.AccountType.parse(obj.accountType)) {
                    AccountResponse.AccountType.Control -> UserLevels.Control_Account
                    AccountResponse.AccountType.Individual -> UserLevels.Individual_Account
                    else -> null
                }
            }
        }
        else {
            UserLevels.Individual_Account
        }
    }

    fun filteredUserClients(filter: (UserClients) -> Boolean): List<UserClients> {
        // Returns an empty list when no user is logged in.
        return getLoggedInUser()?.userClients?.filter(filter) ?: listOf()
    }

    fun getClientId(): String? = currentSelectedClient.value?.client?.id

    fun getEmail(): String =
        this.loginResponse?.user?.email ?: emailEnteredInLoginField ?: ""

    fun getUserName(): String {
        return this.loginResponse?.user?.run {
            "$firstName $lastName"
        } ?: ""
    }

    //CurrentSelected User Role manzgedcompany id
    fun getUserId(): String {
        // Takes the user id from the selected client's role mapping, not from the logged-in user,
        // and falls back to an empty string when the mapping has none.
        return this.currentSelectedUserRoleMapping.userId ?: ""
    }

    // Logged In Credentials
    fun getLoggedInUser(): User? {
        return this.loginResponse?.user
    }

    fun isUserLoggedIn(): Boolean {
        return getLoggedInUser() != null
    }


    fun getGroupId(): String? {
        return currentSelectedClient.value?.group?.id
    }

    fun getGroupName(): String? {
        return currentSelectedClient.value?.group?.name
    }

    fun getCurrentUserRoleName(): String? {
        return this.currentSelectedUserRoleMapping.role.name
    }

    //Client & User
    fun getLoggedInUserGroup(): Group? {
        return currentSelectedClient.value?.group
    }

    fun getOnBoardedCompanyList(): List<UserClients> {
        // Keeps clients whose status is exactly "ONBOARDED" and that are not marked deleted.
        return (getLoggedInUser()?.userClients ?: listOf()).filter {
            it.client.status == "ONBOARDED" && !it.deleted
        }
    }

    fun getSelectedCategory(categoryId: String?): SelectedCategories? {
        return transactionCategory?.find { c -> categoryId == c.categoryCd }
    }

    /**
     * Index 0 is the newest statement date because the setter sorts the list descending. An index
     * outside the list gives null rather than throwing.
     */
    fun getStatementYYYYMMDDDateAtIndex(index: Int) = corporateStatementDateList.getOrNull(index)?.run {
        DateViewHelpers.formatServerDate(this)
    }

    fun isWritePermissionAllowed(): Boolean {
        // Only an accessPrivilege of exactly "READ" denies writes; any other value allows them.
        return currentSelectedUserRoleMapping.accessPrivilege != "READ"
    }

    fun getCustomerServiceContact(): String {
        // Tries sources in order and skips empty strings: the SPA-level contact, the bank customer
        // care number from the logged-in user, the issuer-level contact, then the toll-free string
        // resource read through the foreground activity. If that reference yields no activity, the
        // result is an empty string.
        return customerServiceSpaLevel?.takeIf { it.isNotEmpty() }
            ?: getLoggedInUser()?.bank?.customerCare?.takeIf { it.isNotEmpty() } ?: customerServiceIssuerLavel?.takeIf { it.isNotEmpty() }
            ?: Foreground.getForegroundActivityReference().get()?.getString(R.string.customer_service_contact_toll_free)
            ?: ""
    }

    fun isAdminOrManager(): Boolean {
        // Kotlin's or on Booleans does not short-circuit, so both checks always run. The result
        // matches ||.
        return isAdminInSelectedComp() or isManagerInSelectedComp()
    }

    fun isExpenseOptionVisible(): Boolean{
        // True only when the selected client's policy keys include EXPENSE_MANAGEMENT_STANDARD and
        // the expense settings status is ACTIVATED or DEACTIVATED. A null settingResponse gives
        // false.
        return if (checkFunctionAvailabilityByPolicy(PolicyFeature.EXPENSE_MANAGEMENT_STANDARD)) {
            if (this.settingResponse?.status == "ACTIVATED" || this.settingResponse?.status == "DEACTIVATED") {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun checkFunctionAvailabilityByPolicy(policy: PolicyFeature?): Boolean {
        // Only the selected client's keys count. Keys known before login are checked separately,
        // by checkUiRulesAvailabilityBeforeLogin against uiRulesBeforeLogin.
        return selectedClientPolicyData.contains(policy?.key)
    }

    fun checkUiRulesAvailabilityBeforeLogin(policy: PolicyFeature?): Boolean {
        return uiRulesBeforeLogin.contains(policy?.key)
    }

    fun isNoCardUser(): Boolean {
        // True for a plain USER who is not flagged as manager in the selected client and has no
        // current account. Since currentSelectedAccount falls back to the first logged-in account,
        // this holds only when that list is empty too. A null client gives false because manager
        // must be exactly false.
        return if (currentSelectedClient.value?.manager == false && getCurrentUserRoleName() == "USER") {
            if (currentSelectedAccount == null)
                true
            else
                false
        } else {
            false
        }
    }

    /**
     * Edits are allowed for every role, except that a manager acting on a user id other than their
     * own needs the MANAGER_CARD_DATA_CHANGE policy.
     */
    fun isCardControlEditAllowed(userIdToBeUsed: String?): Boolean {
        var isAllowed = true
        if (isManagerInSelectedComp()) {
            if (userIdToBeUsed != getLoggedInUser()?.id) {
                return if (checkFunctionAvailabilityByPolicy(PolicyFeature.MANAGER_CARD_DATA_CHANGE))
                    true
                else false
            }

        }
        return isAllowed
    }

    /**
     * Managers see the view only for their own user id; every other role sees it for any id.
     */
    fun isShowViewForManager(idToBeUSed: String): Boolean {
        var isShow = true
        if (isManagerInSelectedComp()) {
            isShow = idToBeUSed == getLoggedInUser()?.id
        }
        return isShow
    }

    fun isReportingAdmin(): Boolean {
        // A reporting admin has role PROGRAM_ADMIN with accessPrivilege "READ".
        // isAdminInSelectedComp checks the role only, so it is also true for reporting admins.
        return if (!isWritePermissionAllowed() && getCurrentUserRoleName() == "PROGRAM_ADMIN") {
            true
        } else {
            false
        }
    }

    /**
     * Applies the rule of isShowViewForManager to reporting admins instead of managers.
     */
    fun isShowView(idToBeUSed: String): Boolean {
        var isShow = true
        if (isReportingAdmin()) {
            isShow = idToBeUSed == getLoggedInUser()?.id
        }
        return isShow
    }

    fun isReportingAdminHasPaymentCapability(): Boolean {
        // Anyone who is not a reporting admin gets true. A reporting admin gets true only when the
        // selected client's policy keys include TEMP_ALLOW_RA_PAYMENTS, and false otherwise.
        return if (isReportingAdmin() && checkFunctionAvailabilityByPolicy(PolicyFeature.TEMP_ALLOW_RA_PAYMENTS)) {
            true
        } else if (isReportingAdmin() && !checkFunctionAvailabilityByPolicy(PolicyFeature.TEMP_ALLOW_RA_PAYMENTS)) {
            false
        } else if (isReportingAdmin() && cardholderAccountInContext != null
            && (getLoggedInUser()?.id != cardholderAccountInContext?.userId)) {
            false
        } else if (isReportingAdmin() && dashboardSelectedViewBy.value is AccountResponse) {
            false
        } else {
            true
        }
    }

    //Control & Sub Accounts
    fun getLoggedInUsersFirstAccount(): AccountResponse? {
        return loggedInUsersAccounts.firstOrNull()
    }

    fun validateUserData(): Boolean {
        // Needs a logged-in user, a selected client and a role mapping with a non-empty id; if any
        // one is missing, the result is false.
        val conditions = listOf(
                getLoggedInUser() == null,
                currentSelectedClient.value == null,
                currentSelectedUserRoleMapping.id.isEmpty()
        )

        return if (conditions.any { it }) {
            false
        } else {
            true
        }
    }

    fun isAdminInSelectedComp(): Boolean {
        return getCurrentUserRoleName() == "PROGRAM_ADMIN"
    }

    fun isManagerInSelectedComp(): Boolean {
        // The MANAGER role always counts. A USER counts only when the selected client marks them
        // as manager, and any other role never does.
        return if (getCurrentUserRoleName() == "MANAGER") {
            true
        } else if (getCurrentUserRoleName() == "USER") {
            this.currentSelectedClient.value?.manager == true
        } else {
            false
        }
    }

    fun isCardholder(): Boolean {
        // Same role test as isNoCardUser, but requires a current account, including the fallback
        // to the first logged-in account.
        return if (currentSelectedClient.value?.manager == false && getCurrentUserRoleName() == "USER") {
            if (currentSelectedAccount != null)
                true
            else
                false
        } else {
            false
        }
    }

    // Anything other than a concrete account (including no selection) counts as the company view
    fun isCompanyAccount() : Boolean {
        return listOf("-1", null).contains((dashboardSelectedViewBy.value as? AccountResponse)?.id)
    }

    fun getCompanyPAIds(): String { //CompanyPAList
        // Wrapping companyPaList in another list makes joinToString print the inner list's
        // toString. ["a", "b"] gives "[a, b]", removing spaces gives "[a,b]", and the substring
        // drops the brackets to leave "a,b". An empty list gives "[]" and then an empty string.
        // Spaces inside ids are removed as well.
        return listOf(companyPaList).joinToString().replace(" ", "").let { it.substring(1, it.length - 1) }
    }

    fun getCurrentUserIDToBeUsed(): String {
        // Prefers the user of the current account (with its fallback to the first logged-in
        // account), then the role mapping's user id, then an empty string.
        return currentSelectedAccount?.user?.id ?: currentSelectedUserRoleMapping.userId ?: ""
    }

    /**
     * Recomputes each active segment's default from customSegmentAllpossibleDefaultsList, then
     * calls requestResponse on the same thread. Priorities are EMPLOYEE 4, MERCHANT_GROUP 3 and
     * DEPARTMENT 2, with -1 meaning none.
     */
    fun processSegmentsDefaultAndAssign(merchantCategoryCd: String? = "", requestResponse: () -> Unit = {}) {
        // Clearing first means a segment keeps no default from an earlier call unless a candidate
        // matches again.
        activeCustomSegments.forEach {
            it.defaultValue = null
            it.segmentDefaultValue = null
            it.priority = -1
        }

        activeCustomSegments.forEach {
            customSegmentAllpossibleDefaultsList?.filter { def ->
                def.segmentId == it.id
            }?.forEach { def ->
                when(def.defaultType) {
                    "EMPLOYEE" -> {
                        // An employee default with a non-empty value always applies, replacing
                        // whatever an earlier candidate set.
                        if(def.defaultVal.isNotEmpty()){
                            it.defaultValue = def.defaultVal
                            it.segmentDefaultValue = def
                            it.priority = 4
                        }
                    }
                    "DEPARTMENT" -> {
                        // A department candidate is considered only while no value has been set
                        // and no employee or merchant default has claimed the segment. A
                        // department entry with an empty value still records itself with priority
                        // 2, and later department entries may replace it.
                        if(it.defaultValue.isNullOrEmpty() && it.priority <= 2) {
                            // Positions come from splitting the selected client's group hierPath
                            // on commas. indexOf gives -1 when the id is absent, including when no
                            // existing default is recorded.
                            val clientTableHierPathPosition =
                                currentSelectedClient.value?.group?.hierPath
                                    ?.split(",")?.indexOf(def.defaultTypeVal)
                            val existingTableHierPathPosition =
                                currentSelectedClient.value?.group?.hierPath
                                    ?.split(",")?.indexOf(it.segmentDefaultValue?.defaultTypeVal)
                            // The candidate must appear in the path, and either sit at or before
                            // the existing department default's position or the existing one must
                            // be absent from the path. For example, with hierPath "10,20,30", an
                            // existing empty-valued default at "30" (position 2) and a candidate
                            // at "20" (position 1), 1 <= 2 holds, so the candidate replaces it.
                            if(clientTableHierPathPosition != null && clientTableHierPathPosition != -1 &&
                                ((clientTableHierPathPosition <= existingTableHierPathPosition!!) ||
                                        (existingTableHierPathPosition == -1))) {
                                if(def.defaultVal.isNotEmpty()) {
                                    it.defaultValue = def.defaultVal
                                }
                                it.segmentDefaultValue = def
                                it.priority = 2
                            }
                        }
                    }
                    "MERCHANT_GROUP" -> {
                        // A one-character type value is padded with a leading zero before it is
                        // compared with merchantCategoryCd: "5" becomes "05", while "12" is used
                        // as is.
                        val merchant = if(def.defaultTypeVal.length == 1) "0"+def.defaultTypeVal else def.defaultTypeVal
                        // Merchant defaults ignore the current priority. So when one segment has
                        // both EMPLOYEE and MERCHANT_GROUP entries, the one that comes later in
                        // the candidate list is kept.
                        if(merchantCategoryCd == merchant && def.defaultVal.isNotEmpty()) {
                            it.defaultValue = def.defaultVal
                            it.segmentDefaultValue = def
                            it.priority = 3
                        }
                    }
                }
            }
        }

        println(activeCustomSegments)

        // Called after every segment is updated, so the callback sees the final defaults.
        requestResponse()
    }

    /**
     * Clears per-session values and is also run from init. It leaves loginResponse,
     * currentSelectedClient, currentSelectedUserRoleMapping, clientPolicyData and groupList as
     * they are.
     */
    fun reset() {
        rootGroupId = "0"
        isAcFlag = false
        isFlag = false
        networkToken = null
        authToken = null
        emailEnteredInLoginField = null
        // Both assignments pass through their setters: the first turns null into an empty list,
        // and the second's five-rule trimming does nothing for an empty list.
        loggedInUserCardControlRules = emptyList()
        rules = emptyList()
        loggedInUsersAccounts = emptyList()
        isUserManagementOn = false
        loggedInUserAccountStatements = emptyList()
        groupAccountStatementsList = emptyList()
        corporateStatementDateList = emptyList()
        currentSelectedAccountStatementDateList = emptyList()
        userInContext = null
        currentSelectedTabInNotification = 1
        cardholderAccountInContext = null
        loggedInUserAccountStatements = emptyList()
        systemMessageShownasPa = false
        systemMessageShownAsUser = false
        // Even after this, reads could still return an account while loggedInUsersAccounts has
        // entries, but that list is emptied above.
        currentSelectedAccount = null
        AppStateHolder.appResumed.value = null
        dashboardSelectedViewBy.value = ""
        availableAccountListForLoggedInUser = null
        virtualCardUnreadNotificationList = ArrayList()
        fromVirtualCardCount = false
        controlAccountList = null
        companyPaList = ArrayList()
        accountStrings.clear()
    }

    /**
     * A narrower clear for reloading account data. It empties the statement dates, account lists
     * and statement lists, and drops groupList, controlAccountList and cardholderAccountInContext.
     * Tokens, flags, accountStrings and the selected client are left untouched.
     */
    fun resetProperty() {
        currentSelectedAccountStatementDateList = emptyList()
        corporateStatementDateList = emptyList()
        loggedInUsersAccounts = emptyList()
        loggedInUserAccountStatements = emptyList()
        groupAccountStatementsList = emptyList()
        cardholderAccountInContext = null
        groupList = null
        controlAccountList = null
    }
    /* Members that screens write and nothing here reads back. */
    @JvmField
    var showTopMenu: Boolean = false
    @JvmField
    var userAutoPayFrequency: String? = null
    val lastPaymentDate = MutableLiveData<Any?>()
    val lastPaymentAmount = MutableLiveData<Any?>()
    val accounts = mutableListOf<AccountResponse>()

    /* The members above in the other forms that their callers use (a getter read as a property, a
     * property through its getter or setter, a check read as a property). */
    val loggedInUser: User? @JvmName("loggedInUser") get() = getLoggedInUser()
    val isReportingAdmin: Boolean @JvmName("reportingAdmin") get() = isReportingAdmin()
    val isAdminInSelectedComp: Boolean @JvmName("adminInSelectedComp") get() = isAdminInSelectedComp()
    val isManagerInSelectedComp: Boolean @JvmName("managerInSelectedComp") get() = isManagerInSelectedComp()
    val isCardholder: Boolean @JvmName("cardholder") get() = isCardholder()
    val isWritePermissionAllowed: Boolean @JvmName("writePermissionAllowed") get() = isWritePermissionAllowed()
    val isReportingAdminHasPaymentCapability: Boolean @JvmName("reportingAdminHasPaymentCapability") get() = isReportingAdminHasPaymentCapability()
    val isExpenseOptionVisible: Boolean @JvmName("expenseOptionVisible") get() = isExpenseOptionVisible()
    val isCompanyAccount: Boolean @JvmName("companyAccount") get() = isCompanyAccount()
    val isUserLoggedIn: Boolean @JvmName("userLoggedIn") get() = isUserLoggedIn()
    val isNoCardUser: Boolean @JvmName("noCardUser") get() = isNoCardUser()
    /**
     * The getter keeps the JVM name isFromVirtualCardCount. The setter is renamed because
     * setFromVirtualCardCount is already declared below.
     */
    var isFromVirtualCardCount: Boolean get() = fromVirtualCardCount
        @JvmName("isFromVirtualCardCountSet") set(value) { fromVirtualCardCount = value }
    val customerServiceContact: String @JvmName("customerServiceContact") get() = getCustomerServiceContact()
    val clientId: String? @JvmName("clientId") get() = getClientId()
    val userId: String @JvmName("userId") get() = getUserId()
    val email: String @JvmName("email") get() = getEmail()
    val userName: String @JvmName("userName") get() = getUserName()
    val companyPAIds: String @JvmName("companyPAIds") get() = getCompanyPAIds()
    val onBoardedCompanyList: List<UserClients> @JvmName("onBoardedCompanyList") get() = getOnBoardedCompanyList()
    val currentUserIDToBeUsed: String @JvmName("currentUserIDToBeUsed") get() = getCurrentUserIDToBeUsed()
    /**
     * These functions use names that the properties' own accessors already take on the JVM, so
     * JvmName renames them; for example, getCurrentSelectedAccount becomes
     * currentSelectedAccount().
     */
    @JvmName("companyHasCorporationAccount") fun isCompanyHasCorporationAccount() = isCompanyHasCorporationAccount
    @JvmName("setCompanyHasCorporationAccountValue") fun setCompanyHasCorporationAccount(value: AccountResponse?) { isCompanyHasCorporationAccount = value }
    @JvmName("setSSOFlowValue") fun setSSOFlow(value: Boolean) { isSSOFlow = value }
    @JvmName("billPaymentIdInContext") fun getBillPaymentIdInContext() = billPaymentIdInContext
    @JvmName("currentSelectedAccount") fun getCurrentSelectedAccount() = currentSelectedAccount
    @JvmName("customSegments") fun getCustomSegments() = customSegments
    @JvmName("corporateStatementDateList") fun getCorporateStatementDateList() = corporateStatementDateList
    @JvmName("clientPolicyData") fun getClientPolicyData() = clientPolicyData
    @JvmName("virtualCardMetaData") fun getVirtualCardMetaData() = virtualCardMetaData
    @JvmName("availableAccountListForLoggedInUser") fun getAvailableAccountListForLoggedInUser() = availableAccountListForLoggedInUser
    @JvmName("userType") fun getUserType() = userType
    @JvmName("cardProfileMetadata") fun getCardProfileMetadata() = cardProfileMetadata
    @JvmName("groupList") fun getGroupList() = groupList
    /**
     * Writes go through the property setter, so the getter's fallback to the first logged-in
     * account still applies after passing null.
     */
    @JvmName("currentSelectedAccountValue") fun setCurrentSelectedAccount(value: AccountResponse?) { currentSelectedAccount = value }
    /**
     * Passes through the sorting setter, so the stored list is newest first whatever order the
     * caller gives; setCorporateStatementDateList behaves the same way.
     */
    @JvmName("currentSelectedAccountStatementDateListValue") fun setCurrentSelectedAccountStatementDateList(value: List<Long>) { currentSelectedAccountStatementDateList = value }
    @JvmName("groupListValue") fun setGroupList(value: MutableList<Group>?) { groupList = value }
    @JvmName("cardholderAccountInContextValue") fun setCardholderAccountInContext(value: AccountResponse?) { cardholderAccountInContext = value }
    @JvmName("corporateStatementDateListValue") fun setCorporateStatementDateList(value: List<Long>) { corporateStatementDateList = value }
    @JvmName("cardProgramObjectValue") fun setCardProgramObject(value: JSONArray?) { cardProgramObject = value }
    @JvmName("availableAccountListForLoggedInUserValue") fun setAvailableAccountListForLoggedInUser(value: List<AccountResponse>?) { availableAccountListForLoggedInUser = value }
    @JvmName("fromVirtualCardCountValue") fun setFromVirtualCardCount(value: Boolean) { fromVirtualCardCount = value }
    @JvmName("walletConfigurationsValue") fun setWalletConfigurations(value: WalletProvisionConfig?) { walletConfigurations = value }
    @JvmName("customerServiceIssuerLavelValue") fun setCustomerServiceIssuerLavel(value: String?) { customerServiceIssuerLavel = value }
    @JvmName("uiRulesBeforeLoginValue") fun setUiRulesBeforeLogin(value: List<String>) { uiRulesBeforeLogin = value }
    @JvmName("cardProfileMetadataValue") fun setCardProfileMetadata(value: CardProfileResponse?) { cardProfileMetadata = value }
    @JvmName("loggedInUsersAccountsValue") fun setLoggedInUsersAccounts(value: List<AccountResponse>) { loggedInUsersAccounts = value }
}
