/*
 * Holds the card profile, user and account that the change request works on, tracks edit
 * permission and submitting state, and builds and sends the update request. The fragment must call
 * setCardProfileForAccountObj before anything reads the profile, because the lateinit field throws
 * until it is set. cardProfileHelpers must also be assigned before updateCardProfile is called.
 * Address-type choices are written into the held profile object in place, and updateCardProfile
 * later reads them back from there.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import androidx.lifecycle.MutableLiveData

import app.dashboard.callbacks.ErrorHandler
import app.ui.cardprofile.CardProfileUpdater
import pointer.OnToggleCallback as ActionLambda

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.CardProfileDataRequest
import com.evravex.renlavex.data.CardProfileForAccountRequest
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.data.User

class CorrespondenceAddressChangeRequestViewModel(
    val sessionContext: SessionContext,
    val repository: ErrorHandler?
) : BindingViewModel() {
    private lateinit var cardProfileForAccountObj: CardProfileForAccountResponse
    lateinit var cardProfileHelpers: CardProfileUpdater
    fun getCardProfileForAccountObj(): CardProfileForAccountResponse {
        return cardProfileForAccountObj
    }

    fun setCardProfileForAccountObj(response: CardProfileForAccountResponse) {
        cardProfileForAccountObj = response
    }

    /**
     * Keys other than "CARD", "STATEMENT" and "HOME" change nothing; a null type is stored as
     * given.
     */
    fun setAddressTypeFor(newAddressType: String?, key: String) {
        when(key) {
            "CARD" ->  getCardProfileForAccountObj().data.cardAddressType = newAddressType
            "STATEMENT" ->  getCardProfileForAccountObj().data.statementAddressType = newAddressType
            "HOME"  ->  getCardProfileForAccountObj().data.correspondenceAddressType = newAddressType
        }
    }
    /**
     * For example, "BUSINESS" sets the correspondence, card and statement address types to
     * "BUSINESS" in a single call.
     */
    fun setAllAddressTypes(type: String) {
        getCardProfileForAccountObj().data.run {
            correspondenceAddressType = type
            cardAddressType = type
            statementAddressType = type
        }
    }

    var otherCards: Boolean = false

    /**
     * Has no value until the fragment sets it; isSubmitting starts at false.
     */
    val canEdit = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData(false)
    var selectedAccounts = ArrayList<Accounts>()
    private var userToBeUsed: User? = null
    val accountResponses = arrayListOf<AccountResponse>()
    private var accountToBeUsed: AccountResponse? = null


     /**
      * The address entries are edited in place, so their description and indicator stay null in
      * the held profile after this call. The request is then given that same list, not a copy.
      */
     fun updateCardProfile(comments: String) {
        val cardProfileData = CardProfileDataRequest()

        getCardProfileForAccountObj().data.address.forEach {
            it.addressDescription = null
            it.addressIndicator = null
        }
        cardProfileData.address = getCardProfileForAccountObj().data.address
        cardProfileData.correspondenceAddressType =
            getCardProfileForAccountObj().data.correspondenceAddressType
        cardProfileData.statementAddressType =
            getCardProfileForAccountObj().data.statementAddressType
        cardProfileData.cardAddressType = getCardProfileForAccountObj().data.cardAddressType
        val cardProfileForAccountRequest = UpdateCardProfileForAccountRequest()
        // With no account set, the safe calls yield null, and toString turns that into the text
        // "null" for both values.
        val acc = Accounts(getAccountToBeUsed()?.id.toString(), getAccountToBeUsed()?.lastFour.toString())
        // The account is added to a copy of selectedAccounts, so each call sends it once.
        val requestAccounts = ArrayList(selectedAccounts)
        requestAccounts.add(acc)

        cardProfileForAccountRequest.crData =  CardProfileForAccountRequest(requestAccounts, getCardProfileForAccountObj().updateUserProfile, cardProfileData)
        cardProfileForAccountRequest.message = comments
        cardProfileForAccountRequest.type =  "ACCOUNT_PROFILE"
        postSuccess("Crrspndnce.updateCardProfile")

        // canEdit counts as true only when it holds exactly true; a null value passes false. The
        // client id becomes an empty string when no client is selected.
        cardProfileHelpers.updateCardProfile(
            canEdit.value == true,
            sessionContext.currentSelectedClient.value?.client?.id ?: "",
            getAccountToBeUsed()?.userId.toString(),
            cardProfileForAccountRequest,
            ActionLambda(27, this) as (Any) -> Unit
        )
    }

    fun getUserToBeUsed(): User? {
        return userToBeUsed
    }

    fun setUserToBeUsed(user: User) {
        userToBeUsed = user
    }

    fun getAccountToBeUsed(): AccountResponse? {
        return accountToBeUsed
    }

    fun setAccountToBeUsed(account: AccountResponse) {
        accountToBeUsed = account
    }
}
