/*
 * Holds the state of the form that creates or edits a virtual card and turns it into the JSON body
 * of the request. Form events replace fields of formState through copy, and validation events flip
 * one of seven flags in validationState. The invoice, merchant and merchant-category lists are not
 * written by this class and are read back only at build time. buildCardRequest reads formState,
 * ttl, cardId, those lists and the session, so all of them must be set before it is called.
 * Updates swap whole values in the Compose state holders, so observers are notified.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.cardflow.VirtualCardStates
import app.cardflow.VirtualCardUpdateStates
import app.cardflow.copy
import app.changes.AmountChanged
import app.changes.AssignedUserChanged
import app.changes.CreditLimitChanged
import app.changes.DateChanged
import app.changes.DescriptionChanged
import app.changes.DescriptionUpdated
import app.changes.FormEvent
import app.changes.FundingAccountChanged
import app.changes.HolderNameUpdated
import app.changes.InvoicesUpdated
import app.changes.MccUpdated
import app.changes.MerchantsUpdated
import app.changes.TimeToLiveChanged
import app.changes.ValidationEvent
import app.changes.VirtualCardNameChanged
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import app.data.ApiService
import app.keys.findCurrencyByCode
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCr
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardMetaData
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import org.json.JSONArray
import org.json.JSONObject

class CreateVirtualCardViewModel(
    val sessionContext: SessionContext,
    val virtualCardRepository: ApiUrls,
    val cardService: ApiService,
    val accountRepository: ErrorHandler,
    val sessionManager: Utils,
    uiUtils: UiUtils,
) : BindingViewModel() {

    val virtualCardMetaData: VirtualCardMetaData = sessionContext.virtualCardMetaData ?: VirtualCardMetaData()
    /**
     * Sent unchanged as "ttl" by buildCardRequest; no event handler here writes it, so it stays
     * empty until assigned directly.
     */
    var ttl: String = ""
    val loadingState = mutableStateOf(false)
    var selectedAccount: AccountResponse? = AccountResponse()
    var selectedUser = UserProfileData()
    /**
     * Sent as "id" only when building an edit request.
     */
    var cardId: String
    var pendingName: String?
    var pendingDescription: String
    /**
     * Each invoice and merchant entry becomes one object in the request's arrays, in list order;
     * an empty list leaves its key out of the body.
     */
    val invoices = mutableStateListOf<Invoice>()
    val merchantDetailsList = mutableStateListOf<MerchantDetails>()
    val isSubmitting = mutableStateOf(false)
    val showError = mutableStateOf(false)
    /**
     * Renames the JVM getter, since the default name getFormState would clash with the
     * getFormState() function declared below.
     */
    @get:JvmName("formStateValue")
    val formState = mutableStateOf(
        VirtualCardStates(
            amount = "",
            virtualCardHolderName = "",
            description = "",
            timeToLiveDate = "",
            fundingAccount = AccountResponse(),
            userData = UserProfileData(),
        ),
    )
    /**
     * One flag per ValidationEvent subtype, seven in all, passed positionally and all starting
     * false.
     */
    val validationState = mutableStateOf(
        value = VirtualCardUpdateStates(false, false, false, false, false, false, false),
    )
    val amountFieldEnable = mutableStateOf(false)
    /**
     * Each code becomes {code, description, selected} in the "mccCode" array; left out when empty.
     */
    val mccList = mutableStateListOf<MerchantCategoryCodeDetails>()
    val selectedVirtualAccountState = mutableStateOf(
        value = VirtualAccount(),
    )
    val creditRequest = mutableStateOf(VirtualCardCr())
    val virtualAccountState = mutableStateOf(VirtualAccount())
    val virtualCardRequestState = mutableStateOf(VirtualCardCr())
    var virtualAccount = VirtualAccount()
    val cardHolderAccountsState = mutableStateOf(CardHolderAccounts())
    val availableAccounts: List<AccountResponse> = sessionContext.availableAccountListForLoggedInUser ?: emptyList()

    /* Read under these names by the form's composables and its save/sheet helpers. */
    val environment get() = virtualCardRepository
    val apiService get() = cardService
    val cardHolderAccounts get() = cardHolderAccountsState
    fun onEvent(event: FormEvent) = onFormEvent(event)
    /** Set when the card being edited has merchant category codes. */
    val isSaveEnabled = mutableStateOf(false)

    /** The form as it stood at the last answered save. */
    var lastSavedSelection: VirtualCardStates? = null

    /**
     * Kotlin requires these three properties, declared without initialisers, to be assigned here;
     * all start empty.
     */
    init {
        cardId = ""
        pendingName = ""
        pendingDescription = ""
    }

    fun getFormState(): MutableState<VirtualCardStates> = formState

    /**
     * Each branch swaps formState.value for a copy with one field changed, so Compose readers are
     * notified and the other fields keep their values; AmountChanged("150") after a DateChanged
     * keeps the date and sets amount to "150".
     */
    fun onFormEvent(event: FormEvent) {
        when (event) {
            is AmountChanged -> {
                formState.value = formState.value.copy(
                    amount = event.amount,
                )
            }

            is VirtualCardNameChanged -> {
                formState.value = formState.value.copy(
                    virtualCardHolderName = event.name,
                )
            }

            is DescriptionChanged -> {
                formState.value = formState.value.copy(
                    description = event.description,
                )
            }

            is DateChanged -> {
                formState.value = formState.value.copy(
                    timeToLiveDate = event.date,
                )
            }

            is FundingAccountChanged -> {
                formState.value = formState.value.copy(
                    fundingAccount = event.account,
                )
            }

            is AssignedUserChanged -> {
                formState.value = formState.value.copy(
                    userData = event.user,
                )
            }
        }
    }

    /**
     * Same copy-and-replace pattern applied to validationState: each event sets one flag to the
     * event's value and leaves the other six as they were.
     */
    fun onValidationEvent(event: ValidationEvent) {
        when (event) {
            is CreditLimitChanged -> {
                validationState.value = validationState.value.copy(
                    isCreditLimitUpdated = event.value,
                )
            }

            is DescriptionUpdated -> {
                validationState.value = validationState.value.copy(
                    isDescriptionUpdated = event.value,
                )
            }

            is TimeToLiveChanged -> {
                validationState.value = validationState.value.copy(
                    isTimeToLiveDateUpdated = event.value,
                )
            }

            is InvoicesUpdated -> {
                validationState.value = validationState.value.copy(
                    isInvoiceUpdated = event.value,
                )
            }

            is MccUpdated -> {
                validationState.value = validationState.value.copy(
                    isMccUpdated = event.value,
                )
            }

            is MerchantsUpdated -> {
                validationState.value = validationState.value.copy(
                    isMerchantsUpdated = event.value,
                )
            }

            is HolderNameUpdated -> {
                validationState.value = validationState.value.copy(
                    isVirtualCardHolderNameUpdated = event.value,
                )
            }
        }
    }

    /**
     * A create adds accountId when the funding account has an id, plus singleUse and userId; an
     * edit adds only id from cardId. Both then add the name, client id, ttl, credit limit and,
     * when non-empty, the description, invoices, merchants and category codes.
     */
    @Suppress("ktlint:standard:multiline-if-else")
    fun buildCardRequest(
        cardType: Int,
        isEdit: Boolean,
    ): JSONObject {
        val cardData = JSONObject()
        val currentState = getFormState()

        if (!isEdit) {
            if (currentState.value.fundingAccount.id != null) {
                cardData.put("accountId", currentState.value.fundingAccount.id)
            }
            // Only cardType 1 counts as single use; 0, 2 or any other number gives "N".
            val singleUseFlag = if (cardType == 1) "Y" else "N"
            cardData.put("singleUse", singleUseFlag)
            // Overwritten just below, since put replaces the value of an existing key.
            cardData.put("userId", currentState.value.userData.id)
        } else {
            cardData.put("id", cardId)
        }

        // Determine userId
        val userIdData = currentState.value.userData.id
        // Edits always send the logged-in user; a create sends the chosen user unless that id is
        // null or empty. A create with user id "u7" sends "u7", while one with "" sends the
        // logged-in user's id.
        if (isEdit || userIdData == null || userIdData.isEmpty()) {
            cardData.put("userId", sessionContext.getLoggedInUser()?.id)
        } else {
            cardData.put("userId", currentState.value.userData.id)
        }

        cardData.put("nameOnCard", currentState.value.virtualCardHolderName)
        // org.json removes a key put with a null value, so clientId is absent when no client is
        // selected.
        cardData.put("clientId", sessionContext.currentSelectedClient.value?.client?.id)
        cardData.put("ttl", ttl)

        if (currentState.value.description.isNotEmpty()) {
            cardData.put("description", currentState.value.description)
        }

        // Currency Handling
        val currencyObject = JSONObject()
        // The numeric code comes from looking up the logged-in user's bank currency code; with no
        // logged-in user or bank the chain yields null and an empty string is sent.
        val currency = sessionManager.sessionContext.getLoggedInUser()?.bank?.let { bank ->
            bank.currencyNumericCode.findCurrencyByCode()?.numericCode.toString()
        }

        currencyObject.put("numericCode", currency ?: "")
        currencyObject.put("alphaCode", sessionManager.alphaCode)
        currencyObject.put("currency", "US Dollar")

        val creditLimitObject = JSONObject()
        creditLimitObject.put("amount", currentState.value.amount.toDouble())
        creditLimitObject.put("currency", currencyObject)
        cardData.put("creditLimit", creditLimitObject)

        // Optional Objects Handling
        if (invoices.isNotEmpty()) {
            val invoiceArray = JSONArray()
            for (invoice in invoices) {
                val singleInvoice = JSONObject()
                singleInvoice.put("invoiceName", invoice.invoiceName)
                singleInvoice.put("invoiceNumber", invoice.invoiceNumber)
                invoiceArray.put(singleInvoice)
            }
            cardData.put("invoice", invoiceArray)
        }

        if (merchantDetailsList.isNotEmpty()) {
            val merchantArray = JSONArray()
            for (merchant in merchantDetailsList) {
                val singleMerchant = JSONObject()
                singleMerchant.put("id", merchant.merchantID)
                singleMerchant.put("name", merchant.merchantName)
                merchantArray.put(singleMerchant)
            }
            cardData.put("merchantDetails", merchantArray)
        }

        if (mccList.isNotEmpty()) {
            val mccArray = JSONArray()
            for (mcc in mccList) {
                val singleMcc = JSONObject()
                singleMcc.put("code", mcc.code)
                singleMcc.put("description", mcc.description)
                // Every listed code is sent as selected; dropping a code means removing it from
                // mccList.
                singleMcc.put("selected", true)
                mccArray.put(singleMcc)
            }
            cardData.put("mccCode", mccArray)
        }

        return cardData
    }
}
