/*
 * Shows a form for requesting a change to one address on a card profile, and sends that change as
 * an update request. onViewCreated reads the account, user, address type and profile from the
 * arguments, prefills the form from the stored address, queues the country and state list
 * requests, sets the approval flag, and attaches listeners and observers. Each text edit clears
 * that field's error and reruns validateFields, while the country and state fields open a bottom
 * sheet picker. On send, submitUpdate writes the form values into the profile's own address list
 * and builds a request that carries only that one address, then hands it to cardProfileHelpers.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.valueVersion
import app.ui.cardprofile.AddressInfoRequestCallback
import app.ui.cardprofile.AddressPrefillCallback
import app.ui.cardprofile.CardProfileUpdater
import app.ui.cardprofile.InjectableFragment
import app.ui.cardprofile.AddressOptionsLoader as LocationListErrorListener
import app.ui.cardprofile.AddressListResponseHandler as LocationListResponseListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.Address
import com.evravex.renlavex.data.CardProfileDataRequest
import com.evravex.renlavex.data.CardProfileForAccountRequest
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.StateDetails
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityAddressInfoChangeRequestBinding
import app.dashboard.handlers.FunctionObserver
import kotlin.jvm.internal.Ref
import app.errors.RequestManager
import app.cards.ui.SwitchObserver
import app.cards.ui.VersionGuardObserver
import org.json.JSONObject
import app.network2.JsonRequest2 as AppJsonRequest
import app.expenses.ui.SheetActionLambda

/**
 * The fragment is itself the TextWatcher and the OnClickListener, so one instance serves every
 * field and button and tells them apart by Editable identity or by view id.
 */
class AddressInformationChangeRequestFragment :
    InjectableFragment<AddressInformationChangeRequestViewModel,
            ActivityAddressInfoChangeRequestBinding>(), TextWatcher,
    View.OnClickListener {

    /**
     * Set from the "cardProfileForAccountObj" argument in onViewCreated. submitUpdate changes its
     * address list in place, so those edits stay on this object whatever the request returns.
     */
    lateinit var cardProfileForAccountObj: CardProfileForAccountResponse
    /**
     * Compared in this class against "ALTERNATE", "BUSINESS" and "MAILING". Being lateinit, it
     * must come from the arguments before any of those checks run.
     */
    lateinit var addressType: String
    /**
     * Its argument value sets applyBtn visibility. The end of onViewCreated then overwrites it
     * with whether more than one card last four was found.
     */
    var otherCards: Boolean = false
    /** The texts of the dialogs that follow a submitted or a failed change request. */
    val successMessage get() = getString(R.string.request_submitted)
    val failureMessage get() = getString(R.string.e200)

    //BottomSheet shown for the apply button
    var locationSheet: ContentBottomSheet? = null

    //Lists of states and country respectively
    val stateOptions = arrayListOf<LocationDetails>()
    /**
     * The picker receives this same instance, so entries added after the screen opens appear the
     * next time the country sheet is shown.
     */
    val countryOptions = arrayListOf<LocationDetails>()
    /**
     * Both getters return the backing lists themselves, not copies, so a caller that changes them
     * changes the picker's options.
     */
    val countryList get() = countryOptions
    val stateList get() = stateOptions

    //Locations selected in the BottomSheet Dialog
    val stateSelections = arrayListOf<LocationDetails>()
    /**
     * Passed to the picker sheet as the list itself, so the sheet can change it. Its names are
     * read as the current selection each time the sheet opens.
     */
    val countrySelections = arrayListOf<LocationDetails>()

    var initialized = true

    private var submittedAccount: Accounts? = null

    //Helper class reference
    lateinit var cardProfileHelpers: CardProfileUpdater

    /**
     * JvmField exposes the list to Java callers as a plain public field, with no getter.
     */
    @JvmField
    val cardLastFours = arrayListOf<String>()

    //Text watchers to track the input in the fields
    override fun afterTextChanged(editable: Editable?) {
        // Matches the changed Editable by identity against each field's editableText, so only the
        // field that raised the event has its error cleared. onViewCreated attaches this watcher
        // only to the three street lines, the zip code and the city.
        with(viewBinding) {
            if (editable == addressLineOneUpdate.editableText) {
                addressLineOneUpdateError.text = ""
                addressLineOneUpdateError.visibility = View.GONE
            } else if (editable == addressLineTwoUpdate.editableText) {
                addressLineTwoUpdateError.text = ""
                addressLineTwoUpdateError.visibility = View.GONE
            } else if (editable == addressLineThreeUpdate.editableText) {
                addressLineThreeUpdateError.text = ""
                addressLineThreeUpdateError.visibility = View.GONE
            } else if (editable == zipCodeUpdate.editableText) {
                zipCodeUpdateError.text = ""
                zipCodeUpdateError.visibility = View.GONE
            } else if (editable == countryUpdateDown.editableText) {
                countryError.text = ""
                countryError.visibility = View.GONE
            } else if (editable == stateUpdateDown.editableText) {
                stateError.text = ""
                stateError.visibility = View.GONE
            } else if (editable == cityUpdate.editableText) {
                cityUpdateError.text = ""
                cityUpdateError.visibility = View.GONE
            } else if (editable == commentsUpdate.editableText) {
                commentsUpdateError.text = ""
                commentsUpdateError.visibility = View.GONE
            }
        }
        // Runs the full check after clearing one error, so errors on other required fields that
        // are still empty come back. For example, typing in city while line one is empty shows
        // line one's error again.
        validateFields()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    //To validate the input fields
    fun validateFields(): Boolean {
        // Checks every rule without stopping at the first failure, so each empty required field
        // shows its error in one pass. Country, line one and city are always required; state and
        // zip only while the work address block is visible; lines two and three and the comments
        // never.
        var isValid = true

        with(viewBinding) {
            //Country
            if (countryUpdateDown.text.isNullOrBlank()) {
                countryError.text = getString(R.string.error_not_empty)
                countryError.visibility = View.VISIBLE
                isValid = false
            }

            //Address LineOne
            if (addressLineOneUpdate.text.isNullOrBlank()) {
                addressLineOneUpdateError.text = getString(R.string.error_not_empty)
                addressLineOneUpdateError.visibility = View.VISIBLE
                isValid = false
            }

            //validate only for work address object
            if (llWorkAddressRelatedFields.visibility == View.VISIBLE) {
                //state
                if (stateUpdateDown.text.isNullOrBlank()) {
                    stateError.text = getString(R.string.error_not_empty)
                    stateError.visibility = View.VISIBLE
                    isValid = false
                }
            }

            //validate only for work address object
            if (llWorkAddressRelatedFields.visibility == View.VISIBLE) {
                //Zip Code
                if (zipCodeUpdate.text.isNullOrBlank()) {
                    zipCodeUpdateError.text = getString(R.string.error_not_empty)
                    zipCodeUpdateError.visibility = View.VISIBLE
                    isValid = false
                }
            }

            //City

            if (cityUpdate.text.isNullOrBlank()) {
                cityUpdateError.text = getString(R.string.error_not_empty)
                cityUpdateError.visibility = View.VISIBLE
                isValid = false
            }
        }
        // Returns false if any rule failed, and the send button relies on this to decide whether
        // submitUpdate runs.
        return isValid
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            //BottomSheet for country
            R.id.countryUpdateDown -> {
                // Options come from countryOptions, the current selection from countrySelections,
                // and the callback is built with this fragment and the number 0.
                showLocationPicker(
                    "Country", countryOptions, countrySelections, AddressPrefillCallback(
                        this@AddressInformationChangeRequestFragment, 0
                    )
                )
            }

            // Load the BottomSheetDialog to select the state using callback
            R.id.stateUpdateDown -> {
                // The sheet title follows the country field's text at click time: "Province" when
                // it matches the province country, otherwise "State".
                val type = getStateLabel()

                // Provinces are listed directly, other states come from the loaded options
                val listOptions = if (isProvinceCountry(viewBinding.countryUpdateDown.text.toString())) {
                    // A fixed list of Canada's thirteen provinces and territories, each with name,
                    // two-letter code and country code, rebuilt on every click. For any other
                    // country the loaded stateOptions list is shown instead.
                    arrayListOf(
                        StateDetails("Alberta", "AB", "CA"),
                        StateDetails("British Columbia", "BC", "CA"),
                        StateDetails("Manitoba", "MB", "CA"),
                        StateDetails("New Brunswick", "NB", "CA"),
                        StateDetails("Newfoundland and Labrador", "NL", "CA"),
                        StateDetails("Northwest Territories", "NT", "CA"),
                        StateDetails("Nova Scotia", "NS", "CA"),
                        StateDetails("Nunavut", "NU", "CA"),
                        StateDetails("Ontario", "ON", "CA"),
                        StateDetails("Prince Edward Island", "PE", "CA"),
                        StateDetails("Quebec", "QC", "CA"),
                        StateDetails("Saskatchewan", "SK", "CA"),
                        StateDetails("Yukon", "YT", "CA"))
                } else {
                    stateOptions
                }

                // stateSelections is shared by both option sources, so a selection made under one
                // country stays in the list after the country changes.
                showLocationPicker(
                    type,
                    listOptions,
                    stateSelections,
                    AddressPrefillCallback(this, 1)
                )
            }



            //Validate the fields and send the request
            R.id.sendRequestBtn -> {
                // setError(null) clears the framework error marker on these views. Their text and
                // visibility are left to validateFields and the text watcher.
                with(viewBinding) {
                    addressLineOneUpdateError.setError(null)
                    addressLineTwoUpdateError.setError(null)
                    addressLineThreeUpdateError.setError(null)
                    zipCodeUpdateError.setError(null)
                    cityUpdateError.setError(null)
                }
                // Nothing is sent when validation fails; the error texts stay shown until the
                // fields are filled.
                if (validateFields()) {
                    submitUpdate()
                }
            }

            R.id.applyBtn -> {
                // Each click builds a new sheet, and locationSheet keeps only the latest one.
                locationSheet = ContentBottomSheet(1, AddressInfoRequestCallback(this, 7))
                locationSheet?.showFromFragment(this, null)
            }
        }
    }

    /**
     * Compares the entered text, ignoring case, with four country-name string resources. A value
     * that differs only in letter case matches, but one with extra leading or trailing spaces does
     * not.
     */
    fun isRestrictedCountry(enteredCountry: String): Boolean {
        val restrictedCountries = listOf(
            getString(R.string.country_canada),
            getString(R.string.country_us),
            getString(R.string.country_brazil),
            getString(R.string.country_india),
        )

        return restrictedCountries.any { it.equals(enteredCountry, ignoreCase = true) }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The arguments bundle is required here. AddressType is forced non-null with !!, and both
     * addressType and cardProfileForAccountObj are lateinit, so a missing bundle or key throws
     * when they are first used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            // These are unchecked casts. A missing account or user key gives null, while a missing
            // profile entry throws because its target type is non-null.
            viewModel.selectedAccount = arguments.getSerializable("AccountToBeUsed") as AccountResponse?
            viewModel.selectedUser = arguments.getSerializable("UserToBeUsed") as User?
            addressType = arguments.getString("AddressType")!!
            cardProfileForAccountObj =
                arguments.getSerializable("cardProfileForAccountObj") as CardProfileForAccountResponse
            otherCards = arguments.getBoolean("OtherCards", false)
            // The view model's account list is replaced, not merged. When the arguments have no
            // such entry, the existing list is kept.
            if (arguments.getSerializable("accountResponses") != null) {
                viewModel.accountResponses.clear()
                viewModel.accountResponses.addAll(
                    arguments.getSerializable("accountResponses") as Array<AccountResponse>
                )
            }
        }
        // Uses the argument value of otherCards. Reassigning otherCards at the end of this method
        // does not change this visibility.
        viewBinding.applyBtn.visibility = if (otherCards) View.VISIBLE else View.GONE
        // Hiding the work fields here can be undone by the prefill below. updateStateFields sets
        // their visibility again from the country, for example visible for a restricted country
        // even on an ALTERNATE address.
        if (addressType == "ALTERNATE") {
            viewBinding.llWorkAddressRelatedFields.visibility = View.GONE
            viewBinding.addressTypeText.text = getString(R.string.alternate_address)
        }

        //Prefill the fields from the last address of the selected type
        with(viewBinding) {
            // findLast takes the last address of the type, so with two BUSINESS entries the second
            // one fills the form. With no match the fields stay empty.
            val address = cardProfileForAccountObj.data.address.findLast { it.addressType == addressType }
            if (address != null) {
                // Street lines map to the three inputs by index, and a missing list or index gives
                // an empty field.
                addressLineOneUpdate.setText(address.streetAddressLine?.firstOrNull() ?: "")
                addressLineTwoUpdate.setText(address.streetAddressLine?.getOrNull(1) ?: "")
                addressLineThreeUpdate.setText(address.streetAddressLine?.getOrNull(2) ?: "")
                if (address.addressType == "MAILING" || address.addressType == "BUSINESS") {
                }
                countryUpdateDown.text = address.country
                // Runs before the city is filled. It also writes the state and zip fields and sets
                // the work block visibility from this address.
                updateStateFields(address, address.country)
                // A null city list, a missing first entry or an empty first entry all give "".
                val cityName = if (!address.city?.firstOrNull().isNullOrEmpty()) {
                    address.city?.firstOrNull()
                } else {
                    ""
                }
                cityUpdate.setText(cityName)
                countryUpdateDown.text = address.country
            }
        }

        //Load the country list
        val countryModel = viewModel
        BindingViewModel.logRequestStart("AddressInfoModel.getCountryList")
        val countryClientId = countryModel.clientConfig.clientId ?: ""
        // A null client id leaves an empty path segment, which gives ".../travel//country-list".
        val countryUrl = "${countryModel.urlProvider.baseUrl()}/travel/$countryClientId/country-list"
        val countryRequest = AppJsonRequest(
            0,
            countryUrl,
            null as JSONObject?,
            LocationListResponseListener(countryModel, 0),
            LocationListErrorListener(countryModel, 0)
        )
        // The country request is queued without waiting. Its reply and error go to the listener
        // classes built with the view model and the number 0; the state request below uses 1.
        RequestManager.enqueue(countryModel.apiService.requestQueue, countryRequest)

        //Load the state list
        val stateModel = viewModel
        BindingViewModel.logRequestStart("AddressInfoModel.getStateList")
        val stateClientId = stateModel.clientConfig.clientId ?: ""
        val stateUrl = "${stateModel.urlProvider.baseUrl()}/travel/$stateClientId/state-list"
        val stateRequest = AppJsonRequest(
            0,
            stateUrl,
            null as JSONObject?,
            LocationListResponseListener(stateModel, 1),
            LocationListErrorListener(stateModel, 1)
        )
        RequestManager.enqueue(stateModel.apiService.requestQueue, stateRequest)

        //Set the permission flag for the selected user
        val permissionModel = viewModel
        val session = permissionModel.sessionContext
        val reportingAdmin = session.isReportingAdmin()
        val canApprove = permissionModel.canApproveChanges
        // The first matching branch wins. A reporting admin viewing their own user gets false even
        // if they are also an admin. A manager who is also an admin and views their own user fails
        // the second branch and gets true from the third. Null ids on both sides compare equal, so
        // they count as the same user.
        if (reportingAdmin && session.loggedInUser?.id == permissionModel.selectedUser?.id) {
            canApprove.value = false
        } else if (session.isManagerInSelectedComp() &&
            session.loggedInUser?.id != permissionModel.selectedUser?.id
        ) {
            canApprove.value = true
        } else if (session.isAdminInSelectedComp()) {
            canApprove.value = true
        } else {
            canApprove.value = false
        }

        //Observe only the update results posted after this point
        val updateResult = viewModel.updateResult
        val resultCallback = SwitchObserver(this, 9)
        // The holder is filled after construction, because the observer receives the holder before
        // the observer exists.
        val observerRef = Ref.ObjectRef<VersionGuardObserver>()
        val initialValue = updateResult.value
        // A null current value is recorded as hash -1. Together with the current version, this
        // gives the guard a baseline of what was already present when observing began.
        val initialHash = initialValue?.hashCode() ?: -1
        val initialVersion = updateResult.valueVersion
        val resultObserver =
            VersionGuardObserver(observerRef, initialHash, updateResult, initialVersion, resultCallback, 11)
        observerRef.element = resultObserver
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed, and each new
        // view registers a new observer.
        updateResult.observe(viewLifecycleOwner, resultObserver)

        // Each list observer is tied to the view lifecycle and passes values to a callback built
        // with this fragment and a distinct number.
        viewModel.countryListData.observe(viewLifecycleOwner, FunctionObserver(28, AddressInfoRequestCallback(this, 2)))
        viewModel.stateListData.observe(viewLifecycleOwner, FunctionObserver(28, AddressInfoRequestCallback(this, 3)))
        viewModel.canApproveChanges.observe(
            viewLifecycleOwner,
            FunctionObserver(28, AddressInfoRequestCallback(this, 4))
        )

        with(viewBinding) {
            // One listener serves all four views, and onClick routes them by id.
            countryUpdateDown.setOnClickListener(this@AddressInformationChangeRequestFragment)
            stateUpdateDown.setOnClickListener(this@AddressInformationChangeRequestFragment)
            sendRequestBtn.setOnClickListener(this@AddressInformationChangeRequestFragment)
            applyBtn.setOnClickListener(this@AddressInformationChangeRequestFragment)
        }
        with(viewBinding) {
            addressLineOneUpdate.addTextChangedListener(this@AddressInformationChangeRequestFragment)
            addressLineTwoUpdate.addTextChangedListener(this@AddressInformationChangeRequestFragment)
            addressLineThreeUpdate.addTextChangedListener(this@AddressInformationChangeRequestFragment)
            zipCodeUpdate.addTextChangedListener(this@AddressInformationChangeRequestFragment)
            cityUpdate.addTextChangedListener(this@AddressInformationChangeRequestFragment)
        }

        //Collect the card last fours of the profile's accounts
        val accounts = cardProfileForAccountObj.accounts
        // Accounts with a null cardLastFour are skipped. The list is appended to and never
        // cleared, so each run adds to the entries already present.
        if (accounts != null) {
            for (account in accounts) {
                val cardLastFour = account.cardLastFour
                if (cardLastFour != null) {
                    cardLastFours.add(cardLastFour)
                }
            }
        }
        // Two accounts with last fours give true; one or none give false.
        otherCards = cardLastFours.size > 1
    }


    /**
     * Each entry of alternateAddresses is cast to Accounts, so an entry of another type throws
     * ClassCastException. Null last fours are kept as null entries, in the same order as
     * alternateAddresses.
     */
    fun getCardLastFours(): ArrayList<String?> {
        var cardLastFours = arrayListOf<String?>()


        for (item in viewModel.alternateAddresses) {
            cardLastFours.add((item as Accounts).cardLastFour)

        }
        return cardLastFours
    }

    //To handle submit request (To update the details)
    fun submitUpdate() {

        // Create a new instance of CardProfileDataRequest
        val cardProfileDataRequest = CardProfileDataRequest(cardProfileForAccountObj.data.address)

        // Edits the first address of the selected type, or appends a new one, in
        // cardProfileForAccountObj's own list; the prefill reads the last address of that type.
        // Country, street lines and city are always written, while zip and state are written only
        // for BUSINESS or MAILING. The request carries the view model's accounts list, the
        // profile's updateUserProfile value, that single address and the comments, and its reply
        // goes to the callback built with the number 8.
        with(viewBinding) {

            //Find the address of the selected type
            var alternateAddress =
                cardProfileForAccountObj.data.address.find { it.addressType == addressType }

            //Update the information in the alternate address card profile
            if (alternateAddress != null) {
                // The street lines are rebuilt as exactly three entries, and empty fields are
                // stored as empty strings. An address with no street line list gets a new one.
                alternateAddress.streetAddressLine = arrayListOf()
            }
            // The three appends run in order, so indexes 0, 1 and 2 hold lines one, two and three.
            // This matches the prefill, which reads the lines back by index.
            if (alternateAddress != null) {
                //Update AddressLineOne
                alternateAddress.streetAddressLine?.addAll(listOf(addressLineOneUpdate.text.toString()))
            }
            if (alternateAddress != null) {
                //Update AddressLineTwo
                alternateAddress.streetAddressLine?.addAll(listOf(addressLineTwoUpdate.text.toString()))
            }
            if (alternateAddress != null) {
                //Update AddressLineThree
                alternateAddress.streetAddressLine?.addAll(
                    listOf(
                        addressLineThreeUpdate.text.toString()
                    )
                )
            }

            //Update City
            if (alternateAddress?.city?.getOrNull(0) != cityUpdate.text.toString()) {
                // The city list changes only when its first entry differs from the field. A null
                // or empty list becomes a one-entry list; otherwise only index 0 is replaced, so
                // ["A","B"] with input "C" becomes ["C","B"].
                if (alternateAddress?.city.isNullOrEmpty()) {
                    alternateAddress?.city = arrayListOf(cityUpdate.text.toString())
                } else {
                    alternateAddress?.city?.set(0, cityUpdate.text.toString())
                }
            }

            //Update Country
            if (alternateAddress?.country != countryUpdateDown.text.toString()) {
                alternateAddress?.country = countryUpdateDown.text.toString()
            }

            //If the address type is in business or mailing type,Update accordingly
            if (alternateAddress?.addressType == "MAILING" || alternateAddress?.addressType == "BUSINESS") {
                //Update ZipCode
                if (alternateAddress?.zipCode != zipCodeUpdate.text.toString()) {
                    // For an existing ALTERNATE address, zip and state keep their stored values
                    // even if the hidden fields hold text.
                    alternateAddress?.zipCode = zipCodeUpdate.text.toString()
                }

                //Update State
                if (alternateAddress?.state != stateUpdateDown.text.toString()) {
                    alternateAddress?.state = stateUpdateDown.text.toString()
                }

            }


            //If no address of this type exists, create one
            if (alternateAddress == null) {
                // A new ALTERNATE address gets null zip and state. A new BUSINESS or MAILING
                // address takes both field texts, even when they are blank.
                var zipCode: String? = null
                var state: String? = null
                when (addressType) {
                    "BUSINESS" -> {
                        zipCode = zipCodeUpdate.text.toString()
                        state = stateUpdateDown.text.toString()
                    }
                    "MAILING" -> {
                        zipCode = zipCodeUpdate.text.toString()
                        state = stateUpdateDown.text.toString()
                    }
                }

                //Set the AlternateAddress Details to send to server side
                alternateAddress = cardProfileForAccountObj.data.address.let {
                    // The new entry holds the city as a one-entry list and always has three street
                    // lines, with blanks kept as empty strings.
                    Address(
                        addressType = addressType,
                        city = arrayListOf(cityUpdate.text.toString()), // Directly add the city string into the list
                        country = countryUpdateDown.text.toString(),
                        state = state,
                        streetAddressLine = arrayListOf(
                            addressLineOneUpdate.text.toString(),
                            addressLineTwoUpdate.text.toString(),
                            addressLineThreeUpdate.text.toString()
                        ),
                        zipCode = zipCode,
                        null,
                        null
                    )
                }

                // Adding the updated address to the collection
                cardProfileForAccountObj.data.address.add(alternateAddress)
            }

            //Clear the description and indicator of every address
            for (address in cardProfileForAccountObj.data.address) {
                // This clears every address in the profile, not only the one sent, and the change
                // stays on cardProfileForAccountObj.
                address.addressDescription = null
                address.addressIndicator = null
            }

            //Pick the address entry to send based on the address type
            if (addressType == "BUSINESS") {
                // Both branches filter by reference identity. The request list therefore holds
                // exactly the one address edited or appended above, even if another entry has
                // equal content.
                cardProfileForAccountObj?.let {
                    // The entry sent is the address of the selected type updated above. The
                    // result is a new list, not a view backed by data.address.
                    cardProfileDataRequest.address = it.data.address.filter { entry -> entry === alternateAddress }.toMutableList()
                }
            } else {
                cardProfileForAccountObj?.let {
                    cardProfileDataRequest.address = it.data.address.filter { entry -> entry === alternateAddress }.toMutableList()
                }
            }

            //To send to server side
            val updateCardProfileForAccountRequest = UpdateCardProfileForAccountRequest()
            // The entry added by an earlier submit is replaced, so repeated submits send it
            // once. A null selectedAccount turns id and lastFour into the text
            // "null".
            val submitted = Accounts(
                viewModel.selectedAccount?.id.toString(),
                viewModel.selectedAccount?.lastFour.toString()
            )
            // Entries in alternateAddresses that this fragment did not add are left in place and
            // go out with the request.
            submittedAccount?.let { viewModel.alternateAddresses.remove(it) }
            submittedAccount = submitted
            viewModel.alternateAddresses.add(submitted)

            //Initialize the crData of UpdateCardProfileForAccountRequest
            updateCardProfileForAccountRequest.crData = CardProfileForAccountRequest(
                viewModel.alternateAddresses as ArrayList<Accounts>,
                cardProfileForAccountObj
                    .updateUserProfile,
                cardProfileDataRequest
            )


            // type is always "ACCOUNT_PROFILE" on this screen, whatever the address type.
            with(updateCardProfileForAccountRequest) {
                //Save the entered comments
                message = commentsUpdate.text.toString()
                type = "ACCOUNT_PROFILE"
            }

            //Starting the API request
            startingRequest("AddressInfoActvty.updateCardProfile")

            //Call the cardProfileUpdate helper class function to update the details
            cardProfileHelpers.updateCardProfile(
                viewModel.canApproveChanges.value == true,
                sessionContext.currentSelectedClient.value?.client?.id.toString(),
                viewModel.selectedAccount?.userId.toString(),
                updateCardProfileForAccountRequest,
                AddressInfoRequestCallback(this@AddressInformationChangeRequestFragment, 8) as (Any) -> Unit
            )
        }
    }

    /**
     * The label is derived from the country field's current text, so it changes whenever the
     * country does.
     */
    fun getStateLabel(): String {
        return if (isProvinceCountry(viewBinding.countryUpdateDown.text.toString())) "Province" else "State"
    }

    /**
     * Called during the prefill. It writes the state and zip texts from the address, overwriting
     * what the fields held. The work block is shown for a restricted country or the province
     * country, and hidden for any other or a null country.
     */
    fun updateStateFields(alternateAddress: Address, selectedCountry: String?) {
        with(viewBinding) {

            // Update state label and hint based on the selected country
            stateUpdateDown.hint = "Select ${getStateLabel()}"
            // Here state is the binding's label view, not the address's state value.
            state.text = getStateLabel()

            // Ensure work address fields visibility is updated based on the selected country
            if (selectedCountry?.let { isRestrictedCountry(it) } == true) {
                llWorkAddressRelatedFields.visibility = View.VISIBLE
            } else if (selectedCountry?.let { isProvinceCountry(it) } == true) {
                llWorkAddressRelatedFields.visibility = View.VISIBLE
            } else {
                llWorkAddressRelatedFields.visibility = View.GONE
            }

            // Set state text from AlternateAddress object
            stateUpdateDown.text = alternateAddress.state
            // A null zip code leaves the field empty, since TextView treats null text as empty.
            zipCodeUpdate.setText(alternateAddress.zipCode)
        }
    }


    /**
     * Only one name is checked, ignoring case. This resource is separate from the country_canada
     * resource used by isRestrictedCountry, so the two checks agree only when both resources hold
     * matching text.
     */
    fun isProvinceCountry(enteredCountry: String): Boolean {
        val countries = listOf(
            getString(R.string.canada)
        )
        return countries.any { it.equals(enteredCountry, ignoreCase = true) }
    }


    private fun showLocationPicker(
        type: String,
        locationOptionsList: ArrayList<*>,
        selectedLocationList: ArrayList<LocationDetails>,
        function1: () -> Any?
    ) {
        // The selected entries are reduced to their names, and a null name stays in the list as a
        // null entry.
        val selectedLocationCode = selectedLocationList.map { it.name }.toCollection(arrayListOf<String?>())
        // A fresh flag is made for each opening and shared with the sheet action through the ref,
        // so both sides read and write the same value.
        val selectedPosition = Ref.BooleanRef()

        // Each call builds and shows a new sheet with the tag "selectLocation".
        ContentBottomSheet(
            1,
            SheetActionLambda(
                selectedPosition,
                selectedLocationList,
                locationOptionsList,
                selectedLocationCode,
                type,
                this@AddressInformationChangeRequestFragment,
                function1
            )
        )
            .showFromFragment(this, "selectLocation")
    }

    var savedCityText: String? = null
    var savedZipCode: String? = null
    var savedCountryText: String? = null
    var savedState: String? = null
    var savedStreetText: String? = null
}
