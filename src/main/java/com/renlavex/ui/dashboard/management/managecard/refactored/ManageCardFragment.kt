/*
 * Builds and drives the management screen for one card account. onViewCreated chooses the account
 * and user, either from the "account" argument or from the session, posts the first balance and
 * status values, and subscribes observers to view-model, companion and app-wide LiveData, each
 * routed to a handler object built with this fragment. buildActions turns policy checks, the
 * card's derived status, its account type and the wallet configuration into the ordered
 * actionItems list and a CardListAdapter over that list. onItemClick and onActionClicked map a
 * tapped row back to its CardAction, then start an activity, navigate, show a dialog or queue a
 * wallet provisioning request. The label and wallet fields are public so the helper classes can
 * share them, and the two scopes have their running children cancelled in onDestroyView.
 */
package com.renlavex.ui.dashboard.management.managecard.refactored

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.backbutton.setBackAction
import app.balance.BalanceViewUpdater
import app.cards.ui.AccountSelectedHandler
import app.cards.ui.AccountUserBuilder
import app.cards.ui.BottomSheetActions
import app.cards.ui.CardAction
import app.cards.ui.CardStatusVisibilityUpdater
import app.cards.ui.GoogleWalletInfoCoroutine
import app.cards.ui.LockUnlockCardAction
import app.cards.ui.ManageCardActions
import app.cards.ui.ManageCardDialogCallback
import app.cards.ui.ManageCardDialogListener
import app.cards.ui.ManageCardItem
import app.cards.ui.refreshDataAction
import app.cards.ui.ManageCardStateHandler
import app.cards.ui.ManageCardWalletListener
import app.cards.ui.WalletIdsCoroutine
import app.cards.ui.loadWalletProvisions
import app.common.DeviceUtils
import app.phone.PolicyFeature
import app.creditlimit.update.ManageCardFailureCallback
import app.creditlimit.update.ManageCardResultCallback
import app.dashboard.adapters.CardListAdapter
import app.dashboard.callbacks.AppStateHolder
import app.dialogs.CardLockCancelAction
import app.errors.RequestManager
import app.keys.showActionDialog
import app.keys.showCloseCardDialog
import app.keys.showConfirmDialog
import app.keys.showMessageDialog
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.data.IssidJsonRequest
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardActivity
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardActivityNew
import com.renlavex.ui.dashboard.management.resetpin.ResetPinActivity
import com.renlavex.ui.dashboard.management.travelPlan.SavedTravelActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.renlavex.util.wallet.Wallet
import com.google.gson.Gson
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.BillingAddress
import com.evravex.renlavex.data.CardDerivedStatusCode
import com.evravex.renlavex.data.IdiPushProvisionDetails
import com.evravex.renlavex.data.PushWalletProvision
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.asKotlinRandom

class ManageCardFragment @JvmOverloads constructor(
    val fromMyCards: Boolean = false
) : BaseViewModelFragment<ManageCardViewModel, FragmentManageCardNewBinding>() {

    /**
     * Holds the sheet most recently shown by onActionClicked, which is either the Google Pay
     * notice or the credit limit sheet. Each show replaces the reference.
     */
    var contentBottomSheet: ContentBottomSheet? = null
    /**
     * Replaced with a new adapter at the end of every buildActions call. That adapter is built
     * over actionItems and this fragment.
     */
    var actionsAdapter: CardListAdapter? = null
    /**
     * Filled from the "account" argument in onViewCreated. An account without an id is reset to
     * null, so the session's current account is used instead.
     */
    var selectedAccount: AccountResponse? = null
    /**
     * Also read and written as cardMaskText. The property delegates below share storage with these
     * fields rather than holding copies.
     */
    var accountLabel: String? = null
    /**
     * Also read and written as expiryText.
     */
    var balanceLabel: String? = null
    /**
     * Used as the title of the credit limit row. If it is still null when buildActions runs, the
     * row gets a null title.
     */
    var creditLimitLabel: String? = null
    /**
     * Same storage as walletStatusText.
     */
    var walletAccountId: String? = null
    /**
     * Decides the Google Pay branch in onActionClicked. When it is non-empty, a push provisioning
     * request is sent with this value as passthruFromIdiSdk; when it is null or empty,
     * pendingTokenId decides what happens instead. Also reachable as walletPassTokenText.
     */
    var walletPassthru: String? = null
    /**
     * Checked only when walletPassthru is empty. If it is non-empty, onActionClicked resumes
     * tokenisation with this token; otherwise a toast is shown. Also reachable as walletTokenText.
     */
    var pendingTokenId: String? = null
    /**
     * Same storage as lastNameText.
     */
    var walletDeviceId: String? = null
    /**
     * Rows in display order. buildActions clears and refills the list, and onActionClicked looks
     * rows up by the adapter position, so the adapter must show the rows in exactly this order for
     * a tap to reach the right action.
     */
    val actionItems = ArrayList<ManageCardItem>()

    // The names the card helpers use for the labels and wallet values above
    var cardMaskText by this::accountLabel
    var expiryText by this::balanceLabel
    /**
     * Writes here change walletPassthru, and with it the branch that onActionClicked takes.
     */
    var walletPassTokenText by this::walletPassthru
    /**
     * Writes here land in pendingTokenId, the token handed to continuePendingTokenize.
     */
    var walletTokenText by this::pendingTokenId
    var walletStatusText by this::walletAccountId
    var lastNameText by this::walletDeviceId

    /** The running wallet-information load, cancelled once a wallet call succeeds. */
    var job: Job = Job()

    @JvmField
    val wallet = Wallet()

    /**
     * Observed in onViewCreated with ManageCardStateHandler(this, 14), scoped to the view
     * lifecycle.
     */
    val lostStolenLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Observed in onViewCreated with ManageCardStateHandler(this, 16).
     */
    val creditLimitLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Observed in onViewCreated with ManageCardStateHandler(this, 12).
     */
    val pendingLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Each scope has its own Job, so cancelling one leaves the other running. Their running
     * children are cancelled when the view is destroyed.
     */
    val defaultScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    val ioScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Built once with this fragment when the fragment is constructed. It is then passed to
     * continuePendingTokenize, so tokenisation results are reported back against this instance.
     */
    @JvmField
    val walletCallback = ManageCardWalletListener(this)

    /**
     * These values live on the class, not on an instance, so they outlive any single view.
     * LiveData hands its latest value to each new active observer, so a recreated view at once
     * receives whatever was last set here.
     */
    companion object {
        // Observed with ManageCardToggleObserver rather than a ManageCardStateHandler.
        @JvmField
        val walletUpdates = MutableLiveData<Any?>()

        // Starts at "0", so its observer fires with "0" on the first subscription even before
        // anything else sets a value.
        @JvmField
        val cardCountLabel = MutableLiveData("0")

        // Has no initial value, so its observer is not called until something sets or posts a
        // value.
        @JvmField
        val dialogMessage = MutableLiveData<Boolean>()
    }

    /**
     * Starts the wallet provisioning load and the wallet id load in parallel on IO, then suspends
     * until both finish. Only after that does it launch GoogleWalletInfoCoroutine on defaultScope
     * and store it in job. The first two jobs run in new standalone scopes rather than in
     * defaultScope or ioScope, so onDestroyView's cancelChildren does not reach them. The
     * parameter defaults to this fragment.
     */
    suspend fun refreshData(apirequestbundle: ManageCardFragment = this) {
        val walletConfigJob =
            CoroutineScope(Dispatchers.IO).launch { apirequestbundle.loadWalletProvisions() }
        val walletIdsJob =
            CoroutineScope(Dispatchers.IO).launch(block = WalletIdsCoroutine(apirequestbundle, null) as suspend CoroutineScope.() -> Unit)

        // Both jobs are already running when the joins start, so their order does not matter. The
        // method resumes once the slower of the two has completed.
        walletConfigJob.join()
        walletIdsJob.join()

        // Because it is launched on defaultScope, this work is cancelled when the view is destroyed.
        apirequestbundle.job = apirequestbundle.defaultScope.launch(block = GoogleWalletInfoCoroutine(apirequestbundle, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Rebuilds the row list from scratch. It clears actionItems, updates the status views through
     * CardStatusVisibilityUpdater, then appends rows in a fixed order, each only if its own checks
     * pass: Google Pay, credit limit, activate, lock, reset PIN, unblock PIN, replace, travel
     * plans, close, statement, paperless, the divider, card controls and card profiles. The
     * divider is always added, so the list is never empty. Finally it creates a new adapter, binds
     * it and observes isManageCardVisible.
     */
    fun buildActions(apirequestbundle: ManageCardFragment = this) {
        apirequestbundle.actionItems.clear()
        // May be null when there is no account or no derived status. The updater receives the
        // value as it is.
        val statusCode = apirequestbundle.viewModel.account?.cardStatus?.derivedStatus?.code
        apirequestbundle.withViewBinding(CardStatusVisibilityUpdater(statusCode, apirequestbundle))
        // Stays false unless the credit limit policy and isShowView both pass. In that case it
        // takes the session's edit-rights answer for the card's user.
        var showEditLimit = false
        // The Google Pay row is considered only when the logged-in user owns this card and the
        // NATIVE_GOOGLE_PAY policy is on.
        if (apirequestbundle.sessionContext.loggedInUser?.id == apirequestbundle.viewModel.user?.id && apirequestbundle.viewModel.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.NATIVE_GOOGLE_PAY
            )
        ) {
            // Only the first configuration counts. getOrNull gives null for an empty list, and the
            // checks below then fail.
            val configurations = apirequestbundle.viewModel.walletConfigState.value?.configurations?.getOrNull(0)
            // Both conditions must hold: status exactly "Complete" and googlePayNative true. With
            // a null configuration, both comparisons are false.
            val googleNativePayCheck = configurations?.status == "Complete" && configurations?.googlePayNative == true

            // Both sides are sentence-cased, so "ACTIVE", "active" and "Active" all match. A null
            // display status gives null on the left, which never equals the right-hand side.
            if (googleNativePayCheck && apirequestbundle.viewModel.account?.cardStatusDisplay?.let { StringUtils.toSentenceCase(it) } == StringUtils.toSentenceCase(
                    "ACTIVE")) {

                // expiryYYMM holds the year in its first two digits and the month in its last two
                val tDate = apirequestbundle.viewModel.account?.expiryYYMM

                // A missing or empty expiry counts as expired, which keeps the Google Pay row out.
                var isExpired = false
                if (tDate == null || tDate.isEmpty()) {
                    isExpired = true
                } else {
                    // toInt throws NumberFormatException if the first two characters are not
                    // digits.
                    val year = tDate.substring(
                        0,
                        2
                    ).toInt()
                    // For a four-character value, this takes characters 2 and 3, which hold the
                    // month.
                    val month = tDate.substring(tDate.length - 2).toInt()
                    // Calendar.MONTH is zero-based, so adding 1 gives the range 1 to 12 that the
                    // expiry month uses.
                    val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
                    // substring(2) drops the century digits of the four-digit year, leaving the
                    // two digits that the expiry stores.
                    val currentYear =
                        Calendar.getInstance()[Calendar.YEAR].toString().substring(2).toInt()
                    // && binds tighter than ||, and the card is valid through its expiry month. If
                    // the current two-digit year equals the card's and the current month is 6, a
                    // card ending in month 5 is expired, but one ending in month 6 is not.
                    if (year < currentYear || year == currentYear && month < currentMonth) {
                        isExpired = true
                    }
                }

                // The row is added only for an unexpired card whose provisioning status is exactly
                // "Pending".
                if (!isExpired && apirequestbundle.viewModel.account?.cardWalletProvisionStatus == "Pending") {
                    // When the resource is any value other than "false", the phone parsing and the
                    // refresh are skipped, but the row below is still added.
                    if (apirequestbundle.dashBoardActivity.getString(R.string.google_pay_disabled) == "false") {
                        val viewModel1 = apirequestbundle.viewModel
                        // Parses the logged-in user's mobile number, prefixed with "+", as a
                        // MOBILE number, or an empty string when the user has none. The pair's
                        // first element becomes the dial-in code and its second the area and phone
                        // number.
                        val data = viewModel1.phoneNumberHelper.parseNumber(
                            viewModel1.sessionContext.loggedInUser?.mobileNum?.let {
                                StringUtils.withPrefix(it, "+")
                            } ?: "",
                            "MOBILE"
                        )
                        viewModel1.phoneNumber.let {
                            it.countryDialInCode = data.first
                            it.areaAndPhoneNumber = data.second
                        }
                        // Launched in a new scope that is tied to neither the view nor this
                        // method, so buildActions continues without waiting for the refresh.
                        CoroutineScope(Dispatchers.Default).launch { apirequestbundle.refreshDataAction() }
                    }
                    apirequestbundle.actionItems.add(
                        ManageCardItem(
                            R.drawable.ico_arrow_right,
                            apirequestbundle.getString(R.string.add_to_google),
                            CardAction.ADD_TO_GOOGLE_PAY,
                            3,
                            enabled = apirequestbundle.viewModel.isRequestPending,
                            editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed,
                            checked = false,
                            controlsEnable = true
                        )
                    )
                }
            }
        }
        // The credit limit row needs the UPDATE_CREDIT_LIMIT policy and isShowView for the card's
        // user, with an empty id when that user is null.
        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.UPDATE_CREDIT_LIMIT
            ) && apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "")) {
            showEditLimit = apirequestbundle.sessionContext.isCardControlEditAllowed(apirequestbundle.viewModel.user?.id)
        }

        if (showEditLimit) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_arrow_right,
                    apirequestbundle.creditLimitLabel,
                    CardAction.CREDIT_LIMIT,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // Both ACTIVATION_REQUIRED and REQUIRES_ACTIVATION count as needing activation. Each
        // comparison parses the same code again.
        if (CardDerivedStatusCode.parse(apirequestbundle.viewModel.account?.cardStatus?.derivedStatus?.code) == CardDerivedStatusCode.ACTIVATION_REQUIRED || CardDerivedStatusCode.parse(
                apirequestbundle.viewModel.account?.cardStatus?.derivedStatus?.code
            ) == CardDerivedStatusCode.REQUIRES_ACTIVATION) {
            // ACTIVATE_CARD_OTHERS allows activating any card shown here. ACTIVATE_CARD alone
            // allows only the logged-in user's own card. Without either policy the row is not
            // offered.
            val showActivateCard: Boolean =
                if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.ACTIVATE_CARD_OTHERS
                    )) {
                    true
                } else if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.ACTIVATE_CARD
                    )) {
                    apirequestbundle.sessionContext.loggedInUser?.id == apirequestbundle.viewModel.user?.id
                } else {
                    false
                }
            if (showActivateCard) {
                apirequestbundle.actionItems.add(
                    ManageCardItem(
                        R.drawable.ic_activate_card,
                        apirequestbundle.getString(R.string.activate_card),
                        CardAction.ACTIVATE_CARD,
                        1,
                        enabled = apirequestbundle.viewModel.isRequestPending,
                        editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                    )
                )
            }
        }
        val viewModel2 = apirequestbundle.viewModel
        // Needs a non-control account and the CARD_LOCK_UNLOCK policy. A reporting admin also
        // needs isManagerView to be exactly false; a null value counts as not false, so that admin
        // gets no row until the value is set.
        if (!viewModel2.isControlAccount() && viewModel2.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.CARD_LOCK_UNLOCK
            ) && (!apirequestbundle.sessionContext.isReportingAdmin || apirequestbundle.viewModel.isManagerView
                    .value == false)) {
            // Only an exact, case-sensitive "L" means locked. A null status compares as not equal,
            // so the card is treated as unlocked and the row reads as lock.
            val isLocked = viewModel2.account?.status.equals("L", false)
            val string =
                if (isLocked) apirequestbundle.getString(R.string.card_unlock_txt) else apirequestbundle.getString(
                    R.string.card_lock_txt
                )
            // The row's checked state mirrors the same locked test, so the switch is on when the
            // card is locked.
            val il = viewModel2.account?.status.equals("L", false)
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_lock,
                    string,
                    CardAction.LOCK_CARD,
                    2,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed,
                    checked = il
                )
            )
        }
        // Reset PIN needs the CARD_SETUP_PIN policy, isShowView for the card's user and a
        // non-control account.
        if (apirequestbundle.viewModel.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.CARD_SETUP_PIN
            ) && apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "") &&
            !apirequestbundle.viewModel.isControlAccount()) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_pin,
                    apirequestbundle.getString(R.string.reset_pin),
                    CardAction.RESET_PIN,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // Unblock PIN uses the same checks as reset PIN, but under the CARD_UNBLOCK_PIN policy.
        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.CARD_UNBLOCK_PIN
            ) && apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "") &&
            !apirequestbundle.viewModel.isControlAccount()) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_pin,
                    apirequestbundle.getString(R.string.unblock_pin),
                    CardAction.UNBLOCK_PIN,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // Replace card has no policy check: it depends only on isShowView for the card's user and
        // on the account not being a control account.
        if (apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "") && apirequestbundle.sessionContext.isShowView(
                apirequestbundle.viewModel.user?.id ?: ""
            ) &&  !apirequestbundle.viewModel.isControlAccount()) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_replace_card,
                    apirequestbundle.getString(R.string.replace_card),
                    CardAction.REPLACE_CARD,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // Travel plans additionally need isShowViewForManager for the card's user.
        if (apirequestbundle.viewModel.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.TRAVEL_PLAN
            ) && apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "") && apirequestbundle.sessionContext.isShowViewForManager(
                apirequestbundle.viewModel.user?.id ?: ""
            ) &&
            !apirequestbundle.viewModel.isControlAccount()) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_plane_icon,
                    apirequestbundle.getString(R.string.travel_plans),
                    CardAction.TRAVEL_PLANS,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // The close row starts from the CARD_CLOSE policy. The role rules below may turn it off,
        // and account type and status can also block it.
        val closeSessionContext = apirequestbundle.viewModel.sessionContext
        var shouldShowCloseCard = closeSessionContext.checkFunctionAvailabilityByPolicy(
            PolicyFeature.CARD_CLOSE
        )
        val accountType = apirequestbundle.viewModel.account?.accountType
        // A null account type is turned into an empty string, which is not in the list, so it does
        // not block the row.
        val blockedAccountTypeList = listOf("ControlAccount", "FinanceOffice", "FinanceApproval", "Diversion", "Corporation")
        val isInBlockedList = blockedAccountTypeList.contains(accountType ?: "")

        // This compares the derived status description, not its code. The match is exact and
        // case-sensitive.
        val blockedCardStatuses = listOf("lostStolen", "closed", "fraud")
        val isInBlockedStatusList = blockedCardStatuses.contains(apirequestbundle.viewModel.account?.cardStatus?.derivedStatus?.description)

        // Writing admins and managers keep the policy result; reporting admins only for their own card
        if (!(closeSessionContext.isAdminInSelectedComp && closeSessionContext.isWritePermissionAllowed || closeSessionContext.isManagerInSelectedComp)) {
            shouldShowCloseCard = if (closeSessionContext.isReportingAdmin) {
                // For a reporting admin, the negation works out to the following: the card is
                // their own, the policy is on and the account type is not blocked. Every other
                // role outside the writing-admin and manager case gets false.
                !(closeSessionContext.loggedInUser?.id != apirequestbundle.viewModel.user?.id || !shouldShowCloseCard || isInBlockedList)
            } else {
                false
            }
        }

        // The blocked-type check is repeated here, because writing admins and managers skip the
        // block above and would otherwise still see the row for those account types.
        if (shouldShowCloseCard && !isInBlockedList && !isInBlockedStatusList) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_delete,
                    apirequestbundle.getString(R.string.close_card),
                    CardAction.CLOSE_CARD,
                    1,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }
        // The statement row depends on the DOWNLOAD_STATEMENT policy alone, with no per-user
        // check.
        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.DOWNLOAD_STATEMENT
            )) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_file,
                    apirequestbundle.getString(R.string.statement_document),
                    CardAction.STATEMENT_DOCUMENT,
                    1,
                    enabled = false,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }

        // The switch is checked only when the account's paperless value is exactly "true".
        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.INDV_ACCOUNT_PAPERLESS_SETTING
            ) && apirequestbundle.sessionContext.isShowView(apirequestbundle.viewModel.user?.id ?: "")) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_paperless,
                    apirequestbundle.getString(R.string.paperless),
                    CardAction.PAPERLESS,
                    2,
                    enabled = apirequestbundle.viewModel.isRequestPending,
                    editAllowed =  apirequestbundle.viewModel.isCardControlEditAllowed,
                    checked = apirequestbundle.viewModel.account?.paperless.equals("true", false)
                )
            )
        }
        // Divider row
        apirequestbundle.actionItems.add(
            ManageCardItem(
                null,
                null,
                null,
                0,
                enabled = apirequestbundle.viewModel.isRequestPending,
                editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
            )
        )

        // Card controls appear if either ADVANCED_CARD_CONTROLS or SPENDING_LIMITS is allowed.
        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.ADVANCED_CARD_CONTROLS
            ) || apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.SPENDING_LIMITS
            )) {
            apirequestbundle.actionItems.add(
                ManageCardItem(
                    R.drawable.ico_slider,
                    apirequestbundle.getString(R.string.card_controls_txt),
                    CardAction.CARD_CONTROLS,
                    1,
                    enabled = false,
                    editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
                )
            )
        }

        if (apirequestbundle.sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.CARD_PROFILE_MANAGEMENT
            )
        ) {
            // A single-element list, so this adds exactly one row, just as add would.
            apirequestbundle.actionItems.addAll(listOf(ManageCardItem(
                R.drawable.ic_card_profiles,
                apirequestbundle.getString(R.string.your_card_profiles),
                CardAction.CARD_PROFILES,
                1,
                enabled = false,
                editAllowed = apirequestbundle.viewModel.isCardControlEditAllowed
            )))
        }

        // The adapter receives the same actionItems list and this fragment. The positions it
        // reports are the indexes that onActionClicked uses.
        apirequestbundle.actionsAdapter =
            CardListAdapter(
                apirequestbundle.actionItems,
                apirequestbundle,
                apirequestbundle.requireContext(),
                apirequestbundle.sessionContext,
                apirequestbundle.viewModel.user,
                ManageCardDialogCallback(
                    apirequestbundle,
                    1
                )
            )
        apirequestbundle.withViewBinding(ManageCardStateHandler(apirequestbundle, 23))

        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        DashboardActivity_New.isManageCardVisible.observe(
            apirequestbundle
                .viewLifecycleOwner, LiveDataObserver(10, ManageCardStateHandler(apirequestbundle, 25))
        )
    }

    /**
     * Cardholders go back by switching the bottom navigation to the home tab. Every other user
     * type gets the account and user navigated to a details screen chosen by the current tab, and
     * a back action is then installed. Tabs without a matching branch navigate nowhere, but the
     * back action is still set.
     */
    fun navigateToCardView(manageCardFragment: ManageCardFragment = this) {
        if (manageCardFragment.sessionContext.userType == UserTypes.Cardholder) {
            // The flag is set before the tab switch that brings up the home screen.
            HomeFragment_New.returnedFromManageCard.value = true
            val bottomNavigationView =
                (manageCardFragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView
            bottomNavigationView.selectedItemId = R.id.action_home_screen
        } else {
            GarbeLiaViewFragment.returnedFromManageCard.value = true
            val bundle = Bundle()
            // The destination reads these under "Accounts" and "UserToBeUsed".
            bundle.putSerializable("Accounts", manageCardFragment.viewModel.account)
            bundle.putSerializable("UserToBeUsed", manageCardFragment.viewModel.user)
            val bottomNavigationView2 =
                     (manageCardFragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView
            when (bottomNavigationView2.selectedItemId) {
                2, R.id.nav_my_card -> manageCardFragment.navController?.navigate(
                    R.id.nav_cardholder_detail, bundle
                )
                R.id.nav_home_manager_spender -> manageCardFragment.navController?.navigate(
                    R.id.action_cardholders_to_card_holder_details, bundle
                )
            }
            DashboardActivity_New.backPressAction.setBackAction(
                ManageCardStateHandler(
                    manageCardFragment, 29
                ), ManageCardActions(manageCardFragment, 0)
            )
        }
    }

    /**
     * Marks the screen as visible, then reopens the lock dialog if the view model asks for it.
     * lockToggle clears that flag first, so the dialog comes back only once per request.
     */
    override fun onResume() {
        super.onResume()
        // postValue may be called from any thread and delivers the value later on the main thread.
        DashboardActivity_New.isManageCardVisible.postValue(true)
        if (viewModel.showLockDialogOnResume) {
            viewModel.account?.let { lockToggle(it) }
        }
    }

    /**
     * cancelChildren stops running work but leaves each scope's own Job active. After the view is
     * recreated, new launches on the same scopes therefore still work.
     */
    override fun onDestroyView() {
        defaultScope.coroutineContext.cancelChildren()
        ioScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Picks the account and user, prepares the view-model values, subscribes every observer for
     * this view, and then, only if there is an account, loads its details and sets up the card and
     * action views.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Locale.ROOT keeps the lower-casing independent of the device language.
        viewBinding.headerDescription.text = getString(
            R.string.header_desc_card,
            getString(R.string.active_tile_label).lowercase(Locale.ROOT)
        )
        // The result is null when the argument is missing, and the cast fails if the value has
        // another type.
        selectedAccount = arguments?.getSerializable("account") as AccountResponse?
        if (selectedAccount?.id == null) {
            // An account without an id is treated as if no account had been passed.
            selectedAccount = null
        }
        viewModel.let {
            selectedAccount?.let { account ->
                it.account = account
                // Only the id is set on the new User. A null userId becomes the text "null",
                // because toString is called on a nullable value.
                it.user = User().apply {
                    id = it.account?.userId.toString()
                }
            } ?: run {
                // Falls back to the session's current account. The user is replaced only when a
                // logged-in user exists; otherwise the earlier value stays.
                it.account = it.sessionContext.currentSelectedAccount
                it.sessionContext.loggedInUser?.let { user ->
                    it.user = user
                }
            }
            // Computed once here from the chosen user's id. All rows later built by buildActions
            // read this value.
            it.isCardControlEditAllowed =
                it.sessionContext.isCardControlEditAllowed(it.user?.id)
            // Temporary credit limit values are filled only when the
            // HIDE_TEMPORARY_CREDIT_LIMIT_MUFG policy is off.
            if (!it.sessionContext.checkFunctionAvailabilityByPolicy(
                    PolicyFeature.HIDE_TEMPORARY_CREDIT_LIMIT_MUFG
                )) {
                // True only for a positive limit: 0.0 gives false, and so does a missing account.
                it.hasTempCreditLimit.value = it.account?.let { account ->
                    account.tempCreditLimit > 0.0
                } ?: false
                // Posts an empty string when there is no account, no end date or no activity
                // behind activityRef. Otherwise the date is formatted with that activity.
                it.tempCreditLimitEndDate.postValue(
                    it.account?.tempCreditLimitEndDate?.let { endDate ->
                        (it.activityRef.get() as BaseActivity?)?.let { activity ->
                            app.util.DateViewHelpers.formatFieldDate(activity, endDate.toLong(), null)
                        }
                    } ?: ""
                )
            }
            // Read back through the balanceText observer registered below.
            it.balanceText.postValue(it.currencyFormatter.format(it.account?.balanceAmount))
            it.lostStolen.postValue(it.account?.cardStatus?.lostStolen)
        }
        // Each LiveData is observed with viewLifecycleOwner, so observers are dropped when the
        // view is destroyed and registered again in the next onViewCreated. Each one wraps a
        // handler built with this fragment and its own integer inside a LiveDataObserver built
        // with 10.
        pendingLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    12
                )
            )
        )
        lostStolenLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    14
                )
            )
        )
        creditLimitLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    16
                )
            )
        )
        viewModel.walletConfigState.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    17
                )
            )
        )
        viewModel.walletIdState.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    18
                )
            )
        )

        viewModel.provisionResult.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    19
                )
            )
        )

        viewModel.walletStatus.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    20
                )
            )
        )
        viewModel.isManagerView.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    21
                )
            )
        )
        // An app-wide LiveData, so updates from other screens also reach this view while it
        // exists.
        AppStateHolder.accountRefresh.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    22
                )
            )
        )
        // Because the companion outlives the view, a new view receives the last label immediately
        // on subscription.
        cardCountLabel.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    1
                )
            )
        )
        dialogMessage.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    2
                )
            )
        )
        walletUpdates.observe(viewLifecycleOwner, LiveDataObserver(
            10, ManageCardToggleObserver(
                this
            )
        ))

        viewModel.lockResult.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    3
                )
            )
        )

        viewModel.balanceText.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    4
                )
            )
        )
        AppStateHolder.cardRefresh.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    6
                )
            )
        )
        viewModel.closeCardResult.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    7
                )
            )
        )

        // Observed on the session context, not on the view model, so it follows session-wide
        // changes.
        sessionContext.virtualCardFromBubble.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    8
                )
            )
        )
        viewModel.paperlessResult.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    10
                )
            )
        )
        viewModel.accountUpdate.observe(
            viewLifecycleOwner, LiveDataObserver(
                10, ManageCardStateHandler(
                    this,
                    11
                )
            )
        )
        // Exactly one of the two layouts is visible: the empty state without an account, the card
        // details with one.
        viewBinding.noCardView.visibility =
            if (viewModel.account != null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        viewBinding.cardDetailsLayout.visibility =
            if (viewModel.account == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Wallet loading, manager view, bindings, balance text and the card detail load all run
        // only when there is an account.
        if (viewModel.account != null) {
            if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.NATIVE_GOOGLE_PAY)) {
                // The result arrives through the walletConfigState observer registered above.
                viewModel.loadWalletConfigurations()
            }
            viewModel.let {
                val sessionContext = it.sessionContext
                // A reporting admin looking at their own card gets false. Otherwise a manager
                // looking at someone else's card gets true, and in every other case the value is
                // isAdminInSelectedComp. For example, an admin who is not a manager, viewing
                // another user's card, gets true.
                if (sessionContext.isReportingAdmin
                    && sessionContext.loggedInUser?.id == it.user?.id) {
                    it.isManagerView.value = false
                } else {
                    val observable = it.isManagerView
                    observable.value = if (sessionContext.isManagerInSelectedComp
                        && sessionContext.loggedInUser?.id != it.user?.id) {
                        true
                    } else {
                        sessionContext.isAdminInSelectedComp
                    }
                }
            }
            // These bindings run after the manager view is set and before the balance text is
            // updated and the card details are loaded.
            withViewBinding(ManageCardStateHandler(this, 0))
            withViewBinding(ManageCardActions(this, 3))
            updateBalanceText()
            viewModel.loadCardDetails()
        }
        // Lets a destination further up the back stack hand back an account under
        // "Selected_account". The observer is bound to the view lifecycle, as the others are.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("Selected_account")
            ?.observe(
                viewLifecycleOwner, LiveDataObserver(
                    10, AccountSelectedHandler(
                        this
                    )
                )
            )
    }

   /**
    * Clears the resume flag, chooses the title and log event from the card's lock status, logs the
    * screen, then shows a confirm dialog. Cancelling runs CardLockCancelAction and confirming runs
    * LockUnlockCardAction, which receives the chosen log event wrapped in a Ref.ObjectRef.
    */
   fun lockToggle(response: AccountResponse) {
       var logAction: FirebaseLogEvents.Feature.Cards = FirebaseLogEvents.Feature.Cards.LockCard
       viewModel.showLockDialogOnResume = false

       val navigationKey =  ""

       val dialogTitleText: String
       // Only an exact "L" switches to unlock. Any other status, null included, shows the lock
       // title and logs LockCard.
       if (response.status.equals("L", false)) {
           logAction = FirebaseLogEvents.Feature.Cards.UnlockCard
           dialogTitleText = getString(R.string.card_unlock_txt)
       } else {
           dialogTitleText = getString(R.string.card_lock_txt)
       }
       // Logged before the dialog appears, so the event is recorded even if the user then cancels.
       logAction("screen")
       // Without a context, no dialog is shown, but the resume flag has already been cleared.
       getContext()?.let { context ->
           val cancelActionTitleText =   getString(R.string.cancel_label)
           val okActionTitleText =
               getString(R.string.button_title_okay)
           context.showConfirmDialog(
               dialogTitleText,
               navigationKey, cancelActionTitleText,
               okActionTitleText, CardLockCancelAction(response, 2, this), LockUnlockCardAction(Ref.ObjectRef<Any?>().apply { element = logAction }, this, response)
           )
       }
   }

    /** A tap on an action row; rows of a lost or stolen card, or without edit rights, do nothing. */
    fun onItemClick(item: Any?, position: Int) {
        // position must be a valid index into actionItems, because onActionClicked reads
        // actionItems[position].
        if (!(item as ManageCardItem).isLostStolen && item.isCardControlEditAllowed) onActionClicked(position)
    }

    /**
     * Looks up the row at i and acts on its action. The divider row has a null action and falls
     * through to else. An index outside actionItems throws IndexOutOfBoundsException.
     */
    fun onActionClicked(i: Int) {
        val actionItem = actionItems[i]
        when (actionItem.action) {
            CardAction.ADD_TO_GOOGLE_PAY -> {
                // Without a valid address, the user is shown a message to update it instead of
                // being sent to any wallet flow.
                if(viewModel.account?.hasValidAddress() == true){
                    // A resource value of exactly "true" shows the notice sheet and stops there.
                    if(getDashBoardActivity().getString(R.string.google_pay_disabled)=="true") {
                        contentBottomSheet =
                            ContentBottomSheet(1, BottomSheetActions.resetBackNavigation)
                        contentBottomSheet?.show(this, null)
                    } else {
                    // With an empty passthru value, a pending token resumes tokenisation, and with
                    // no pending token a toast is shown. A non-empty passthru value sends a push
                    // provisioning request instead.
                    if (walletPassthru.isNullOrEmpty()) {
                        if (!pendingTokenId.isNullOrEmpty()) {
                            // The name is built as first, space, last, with missing parts as empty
                            // strings. A first name of "A" with no last name gives "A ".
                            wallet.continuePendingTokenize(
                                pendingTokenId ?: "",
                                Wallet.Companion.getPaymentNetwork(viewModel.walletIdState.value?.networkType ?: ""),
                                "${viewModel.user?.firstName ?: ""} ${viewModel.user?.lastName ?: ""}",
                                walletCallback)
                        } else {
                            Toast.makeText(
                                getDashBoardActivity(),
                                "Google pay not active. Code: null",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Called before the request is built, so startingRequest has already run
                        // by the time the account check happens.
                        startingRequest("AddToGoogleWalletFragment.pushWalletProvision")
                        viewModel.account?.let { account ->
                            val viewModel = viewModel
                            val str = walletPassthru
                            // The first configuration's issuer id, or an empty string. It is
                            // passed as the last argument of IssidJsonRequest.
                            val environment: String = sessionContext.walletConfigurations?.configurations?.get(0)?.enrollmentIssuerId ?: ""
                            // The device's ANDROID_ID, sent as uniqueWalletId below.
                            val string: String = Settings.Secure.getString(getDashBoardActivity().contentResolver, "android_id")
                            val url = "${viewModel.environmentConfig.baseUrl()}/mobile/wallet/provisions"
                            val pushWalletProvision = PushWalletProvision()
                            pushWalletProvision.encryptedCardNumber = account.encryptedCardNumber
                            val sessionContext = viewModel.sessionContext
                            pushWalletProvision.userId =
                                sessionContext.loggedInUser?.id.toString()
                            pushWalletProvision.companyId =
                                sessionContext.currentSelectedClient.value?.client?.id.toString()
                            pushWalletProvision.fiSymbol =
                                sessionContext.loggedInUser?.bank?.dsBankName.toString()
                            pushWalletProvision.tenantSymbol =
                                sessionContext.loggedInUser?.tenantSymbol.toString()
                            // Fixed values for this flow: device type, wallet pay type and the
                            // initial status "Pending".
                            pushWalletProvision.deviceType = "ANDROID"
                            pushWalletProvision.deviceId =
                                DeviceUtils.getDeviceId(viewModel.appContext)
                            pushWalletProvision.osVersion = Build.VERSION.SDK_INT.toString()
                            pushWalletProvision.walletPayType = "GooglePay"
                            pushWalletProvision.status = "Pending"
                            // 36 random letters and digits
                            val random = SecureRandom().asKotlinRandom()
                            // The alphabet has 62 symbols: 26 upper-case letters, 26 lower-case
                            // letters and 10 digits. The SecureRandom is wrapped with
                            // asKotlinRandom so that the random(Random) extension draws from it,
                            // and the same instance is reused for the nonce.
                            val correlationChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
                            pushWalletProvision.correlationId = (1..36).map { correlationChars.random(random) }.joinToString("")
                            val idiPushProvisionDetails = IdiPushProvisionDetails()
                            idiPushProvisionDetails.walletId = viewModel.walletId
                            // Expects an "mm/yy" form: the split gives [mm, yy], so element 1 is
                            // the year and element 0 the month. A value without a slash makes
                            // get(1) throw IndexOutOfBoundsException.
                            idiPushProvisionDetails.expiryYear = account.expiry?.split("/")?.get(1)
                            idiPushProvisionDetails.expiryMonth = account.expiry?.split("/")?.get(0)
                            idiPushProvisionDetails.emailAddress =
                                sessionContext.loggedInUser?.email.toString()
                            idiPushProvisionDetails.mobilePhoneNumber = viewModel.phoneNumber
                            // Falls back to "GB" when the bank has no country code.
                            idiPushProvisionDetails.accountCountry =
                                sessionContext.loggedInUser?.bank?.countryCd ?: "GB"
                            // 6 random upper-case letters and digits
                            val nonceChars = ('A'..'Z') + ('0'..'9')
                            idiPushProvisionDetails.issuerNonce = (1..6).map { nonceChars.random(random) }.joinToString("")
                            idiPushProvisionDetails.passthruFromIdiSdk = str
                            val billingAddress = BillingAddress()
                            // Every billing field comes from the first address. Missing streets,
                            // city or state become empty strings, and the country falls back to
                            // "GB".
                            billingAddress.line1 =
                                viewModel.account?.addresses?.firstOrNull()?.streets?.getOrNull(0) ?: ""
                            billingAddress.line2 =
                                viewModel.account?.addresses?.firstOrNull()?.streets?.getOrNull(1) ?: ""
                            billingAddress.city =
                                viewModel.account?.addresses?.firstOrNull()?.cities?.getOrNull(0) ?: ""
                            billingAddress.state =
                                viewModel.account?.addresses?.firstOrNull()?.state ?: ""
                            // All whitespace is removed, so "AB1 2CD" becomes "AB12CD". There is
                            // no fallback, so this stays null when the address has no zip code.
                            billingAddress.postalCode =
                                viewModel.account?.addresses?.firstOrNull()?.zipCode?.filterNot { it.isWhitespace() }
                            billingAddress.country =
                                viewModel.account?.addresses?.firstOrNull()?.country ?: "GB"
                            idiPushProvisionDetails.billingAddress = billingAddress
                            idiPushProvisionDetails.tokenCardArtImageId = ""
                            pushWalletProvision.idiPushProvisionDetails = idiPushProvisionDetails
                            pushWalletProvision.uniqueWalletId = string
                            // Serialised with Gson and then parsed into a JSONObject, because
                            // IssidJsonRequest takes a JSONObject. Gson leaves out null fields by
                            // default, so a null postal code is not sent.
                            val json: String = Gson().toJson(pushWalletProvision)
                            val jSONObject = JSONObject(json)
                            val eventCallBackListener = ManageCardResultCallback(viewModel, 5)
                            val errorListener = ManageCardFailureCallback(viewModel, 6)
                            val commonUtils = viewModel.requestClient
                            val request = IssidJsonRequest(url, jSONObject, eventCallBackListener, errorListener, environment)
                            // Only queues the request. Success and failure come back later through
                            // the two callbacks, each built with the view model.
                            RequestManager.addToQueue(commonUtils.requestQueue, request)
                        }
                    }
                }} else {
                    getDashBoardActivity().showMessageDialog(
                        getString(R.string.update_address),
                        getString(R.string.wallet_support_message, sessionContext.customerServiceContact),
                        onDismiss = BottomSheetActions.hideView
                    )
                }
            }

            // Skipped while a request is pending. The extras use the keys "AccountToBeUsed" and
            // "UserToBeUsed"; the replace card flow below uses lower-case "accountToBeUsed" and
            // "userToBeUsed", and each set has to match its target activity.
            CardAction.RESET_PIN -> {
                if (!viewModel.isRequestPending) {
                    val intent = Intent(getActivity(), ResetPinActivity::class.java)
                    intent.putExtra("AccountToBeUsed", viewModel.account)
                    intent.putExtra("UserToBeUsed", viewModel.user)
                    startActivity(intent)
                }
            }

            CardAction.REPLACE_CARD -> {
                if (!viewModel.isRequestPending) {
                    val intent = Intent(getContext(), ReplaceCardActivityNew::class.java)
                    intent.putExtra("accountToBeUsed", viewModel.account)
                    intent.putExtra("userToBeUsed", viewModel.user)
                    startActivity(intent)
                }
            }

            CardAction.TRAVEL_PLANS -> {
                if (!viewModel.isRequestPending) {
                    val intent = Intent(getActivity(), SavedTravelActivity::class.java)
                    intent.putExtra("AccountToBeUsed", viewModel.account)
                    startActivity(intent)
                }
            }

            // Blocked while a request is pending or a close is in progress. The reason holder
            // starts empty, and both button listeners receive the same instance.
            CardAction.CLOSE_CARD -> {
                if (!viewModel.isRequestPending && !viewModel.isClosing) {
                    // Shared between the two dialog listeners
                    val closeReason = Ref.ObjectRef<String>()
                    closeReason.element = ""
                    val context = requireContext()

                    // The positive and negative listeners share closeReason. Choosing an option
                    // and choosing a reason go to separate handlers.
                    context.showCloseCardDialog(
                        R.string.close_card,
                        message = R.string.close_card_dialog_suffix,
                        positiveText = R.string.delete_card,
                        onPositive = ManageCardDialogListener(this, closeReason, 0),
                        onNegative = ManageCardDialogListener(this, closeReason, 1),
                        onOptionSelected = ManageCardDialogCallback(this, 3),
                        onReasonSelected = ManageCardActions(this, 8),
                        onDismiss = BottomSheetActions.dismissDialog
                    )
                }
            }

            // Unlike the other activity launches here, this one does not check isRequestPending.
            CardAction.ACTIVATE_CARD -> {
              val intent = Intent(getActivity(), ActivateCardActivity::class.java)
                intent.putExtra("AccountToBeUsed", viewModel.account)
                intent.putExtra("UserToBeUsed", viewModel.user)
                startActivity(intent)
            }

            // Nothing happens until the user confirms; the confirmation runs
            // ManageCardDialogCallback(this, 2). Without a context, no dialog is shown.
            CardAction.UNBLOCK_PIN -> {
                getContext()?.let {
                    it.showActionDialog(
                        R.string.unblock_pin,
                        R.string.logout_dialog_base,
                        R.string.cancel_label,
                        R.string.button_title_okay,
                        onConfirm = ManageCardDialogCallback(this, 2)
                    )
                }
            }

            // The user passed along is built from the account by AccountUserBuilder.
            // viewModel.user is used only when there is no account.
            CardAction.PAPERLESS -> {
                val account = viewModel.account
                val bundle = Bundle()
                bundle.putSerializable("AccountToBeUsed", account)
                bundle.putSerializable("UserToBeUsed", if (account != null) {
                    User(AccountUserBuilder(account, 0))
                } else {
                    viewModel.user
                })
                // The back action is installed before navigating, so it is already in place when
                // the paperless screen is shown.
                DashboardActivity_New.backPressAction.setBackAction(
                    ManageCardActions(
                        this,
                        1
                    )
                )

                navController?.navigate(
                    R.id.action_paperless_settings,
                    bundle
                )
            }

            // Unlike paperless and card controls, no back action is installed before this
            // navigation.
            CardAction.STATEMENT_DOCUMENT -> {
                val bundle = Bundle()
                bundle.putSerializable("Accounts", viewModel.account)
                bundle.putSerializable("UserToBeUsed", viewModel.user)
                navController?.navigate(R.id.action_statement_documents, bundle)
            }

            // The card profiles row, which no branch handled: CardProfileFragment reads these names.
            CardAction.CARD_PROFILES -> {
                val bundle = Bundle()
                bundle.putSerializable("Accounts", viewModel.account)
                bundle.putSerializable("UserToBeUsed", viewModel.user)
                navController?.navigate(R.id.cardProfileFragment, bundle)
            }

            // Passes the card and its user under two sets of keys. USER_ID and SELECTED_ACCOUNT
            // are sent together with the AccountToBeUsed and UserToBeUsed pair.
            CardAction.CARD_CONTROLS -> {
                val bundle = Bundle()
                bundle.putString("USER_ID", viewModel.user?.id)
                bundle.putSerializable("SELECTED_ACCOUNT", viewModel.account)
                bundle.putBoolean("SHOW_ACCOUNT_DATA", true)
                // The card controls (MyCardLimitFragment) read the card and its user under these names.
                bundle.putSerializable("AccountToBeUsed", viewModel.account)
                bundle.putSerializable("UserToBeUsed", viewModel.user)
                DashboardActivity_New.backPressAction.setBackAction(
                    ManageCardActions(
                        this,
                        2
                    ))
                navController?.navigate(R.id.action_card_controls_by_account, bundle)
            }

            // Skipped while a request is pending. The sheet is shown with the tag
            // "updateCreditLimit".
            CardAction.CREDIT_LIMIT -> {
                if (!viewModel.isRequestPending) {
                    contentBottomSheet =
                        ContentBottomSheet(1, ManageCardActions(this, 7))
                    contentBottomSheet?.show(this, "updateCreditLimit")
                }
            }

            else -> Unit
        }
    }


    /**
     * Applies ManageCardActions(this, 5) to the binding, then passes the account's balance and
     * credit limit as text. A missing account turns both into the text "null".
     */
    fun updateBalanceText() {
        withViewBinding(ManageCardActions(this, 5))
        updateCreditLimitText(
            viewModel.account?.balanceAmount.toString(),
            viewModel.account?.creditLimit.toString()
        )
    }

    /**
     * Removes every "$", "," and "-" before parsing. For example, "-$1,234.50" becomes 1234.5, so
     * the sign is lost. Text that does not parse, "null" included, becomes a null value, and the
     * updater receives both values as they come out.
     */
    fun updateCreditLimitText(str: String, str2: String) {
        val balance = Regex("[$,-]").replace(str, "").toDoubleOrNull()
        val creditLimit = Regex("[$,-]").replace(str2, "").toDoubleOrNull()
        withViewBinding(BalanceViewUpdater(balance, 25, creditLimit))
    }
}
