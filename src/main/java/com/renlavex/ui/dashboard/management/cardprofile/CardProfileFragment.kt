/*
 * Shows the card profile of a selected account and user. onViewCreated sets things up in order: it
 * binds form fields from cached or freshly fetched metadata, moves the arguments into the view
 * model and loads the profile, then sets the canEdit rule. It then adds the LiveData observers,
 * fetches the account list, wires clicks and the change-request result, and applies the
 * charged-off lockout. CardProfileViewModel holds the shared state. cardProfileForAccount and
 * canEdit drive the views, and accountResponses is copied into the profile on every click before
 * navigating.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.backbutton.addBackButton
import app.errors.RequestManager
import app.dispatch2.CallbackDispatcher
import app.autopay.ViewBindingAction
import app.ui.cardprofile.CardProfileBindingAction
import requests.TextRequest
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.Address
import com.evravex.renlavex.data.CardProfileResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentCardProfileBinding

class CardProfileFragment : BaseViewModelFragment<CardProfileViewModel,
        FragmentCardProfileBinding>(), View.OnClickListener {

    /** The binding block under the parameter name this screen passes it by. */
    override fun withViewBinding(invoke: FragmentCardProfileBinding.() -> Any?) = super.withViewBinding(invoke)

    // The result card of a change request (llActionLayout, filled by DispatchLambda 11/12) under
    // the names onViewCreated's blocks use: it starts hidden, as a tap on it hides it, and its card
    // line (cardLastFourText) holds the profile's cards' last four digits, shown only when it has text.
    private fun FragmentCardProfileBinding.hideUserActionCardInfo() { llActionLayout.visibility = View.GONE }
    private val FragmentCardProfileBinding.cardDisplay get() = cardLastFourText
    /**
     * Joins each account's last four with commas and no spaces. For example, accounts ending 1234
     * and 5678 give "1234,5678", and an empty account list gives an empty string.
     */
    private val CardProfileForAccountResponse.card get() = accounts.joinToString(",") { it.cardLastFour }
    private fun RenlaVexTextView.updateCard(lastFour: String) { text = lastFour }
    /**
     * Null or empty text hides the line. Any other text shows it, even a lone comma from accounts
     * with empty last fours.
     */
    private fun RenlaVexTextView.onCardActionCardInfoStateCallback() { visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE }
    private fun FragmentCardProfileBinding.onCardActionCardInfoStateCallback() = cardDisplay.onCardActionCardInfoStateCallback()

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadCardProfileDetails()
        }
    }

    /**
     * Binds the fields of the card profile metadata to the views
     */
    fun bindCardProfileFields() {
        // Flattens every group's fields into one sequence. A null metadata, groups list or fields
        // list contributes nothing, and null fields are dropped.
        sessionContext.cardProfileMetadata?.groups.orEmpty().asSequence().flatMap {
            it.fields ?: emptyList() }.filterNotNull().forEach{
            var isTo : FieldLabel? = null
            val fieldName = it.labelName
            // Finds the first FieldLabel constant whose name equals the label, ignoring case, and
            // return@run stops the scan there. A null label is compared as the text "null". Labels
            // with no matching constant leave isTo null and are skipped below.
            run {
                FieldLabel.values().forEach {
                    if (it.name.equals(fieldName.toString(), true)) {
                        isTo = it
                        return@run
                    }
                }
            }
            withViewBinding(invoke = {isTo?.let { it1 -> ViewBindingAction(it1, 26, it)(this) }}
            )
        }
    }

    /**
     * Loads the card profile details again when the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated on the first display too, so that display requests the
        // profile twice. Later returns to the screen reload it only from here.
        viewModel.loadCardProfileDetails();
    }
    /**
     * Method for binding View data
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val it = viewModel
        // The metadata is cached on the session context and fetched only while that cache is
        // unset. Otherwise the fields bind straight from the cache.
        if (sessionContext.cardProfileMetadata == null) {
            val isFrom = { bindCardProfileFields() }
            val isTo = "${it.config.apiV2Url()}/template/meta-form/cardProfile"
            // The metadata is stored before binding because bindCardProfileFields reads it from
            // sessionContext, not from an argument.
            val responseCallback = { metadata: CardProfileResponse? ->
                it.sessionContext.cardProfileMetadata = metadata
                isFrom()
            }
            // On failure only a toast shows, and only if the fragment still has a context. The
            // cache stays null, so the next onViewCreated fetches again.
            val errorHandler: (Exception) -> Unit = {
                context?.let { ctx -> Toast.makeText(ctx, R.string.e200, Toast.LENGTH_SHORT).show() }
            }
            val apiService = it.repository
            // Gson returns null for empty text, and the callback stores that null as is.
            val isTo1 = TextRequest(
                0, isTo, { response: String ->
                    responseCallback(Gson().fromJson(response, CardProfileResponse::class.java))
                }, errorHandler
            )
            RequestManager.addToQueue(apiService.requestQueue, isTo1)
        }
        else {
            bindCardProfileFields()
        }
        // These must be set before loadCardProfileDetails, because its URL uses selectedAccount's
        // id. A missing "Accounts" argument puts the text "null" in the URL.
        viewModel.selectedAccount = arguments?.getSerializable("Accounts") as AccountResponse?
        viewModel.selectedUser = arguments?.getSerializable("UserToBeUsed") as User?
        viewModel.loadCardProfileDetails();

            //This decides whether the edit option is shown
            val sessionContext = it.sessionContext
            // The edit rule is checked in order. A reporting admin viewing their own user cannot
            // edit. A manager viewing another user can. Anyone else can edit only as an admin of
            // the selected company. If both user ids are null they compare equal, so the first
            // branch applies.
            val handler = sessionContext.isReportingAdmin()
            if (handler && sessionContext.getLoggedInUser()?.id == it.selectedUser?.id) {
                it.canEdit.value = false
            } else if (sessionContext.isManagerInSelectedComp() &&
                sessionContext.getLoggedInUser()?.id != it.selectedUser?.id) {
                //This is for manager
                it.canEdit.value = true
            } else {
                //This is for admin
                it.canEdit.value = sessionContext.isAdminInSelectedComp()
            }
        withViewBinding(
            invoke = {
                hideUserActionCardInfo()
                cardDisplay
                    .onCardActionCardInfoStateCallback()
            })
        // Each profile emission rewrites the card line with the joined last fours, then hides the
        // line if that text is empty. A null emission clears the line.
        it.cardProfileForAccount.observe(viewLifecycleOwner) { response ->

                withViewBinding(
                    invoke = {
                        withViewBinding(
                            invoke = {
                                cardDisplay.updateCard(response?.card.orEmpty()) })

                        onCardActionCardInfoStateCallback()
                    }) }
        it.canEdit.observe(viewLifecycleOwner) { _ ->
                withViewBinding(
                    invoke = {
                        onCardActionCardInfoStateCallback()
                    })
            }

        // The profile's own views: the loaded profile (mode 0), the edit wording (mode 1), and the
        // role rules and click listeners of the change requests (modes 2 and 3).
        it.cardProfileForAccount.observe(viewLifecycleOwner) { response -> CardProfileBindingAction(this, 0)(response) }
        it.canEdit.observe(viewLifecycleOwner) { canEdit -> CardProfileBindingAction(this, 1)(canEdit) }
        withViewBinding { CardProfileBindingAction(this@CardProfileFragment, 2)(this); CardProfileBindingAction(this@CardProfileFragment, 3)(this) }

        // A missing client id becomes the text "null". accountResponses stays null until this
        // fetch returns, and a failed fetch is ignored.
        val currentClientId = it.sessionContext.currentSelectedClient.value?.client?.id.toString()
        val userId = it.selectedUser?.id
        it.repository.fetchAccounts(null, currentClientId, userId, { accounts -> it.accountResponses = accounts as ArrayList<AccountResponse>? }, { })

        withViewBinding(
            invoke = {
                addCardSpend
                    .setOnClickListener(this@CardProfileFragment)
                changeSecurityInfo
                    .setOnClickListener(this@CardProfileFragment)
                flHomeAddressContainer
                    .setOnClickListener(this@CardProfileFragment)
                flAlternateAddressContainer
                    .setOnClickListener(this@CardProfileFragment)
                flBusinessAddressContainer
                    .setOnClickListener(this@CardProfileFragment)
                flCardAddressContainer
                    .setOnClickListener(this@CardProfileFragment)
                flStatementAddressContainer
                    .setOnClickListener(this@CardProfileFragment) })

        DashboardActivity_New.backActionStack.addBackButton { }
        // When a change screen reports back, the profile is reloaded first. The same key and
        // bundle then go to CallbackDispatcher.
        setFragmentResultListener("changeInfoRequest") { key, result ->
            viewModel.loadCardProfileDetails()
            // The request's result card (CallbackDispatcher 25: what was asked, and for which cards).
            CallbackDispatcher(25, this)(key, result)
        }

        // The status is compared ignoring case, and a null account or status never matches. Only
        // the add-spend and security-info buttons are disabled and greyed; the address containers
        // stay clickable.
        if (viewModel.selectedAccount?.cardStatusDisplay.equals("chargedOff", true)) {

            withViewBinding(
                invoke = {
                    addCardSpend
                        .isEnabled = false
                    addCardSpend
                        .setTextColor(ContextCompat.getColor(root.context, R.color.black_color_alpha))
                    addCardSpend
                        .setDrawableTint(ContextCompat.getColor(root.context, R.color.borderColorForDisabledEditText))
                    changeSecurityInfo
                        .isEnabled = false
                    changeSecurityInfo
                        .setTextColor(ContextCompat.getColor(root.context, R.color.black_color_alpha))
                    changeSecurityInfo
                        .setDrawableTint(ContextCompat.getColor(root.context, R.color.borderColorForDisabledEditText)) })
        }
    }

    /**
     * Handles clicks on the card profile options
     */
    override fun onClick(isFrom: View?) {
        // Every click, whatever its target, first rebuilds the current profile's accounts from
        // accountResponses, keeping each id and last four as strings (a null last four becomes
        // "null"). The LiveData value is changed in place, so observers are not notified. A null
        // profile value means nothing changes. A null accountResponses leaves an empty list.
        viewModel.cardProfileForAccount.value?.accounts =  ArrayList()
        viewModel.accountResponses?.forEach{
            val accountResponse = Accounts()
            accountResponse.id = it.id.toString()
            accountResponse.cardLastFour = it.lastFour.toString()
            viewModel.cardProfileForAccount.value?.accounts?.add(accountResponse)
        }
        when(isFrom?.id){
            R.id.btnBack -> {
                // Pops back with the same account, user, profile and account list that the address
                // editors receive.
                navController?.navigate(
                    R.id.action_cardProfileFragment_pop,
                    bundleOf(
                        "AccountToBeUsed" to viewModel.selectedAccount,
                        "UserToBeUsed" to viewModel.selectedUser,
                        "OtherCards" to viewModel.otherCards,
                        "cardProfileForAccountObj" to viewModel.cardProfileForAccount.value,
                        "accountResponses" to viewModel.accountResponses?.toTypedArray()
                    )
                )
            }
            // HOME, CARD and STATEMENT open the card profile editor. ALTERNATE and BUSINESS open
            // the alternate address editor. Both get the same bundle keys. The profile's "change"
            // links (CardProfileBindingAction 3) open the editor of their address: correspondence
            // HOME, work BUSINESS; the result card's close icon hides it.
            R.id.fl_home_address_container, viewBinding.correspondenceAddressChangeRequest.id -> {
                navigateToAddressOfType("HOME")
            }
            R.id.fl_alternate_address_container, viewBinding.alternateAddressChange.id -> {
                navigateToAdditionalAddressOfType("ALTERNATE")
            }
            R.id.fl_business_address_container, viewBinding.workAddressChangeRequest.id -> {
                navigateToAdditionalAddressOfType("BUSINESS")
            }
            R.id.fl_card_address_container, viewBinding.cardDeliveryAddressChangeRequest.id -> {
                navigateToAddressOfType("CARD")
            }
            R.id.fl_statement_address_container, viewBinding.statementDeliveryAddressChangeRequest.id -> {
                navigateToAddressOfType("STATEMENT")
            }
            // The contact link opens the contact change request with the profile and its cards.
            viewBinding.contactInfoChangeRequest.id -> {
                navController?.navigate(
                    R.id.action_cardProfileFragment_to_contactInfoChangeRequestFragment,
                    bundleOf(
                        "AccountToBeUsed" to viewModel.selectedAccount,
                        "UserToBeUsed" to viewModel.selectedUser,
                        "cardProfileForAccountObj" to viewModel.cardProfileForAccount.value,
                        "accountResponses" to viewModel.accountResponses?.toTypedArray()
                    ))
            }
            R.id.llActionLayout, viewBinding.closeActionCard.id -> {
                // 8 is View.GONE, the same value that hideUserActionCardInfo sets.
                viewBinding.llActionLayout.visibility = 8
            }
        }
    }

    /**
     * Navigates to the alternate or business address screen for the given type
     */
    fun navigateToAdditionalAddressOfType(addressType: String) {
        // A null navController makes this a no-op. A null accountResponses is passed as null
        // rather than an empty array.
        navController?.navigate(
            R.id.action_cardProfileFragment_to_editAlternateAddressFragment,
            bundleOf(
                "AddressType" to addressType,
                "AccountToBeUsed" to viewModel.selectedAccount,
                "UserToBeUsed" to viewModel.selectedUser,
                "OtherCards" to viewModel.otherCards,
                "cardProfileForAccountObj" to viewModel.cardProfileForAccount.value,
                "accountResponses" to viewModel.accountResponses?.toTypedArray()
            ))
    }

    /**
     * Navigates to the address screen for the given type
     */
    fun navigateToAddressOfType(addressType: String) {
        navController?.navigate(
            R.id.action_cardProfileFragment_to_editCardProfileFragment,
            bundleOf(
                "AddressType" to addressType,
                "AccountToBeUsed" to viewModel.selectedAccount,
                "UserToBeUsed" to viewModel.selectedUser,
                "OtherCards" to viewModel.otherCards,
                "cardProfileForAccountObj" to viewModel.cardProfileForAccount.value,
                "accountResponses" to viewModel.accountResponses?.toTypedArray()
            ))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Fills a blank text view with the formatted address.
         */
        @JvmStatic
        fun formatAddressIntoView(
            fragment: CardProfileFragment,
            textView: RenlaVexTextView,
            address: Address?
        ) {
            val userValue = textView.text.toString()
            // Existing text is never overwritten, and a null address leaves a blank view blank.
            if (userValue.isBlank() && address != null) {
                // Empty street lines and empty city parts are dropped. For example, lines ["L1",
                // "", "L2"] give "L1, L2", and city ["C1", "C2"] gives "C1 C2". A list holding
                // only empty strings still joins to "", which is not null and so stays in the
                // final text.
                val streetLine = address.streetAddressLine?.filter { it.isNotEmpty() }
                val streetAddress = streetLine?.joinToString(", ")
                val cityList = address.city?.filter { it.isNotEmpty() }
                val city = cityList?.joinToString(" ")
                // Null parts are dropped and the rest join with ", ". For example, state null, zip
                // "Z" and country "N" give "L1, L2, C1 C2, Z, N". Empty strings are kept.
                textView.text = arrayOf(streetAddress, city, address.state, address.zipCode, address.country).filterNotNull().joinToString(", ")
            }
        }
    }
}
