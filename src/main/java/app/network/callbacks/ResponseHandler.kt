/*
 * Routes network responses to the screen or view model that asked for them, using one listener
 * class for many request types. Each instance pairs an integer kind with a target object.
 * onResponse casts both the response and the target to the types that kind expects and calls one
 * private handler. The handlers mostly write into the target's live data, session fields or
 * callbacks, log analytics events, close the request's loading state and sometimes start or finish
 * activities.
 */
package app.network.callbacks

import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.android.volley.Response
import app.autopay.MakePaymentFragment
import app.autopay.MakePaymentFragmentAction
import app.dashboard.actions3.ReportSubmitAction
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.ExpenseActionFunction
import app.keys.AppUtils.Companion.showOkDialogWithDefaults
import app.dispatch3.MultiCaseLambda
import app.expenses.ui.BindingUpdateAction
import app.phone.AppUtils
import app.profile.ContactSubmitResultHandler
import app.dashboard.handlers.SummaryUpdateFunction
import app.text.StringUtils
import app.virtualcard.flow.CardFlowCallbacks
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.ActiveProvisioningAccount
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCode
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentMethodViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardNewViewModel
import com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel
import com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel
import com.renlavex.ui.dashboard.more.EnablePaperlessFragment
import com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.AppConfigResponse
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.CardStatus
import com.evravex.renlavex.data.CreateExpenseReportResponse
import com.evravex.renlavex.data.DerivedStatus
import com.evravex.renlavex.data.FraudAlertDetails
import com.evravex.renlavex.data.PayersResponse
import com.evravex.renlavex.data.PaymentHistoryResponse
import com.evravex.renlavex.data.Users
import com.evravex.renlavex.data.VirtualCardResponse
import com.evravex.renlavex.data.VirtualcardBillingData
import com.evravex.renlavex.data.enums.RuleType
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.splash.SplashScreenViewModel
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import ui.util.CompatHelper
import bus.MessageBus
import payments.accounts.PaymentAccountsFragment
import org.json.JSONObject
import java.util.Locale

/**
 * Response callback shared by many requests. [kind] selects the handler for one request and
 * [target] is the object that handler updates.
 */
class ResponseHandler(val kind: Int, val target: Any) : Response.Listener<Any> {

    /**
     * Always selects KIND_LOCK_UNLOCK_CARD, so the tag argument has no effect on which handler
     * runs.
     */
    constructor(tag: String, fragment: BaseFragment) : this(KIND_LOCK_UNLOCK_CARD, fragment)

    /**
     * Kinds are numbered 0 to 28 with no gaps; any other value reaches the else branch of
     * onResponse and is treated as a payment method deletion.
     */
    companion object {
        private const val KIND_GET_APP_VERSION_INFO = 0
        private const val KIND_GET_CARD_RULES = 1
        private const val KIND_GET_CARD_ACCOUNT_SUMMARY = 2
        private const val KIND_GET_SUMMARY_DATA = 3
        private const val KIND_LOAD_SUMMARY_HIGHLIGHTS = 4
        private const val KIND_REPORT_LOST_OR_STOLEN = 5
        private const val KIND_REPLACE_DAMAGED_CARD = 6
        private const val KIND_RESET_PIN = 7
        private const val KIND_GET_VIRTUAL_CARDS = 8
        private const val KIND_UPDATE_PAPERLESS_SETTINGS = 9
        private const val KIND_POST_CONTACT = 10
        private const val KIND_CHANGE_CARD_NICKNAME = 11
        private const val KIND_GET_FRAUD_ALERT_DETAILS = 12
        private const val KIND_SUBMIT_EXPENSE_REPORT = 13
        private const val KIND_LOCK_UNLOCK_CARD = 14
        private const val KIND_SUMMARY_ACCOUNT_UPDATE = 15
        private const val KIND_GET_BILLING_STATEMENTS = 16
        private const val KIND_GET_PROVISIONING_ACCOUNTS = 17
        private const val KIND_CHANGE_CARD_MCC = 18
        private const val KIND_ACTIVATE_CARD = 19
        private const val KIND_ACTIVATE_VIRTUAL_CARD = 20
        private const val KIND_GET_CARD_HOLDER_ACCOUNTS = 21
        private const val KIND_GET_MCC = 22
        private const val KIND_GET_USERS = 23
        private const val KIND_GET_VIRTUAL_CARD_DETAILS = 24
        private const val KIND_MAKE_PAYMENT = 25
        private const val KIND_GET_PAYMENT_HISTORY = 26
        private const val KIND_GET_PAYMENT_METHODS = 27
        private const val KIND_ACTIVATE_ACCOUNT_FAILURE = 28
    }

    /**
     * Every cast here is unchecked against the kind, so a handler built with a kind and a target
     * that do not match fails with ClassCastException when the response arrives, not when the
     * handler is created.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            KIND_GET_APP_VERSION_INFO -> getAppVersionInfo(
                response as AppConfigResponse,
                target as SplashScreenViewModel
            )
            // The list cast is nullable, so a null body reaches getCardRules, which stores null
            // rules and skips the limit summaries.
            KIND_GET_CARD_RULES -> getCardRules(
                response as List<CardRules>?,
                target as SpendingLimitViewModel
            )
            KIND_GET_CARD_ACCOUNT_SUMMARY -> getCardAccountSummary(
                response as List<AccountResponse>,
                target as ExpenseActionFunction
            )
            KIND_GET_SUMMARY_DATA -> getSummaryData(
                response as MutableList<AccountStatement>?,
                target as SummaryUpdateFunction
            )
            KIND_LOAD_SUMMARY_HIGHLIGHTS -> loadSummaryHighlights(
                response as AccountResponse,
                target as AccountDataLoader
            )
            KIND_REPORT_LOST_OR_STOLEN -> reportLostOrStolen(
                response as JSONObject,
                target as LostOrStolenCardActivity
            )
            KIND_REPLACE_DAMAGED_CARD -> replaceDamagedCard(
                response as JSONObject,
                target as ReplaceCardNewViewModel
            )
            KIND_RESET_PIN -> resetPin(response as JSONObject, target as ResetPinViewModel)
            KIND_GET_VIRTUAL_CARDS -> getVirtualCards(
                response as VirtualCardResponse,
                target as SelectCardViewModel
            )
            KIND_UPDATE_PAPERLESS_SETTINGS -> updatePaperlessSettings(
                response as JSONObject,
                target as EnablePaperlessFragment
            )
            // Unlike the card MCC and activation kinds below, which pass the raw JSON, these two
            // callbacks receive it wrapped in a success result.
            KIND_POST_CONTACT -> (target as ContactSubmitResultHandler).invoke(
                ResponseResults.ok(response as JSONObject)
            )
            KIND_CHANGE_CARD_NICKNAME -> (target as MultiCaseLambda).invoke(
                ResponseResults.ok(response as JSONObject)
            )
            KIND_GET_FRAUD_ALERT_DETAILS -> getFraudAlertDetails(
                response as FraudAlertDetails,
                target as FraudAlertDetailViewModel
            )
            KIND_SUBMIT_EXPENSE_REPORT -> submitExpenseReport(
                response as JSONObject,
                target as ReportSubmitAction
            )
            // The response body is not passed on; only the fragment is needed to publish the event
            // and end the request.
            KIND_LOCK_UNLOCK_CARD -> lockUnlockCard(target as BaseFragment)
            KIND_SUMMARY_ACCOUNT_UPDATE -> summaryAccountUpdate(
                response as MutableList<AccountStatement>,
                target as SummayAccountViewModel
            )
            KIND_GET_BILLING_STATEMENTS -> getBillingStatements(
                response as VirtualcardBillingData,
                target as VirtualCardTransactionHostViewModel
            )
            KIND_GET_PROVISIONING_ACCOUNTS -> getProvisioningAccounts(
                response as ActiveProvisioningAccount,
                target as ActiveFundingAccountsViewModel
            )
            KIND_CHANGE_CARD_MCC -> (target as BindingUpdateAction).invoke(response as JSONObject)
            KIND_ACTIVATE_CARD -> (target as CardFlowCallbacks).invoke(response as JSONObject)
            KIND_ACTIVATE_VIRTUAL_CARD -> (target as CardFlowCallbacks).invoke(response as JSONObject)
            KIND_GET_CARD_HOLDER_ACCOUNTS -> getCardHolderAccounts(
                response as CardHolderAccounts,
                target as CreateVirtualCardViewModel
            )
            KIND_GET_MCC -> getMcc(
                response as MerchantCategoryCode,
                target as MerchantCategoryCodeViewModel
            )
            KIND_GET_USERS -> getUsers(
                response as Users,
                target as UsersViewModel
            )
            KIND_GET_VIRTUAL_CARD_DETAILS -> getVirtualCardDetails(
                response as VirtualCardDetails,
                target as ViewVirtualCardViewModel
            )
            // The JSON is cast as nullable because makePayment has its own branch for a null body.
            KIND_MAKE_PAYMENT -> makePayment(
                response as JSONObject?,
                target as MakePaymentFragment
            )
            KIND_GET_PAYMENT_HISTORY -> getPaymentHistory(
                response as JSONObject,
                target as MakePaymentViewModel
            )
            KIND_GET_PAYMENT_METHODS -> getPaymentMethods(
                response as PayersResponse,
                target as PaymentMethodViewModel
            )
            // Any kind not matched above, including values outside 0 to 28, ends up in
            // deletePaymentMethod.
            KIND_ACTIVATE_ACCOUNT_FAILURE -> showActivationFailure(target as ActivateAccountFailureActivity)
            else -> deletePaymentMethod(target as PaymentAccountsFragment)
        }
    }

    /**
     * Compares the configuration for this app against the OS level and the app version code (424)
     * and either asks for an update or moves on to the next screen.
     */
    private fun getAppVersionInfo(baseDataModel: AppConfigResponse, self: SplashScreenViewModel) {
        // If configurations is null or has no entry for the package id, the elvis at the end sends
        // the splash screen straight to the next screen.
        baseDataModel.configurations
            ?.firstOrNull { it.packageId == "com.ulster.renlavex" }
            ?.let { appsConfigItem ->
                BindingViewModel.postError("SplashScreen.checkSystemAndAppUpdate")
                // Branch order decides precedence: with minOsVersionSDK 30 on an SDK 29 device,
                // SystemUpdate is chosen even if minVersionCode is also above 424. With
                // minVersionCode 430 it is ForceUpdate; with minVersionCode 400 and versionCode
                // 425 it is OptionalUpdate.
                when {
                    appsConfigItem.minOsVersionSDK > Build.VERSION.SDK_INT ->
                        self.splashState.value = UpdateType.SystemUpdate to appsConfigItem.minOSVersionName
                    appsConfigItem.minVersionCode > 424 ->
                        self.splashState.value = UpdateType.ForceUpdate to ""
                    appsConfigItem.versionCode > 424 ->
                        self.splashState.value = UpdateType.OptionalUpdate to ""
                    else -> self.routeNextScreen()
                }
                // Makes the lambda yield a non-null Unit, so routeNextScreen after the elvis runs
                // only when no matching entry was found and never a second time.
                Unit
            }
            ?: self.routeNextScreen()
    }

    /**
     * Stores the raw rule list on both the session context and the view model before searching it,
     * so both see the same list even when it is null.
     */
    private fun getCardRules(list: List<CardRules>?, self: SpendingLimitViewModel) {
        self.sessionContext.rules = list
        self.rules = list
        // A null list is searched as an empty list, so findCardRules gets no rules to match and
        // the limit summaries are not posted.
        val cardRules = AppUtils.findCardRules(RuleType.TransactionAmount.toString(), list ?: emptyList())
        self.cardRules = cardRules
        if (cardRules != null) {
            // The transaction amount rule's conditions are read by position: index 0 feeds the
            // limit summary, 1 the details, 2 the rule state and 3 the loading value. getOrNull
            // returns null for any index past the end instead of throwing.
            val dailyLimitCardRules = cardRules.conditions?.getOrNull(0)
            val weeklyLimitCardRules = self.cardRules?.conditions?.getOrNull(1)
            val ruleState = self.cardRules?.conditions?.getOrNull(2)
            val isMccEnabled = self.cardRules?.conditions?.getOrNull(3)
            // The summary and details are posted even when their condition is null, so
            // buildSummary must accept null; only indexes 2 and 3 are skipped when absent.
            self.limitSummaryLiveData.postValue(self.buildSummary(dailyLimitCardRules))
            self.limitDetailsLiveData.postValue(self.buildSummary(weeklyLimitCardRules))
            if (ruleState != null) {
                self.ruleStateLiveData.postValue(self.buildSummary(ruleState))
            }
            isMccEnabled?.let {
                self.loadingLiveData.postValue(self.buildSummary(isMccEnabled))
            }
        }
        BindingViewModel.postError("MyCardLimitsVM.getCardRules")
    }

    /**
     * Passes the account list unchanged to the caller's function.
     */
    private fun getCardAccountSummary(list: List<AccountResponse>, actionFn: ExpenseActionFunction) {
        actionFn.invoke(list)
    }

    private fun getSummaryData(data: MutableList<AccountStatement>?, summaryUpdateFunction: SummaryUpdateFunction) {
        // A null statement list is dropped and the function is not called at all.
        data?.let { summaryUpdateFunction.invoke(data) }
    }

    /**
     * Saves the account on the session context before isManagerInSelectedComp is checked.
     */
    private fun loadSummaryHighlights(response: AccountResponse, self: AccountDataLoader) {
        val sessionContext = self.sessionContext
        sessionContext.accountResponse = response
        // For a manager in the selected company, the credit limit slot of the highlight is null
        // and only the available and balance amounts are shown.
        self.summaryData.value = if (sessionContext.isManagerInSelectedComp()) {
            SummaryHighlight(
                self.amountFormatter.formatAmount(response.availableAmount),
                null,
                self.amountFormatter.formatAmount(response.balanceAmount)
            )
        } else {
            SummaryHighlight(
                self.amountFormatter.formatAmount(response.availableAmount),
                self.amountFormatter.formatCreditLimit(response.creditLimit),
                self.amountFormatter.formatAmount(response.balanceAmount)
            )
        }
    }

    private fun reportLostOrStolen(json: JSONObject, activity: LostOrStolenCardActivity) {
        // Ends the request state before the body is checked, so the loading state closes on
        // success and on failure alike.
        activity.endingRequest("LostStolenCardAtvy.reportLostStolen")

        // optString turns a JSON boolean true into the text "true", and the comparison ignores
        // case, so true, "true" and "TRUE" all count as success. A missing key gives an empty
        // string and takes the failure branch.
        if (json.optString("success").equals("true", ignoreCase = true)) {
            FirebaseLogEvents.Feature.Cards.LostStolen("Success")
            if (json.has("codeParams") && json.getJSONObject("codeParams").has("lastFour")) {
                val lastFour = json.getJSONObject("codeParams").getString("lastFour")
                // Writes to a field reached through the ManageCardFragment class rather than an
                // instance, so the new last four digits are held outside this activity.
                ManageCardFragment.cardCountLabel.value = lastFour

                // With last four digits present, the next screen receives the shipping flag set to
                // true along with the account, the user and the digits taken from this activity's
                // view model.
                val intent = Intent(activity, LostOrStolenCardReportingActivity::class.java)
                intent.putExtra("isCardAutomaticallyShipped", true)
                intent.putExtra("accountToBeUsed", (activity.viewModel as LostOrStolenCardViewModel).account)
                intent.putExtra("userToBeUsed", (activity.viewModel as LostOrStolenCardViewModel).user)
                intent.putExtra("lastFour", lastFour)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Without last four digits, only the shipping flag, set to false, is passed on.
                val intent = Intent(activity, LostOrStolenCardReportingActivity::class.java)
                intent.putExtra("isCardAutomaticallyShipped", false)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            // On failure the activity stays open and the server's reason text is shown in a short
            // toast.
            Toast.makeText(activity, json.getString("reason"), Toast.LENGTH_SHORT).show()
        }
    }

    private fun replaceDamagedCard(json: JSONObject, self: ReplaceCardNewViewModel) {
        FirebaseLogEvents.Feature.Cards.Replace("Damaged")
        BindingViewModel.postError("ReplaceCardNewVM.replaceDamagedCard")
        val type = object : TypeToken<AccountResponse>() {}.type
        val list =
            try {
                val accountSF = Gson().fromJson<AccountResponse>(json.toString(), type)
                accountSF
            } catch (_: Exception) {
                null
            }
        // The card's last four digits are read with getString, which throws JSONException when the
        // key is absent, and in that case resultLiveData is not set.
        self.selectedCardInfo = json.getString("lastFour")
        self.resultLiveData.value = true
    }

    private fun resetPin(json: JSONObject, self: ResetPinViewModel) {
        FirebaseLogEvents.Feature.Cards.Reset_PIN()
        BindingViewModel.postError("ResetPinVM.resetPin")
        self.newPinResult.value = true
    }

    /**
     * The virtual cards are turned into AccountResponse rows so that they can appear in the same
     * list as the physical accounts.
     */
    private fun getVirtualCards(response: VirtualCardResponse, self: SelectCardViewModel) {
        if (!response.virtualCard.isNullOrEmpty()) {
            // This is the view model's cached list itself, so the new rows are appended to
            // whatever it already holds, and accountsData receives that same list.
            val accountList: MutableList<AccountResponse> = self.cachedItems
            response.virtualCard?.forEach {
                val accountResponse = AccountResponse()
                // A null name on card stays null and is not converted to sentence case.
                accountResponse.nameOnCard = it.data.nameOnCard?.let(StringUtils::toSentenceCase)
                accountResponse.lastFour = it.data.cardLastFour
                accountResponse.cardType = it.data.type
                accountResponse.expiryYYMM = StringUtils.reorderDashedPair(it.data.cardExp)
                val cardStatus = CardStatus()
                val derivedStatus = DerivedStatus()
                // The status code is lowercased twice: once with Locale.ROOT for cardStatusType,
                // and again with the device locale, which overwrites the derived status code set
                // here.
                derivedStatus.code = it.data.cardStatus
                cardStatus.derivedStatus = derivedStatus
                accountResponse.cardStatus = cardStatus
                accountResponse.id = it.data.id
                accountResponse.cardStatusType = it.data.cardStatus?.lowercase(Locale.ROOT)
                accountResponse.cardStatus?.derivedStatus?.code = it.data.cardStatus?.lowercase(Locale.getDefault())
                // These fixed values replace the card type copied from the data earlier, so every
                // row built here is labeled as a virtual card of type VirtualAccount.
                accountResponse.cardType = "Virtual Card"
                accountResponse.accountType = "VirtualAccount"
                accountList.add(accountResponse)
            }
            // Posted only when at least one card arrived; a null or empty list leaves accountsData
            // unchanged.
            self.accountsData.value = accountList
        }
        BindingViewModel.postError("SelectVirtualCardViewModel.getVirtualCard")
    }

    private fun updatePaperlessSettings(json: JSONObject, self: EnablePaperlessFragment) {
        // The analytics label comes from the radio button as it is checked when the response
        // arrives, not from the body.
        val paperlessAction = if (self.firstRadioButton.isChecked) "Enabled" else "Disabled"
        FirebaseLogEvents.Feature.Cards.Paperless(paperlessAction)
        self.endingRequest("EnablePaperlessFrag.updatePaperlessSettings")
    }

    private fun getFraudAlertDetails(detailsModel: FraudAlertDetails, self: FraudAlertDetailViewModel) {
        self.statusMessage.value = detailsModel
        BindingViewModel.postError("FraudAlertDetailVM.getFraudAlertDetails")
    }

    private fun summaryAccountUpdate(data: MutableList<AccountStatement>, self: SummayAccountViewModel) {
        // The first statement is the source of most fields. The second statement supplies only its
        // ending balance, and getOrNull turns it into null when there is only one.
        val dues = data.firstOrNull()
        self.creditLimitLiveData.value = self.amountFormatter.formatCreditLimit(dues?.creditLimitAmt)
        self.pendingLiveData.value = self.amountFormatter.formatAmount(dues?.endingBalanceAmt)
        self.labelLiveData.value = self.amountFormatter.formatAmount(data.getOrNull(1)?.endingBalanceAmt)
        self.primaryAccountLiveData.value = dues?.paymentDueDt
        self.nameLiveData.value = self.amountFormatter.formatAmount(dues?.paymentDueAmt)
        self.lastUpdatedLiveData.value = self.amountFormatter.formatAmount(dues?.paymentAmt)
        // Set to true even when the list is empty; in that case every formatter call above
        // receives null.
        self.corporateAccountLiveData.value = true
    }

    private fun getBillingStatements(billingData: VirtualcardBillingData, viewModel: VirtualCardTransactionHostViewModel) {
        billingData.virtualStmtList.forEach {
            app.util.DateViewHelpers.parseServerDate(it)
        }
        // Dates keep the order of virtualStmtList, so index i of statementDates matches statement
        // i.
        val billingCycleFormatted = mutableListOf<Long>()
        billingData.virtualStmtList.forEach {
            val duration = app.util.DateViewHelpers.parseServerDate(it)
            billingCycleFormatted.add(duration)
        }
        // The dates are stored before the loaded flag is set, so code that reacts to the flag
        // already sees the new dates.
        viewModel.statementDates = billingCycleFormatted
        viewModel.statementsLoaded.value = true
    }

    private fun getProvisioningAccounts(account: ActiveProvisioningAccount, self: ActiveFundingAccountsViewModel) {
        // The list inside the live data is cleared and refilled in place rather than replaced with
        // a new list.
        self.accountList.value.clear()
        self.accountList.value.addAll(account.accounts)
        self.totalCount = account.totalCount
    }

    private fun lockUnlockCard(fragment: BaseFragment) {
        // The event is published before the request ends; the response body is not read.
        MessageBus.getInstance().publish(CompatHelper(21))
        fragment.endingRequest("BaseFrag.lockUnlockCard")
    }

    private fun submitExpenseReport(json: JSONObject, self: ReportSubmitAction) {
        val type = object : TypeToken<CreateExpenseReportResponse>() {}.type
        val response =
            try {
                val accountSF = Gson().fromJson<CreateExpenseReportResponse>(json.toString(), type)
                accountSF
            } catch (_: Exception) {
                null
            }
        // A parse failure does not throw here; the callback instead receives an error result
        // wrapping a JsonSyntaxException.
        val results = if (response != null)
            ResponseResults.ok(response)
        else
            ResponseResults.error(JsonSyntaxException("Failed to parse response"))
        self(results)
    }

    private fun getMcc(code: MerchantCategoryCode, viewModel: MerchantCategoryCodeViewModel) {
        // Replaces the list contents in place, the same way the provisioning accounts and users
        // handlers do.
        viewModel.resultList.value.clear()
        viewModel.resultList.value.addAll(code.mccCode)
        // The server total is converted with toInt before it is stored.
        viewModel.totalCount = code.totalCount.toInt()
    }

    private fun getVirtualCardDetails(accountResponse: VirtualCardDetails, viewModel: ViewVirtualCardViewModel) {
        // The loading flag is cleared before the details are read, so if virtualCard is null the
        // !! throws with loading already false.
        viewModel.loadingLive.value = false
        viewModel.virtualAccountLive.value = accountResponse.virtualCard!!
    }

    private fun getPaymentMethods(response: PayersResponse, self: PaymentMethodViewModel) {
        BindingViewModel.postError("PaymentMethodVM.getListData")
        // Shows the payers exactly as the server returned them, with no filtering.
        self.listData.value = response.payers
    }

    private fun getUsers(code: Users, viewModel: UsersViewModel) {
        // Clears and refills the users list in place, then stores the server total.
        viewModel.resultList.value.clear()
        viewModel.resultList.value.addAll(code.userProfileData)
        viewModel.totalCount = code.totalCount.toInt()
    }

    /**
     * Decides whether a scheduled payment is pending and, if so, which schedule type it uses, and
     * reports the result through the view model's live data flags.
     */
    private fun getPaymentHistory(json: JSONObject, viewModel: MakePaymentViewModel) {
        val type = object : TypeToken<PaymentHistoryResponse>() {}.type
        val data =
            try {
                Gson().fromJson<PaymentHistoryResponse>(json.toString(), type)
            } catch (e: Exception) {
                null
            }
        // An empty payment list means nothing is scheduled, so the auto pay flag goes false and
        // the method returns early.
        if (data != null && data.existingPayment?.isEmpty() == true) {
            viewModel.autoPayLoadedLive.value = false
            BindingViewModel.postError("ScheduledPaymentVM.getHistory")
            return
        }

        // Payments exist but none of them is pending.
        data?.let {
            if (it.existingPayment?.isNullOrEmpty() == false
                && it.existingPayment?.any { autoPayItem ->
                    autoPayItem.status == "Payment_Pending"
                } == false
            ) {
                viewModel.autoPayLoadedLive.value = false
                BindingViewModel.postError("ScheduledPaymentVM.getHistory")
                return
            }
        }

        // A body that failed to parse gives a null data object. Both early exits are then skipped,
        // this list is empty, and autoPayLoadedLive ends as true.
        val existingPayments = data?.existingPayment ?: emptyList()
        // Only pending payments whose method is not AutoPay reach the when. Each schedule type
        // sets its own flag to true, and this loop never sets a flag back to false. For example,
        // pending Minimum_Due and Fixed_Amount payments set both cancelLive and loadingLive. An
        // unknown schedule type sets no flag.
        for (item in existingPayments) {
            if (item.method == "AutoPay" || item.status != "Payment_Pending") {
                continue
            }

            when (item.scheduleType) {
                "Minimum_Due" -> viewModel.cancelLive.value = true
                "Last_Statement_Balance" -> viewModel.successLive.value = true
                "Fixed_Amount" -> viewModel.loadingLive.value = true
                "Current_Balance" -> viewModel.refreshLive.value = true
            }
        }

        viewModel.autoPayLoadedLive.value = true
        BindingViewModel.postError("ScheduledPaymentVM.getHistory")
    }

    private fun getCardHolderAccounts(data: CardHolderAccounts, viewModel: CreateVirtualCardViewModel) {
        // Loading is cleared before the accounts are published.
        viewModel.loadingState.value = false
        viewModel.cardHolderAccounts.value = data
        BindingViewModel.postError("CreateVirtualCardViewModel.getCardHolderAccounts")
    }

    private fun makePayment(json: JSONObject?, fragment: MakePaymentFragment) {
        // Every exception inside is only printed, with no dialog or toast. This covers a
        // JSONException from a missing success key. An amount that is not a number is treated
        // as absent.
        try {
            if (json != null) {
                // Ends the request only for a non-null body; the null branch shows its toast
                // without calling endingRequest.
                fragment.endingRequest("MakePayment.makePaymentResponse")
                // The key name comes from a string resource. getBoolean also accepts the strings
                // "true" and "false", and throws when the key is missing, which the catch below
                // absorbs. When the value is false, no message is shown.
                if (json.getBoolean(fragment.getString(R.string.success))) {
                    // An amount that already carries the currency symbol (a formatted figure) is
                    // shown as it is. Otherwise commas are stripped and the number is formatted,
                    // so "1,250" becomes 1250.0 before formatting.
                    val amountMessage =
                        fragment.amount?.takeIf {
                            it.contains(fragment.getString(R.string.currencySymbol))
                        } ?: if (fragment.amount?.contains(",") == true) {
                            fragment.uiUtils.formatAmount(
                                fragment.amount?.replace(",", "")?.toDoubleOrNull()
                            )
                        } else {
                            fragment.uiUtils.formatAmount(fragment.amount?.toDoubleOrNull())
                        }

                    val paymentDate =
                        fragment.paymentDate?.let {
                            // The payment date is formatted in UTC; a null date becomes an empty
                            // string in the message.
                            app.util.DateViewHelpers.formatDate(fragment.requireContext(), it, "UTC")
                        }

                    val message = if (amountMessage != null) {
                        fragment.buildStyledMessage(
                            (fragment.viewModel as MakePaymentFragmentViewModel).payerNickName.value.orEmpty(),
                            amountMessage,
                            paymentDate.orEmpty()
                        )
                    } else {
                        null
                    }

                    // If the fragment is no longer attached, context is null and no dialog is
                    // shown.
                    fragment.context?.let { context ->
                        showOkDialogWithDefaults(
                            context,
                            R.string.response_payment_received,
                            message,
                            null,
                            MakePaymentFragmentAction(fragment, 17)
                        )
                    }
                }
            } else {
                Log.d("make payment suceess body", "success null-------------")
                Toast.makeText(fragment.context, "Response is null", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showActivationFailure(activity: ActivateAccountFailureActivity) {
        // The response is ignored; the error text is the reset password message with the admin
        // string filled into its placeholder.
        activity.errorMessage.value = activity.getString(R.string.reset_password_sent_message, activity.getString(R.string.admin))
    }

    /**
     * The steps run in order: log the deletion, end the request, close through the fragment's
     * close action, then reload the payers list.
     */
    private fun deletePaymentMethod(fragment: PaymentAccountsFragment) {
        FirebaseLogEvents.Feature.Payments.Account("Deleted")
        fragment.endingRequest("PaymentAccountsFrag.deletePayerAccount")
        (fragment.onCloseAction as () -> Unit).invoke()
        fragment.viewModel.loadPayers(-1)
    }
}
