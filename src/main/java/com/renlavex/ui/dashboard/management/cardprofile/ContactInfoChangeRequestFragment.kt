/*
 * Builds a contact-info change form for one user. onViewCreated copies the serialized account,
 * user and card-profile arguments into the view model and labels the e-mail and phone rows from
 * the session's CONTACT_INFO card-profile group. It then loads, sorts and reorders the country
 * dial codes from an asset, fills every blank country-code LiveData with the default dial code,
 * wires the pickers, watchers and error observers, sets canEdit from the session's roles and
 * requests the user's directory profile. Tapping a code row opens a bottom sheet, and the code
 * picked there comes back through onCountrySelected under tag 0 for cell, 1 for work or 2 for
 * home.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import app.phone.AppUtils
import country.CountryPickListener
import app.callbacks3.CountryCodeFragment
import app.ui.cardprofile.ContactChangeObserver
import app.ui.cardprofile.ContactInfoBindingAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.CountryCodes
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding

class ContactInfoChangeRequestFragment : BaseViewModelFragment<ContactInfoChangeRequestViewModel, ActivityContactInfoChangeRequestBinding>(), CountryPickListener {

    /**
     * Initialized only when the fragment has arguments; reading it without them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accList: ArrayList<AccountResponse>
    /**
     * Starts as +1, is replaced in onViewCreated by the default country's code, and is then copied
     * into any country-code field that is still blank.
     */
    var countryDialCode = "+1"
    /**
     * Only the sheet from the latest showContactBottomSheet call is kept here, and that is the one
     * onCountrySelected dismisses.
     */
    var bottomSheet: ContentBottomSheet? = null

    val onPhoneChanged: (Any?) -> Unit = {}
    /**
     * Filled in onViewCreated from the sorted asset list, with Canada and USA moved to the front.
     */
    private var countryCodeList = ArrayList<CountryCodes>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            accList = ArrayList()
            // A missing key yields null through the nullable casts, and the view model then holds
            // null for that object.
            viewModel.account = it.getSerializable("AccountToBeUsed") as AccountResponse?
            viewModel.user = it.getSerializable("UserToBeUsed") as User?
            viewModel.cardProfileForAccount = it.getSerializable("cardProfileForAccountObj") as CardProfileForAccountResponse?

            it.getSerializable("accountResponses")?.let { accounts -> accList.addAll(accounts as Array<AccountResponse>) }
            // The comparison is exact and case-sensitive, so only an account whose status is
            // exactly "CLOSED" is dropped.
            viewModel.accounts = accList.filter { account -> account.accountStatus != "CLOSED" }

        }
        // Only the first group labelled CONTACT_INFO is used; if the metadata, its groups or that
        // group is missing, the loop below runs over an empty list.
        val contactInfoFields = sessionContext.cardProfileMetadata?.groups?.firstOrNull { group -> group?.labelName == "CONTACT_INFO" }?.fields
        contactInfoFields.orEmpty().asSequence()
                .filterNotNull()
                .filter { cardProfileField -> cardProfileField.labelName != null }
                .forEach { cardProfileField ->
                    val fieldLabel = FieldLabel.values().firstOrNull { whichField -> whichField.name.equals(cardProfileField.labelName.toString(), ignoreCase = false) }
                    // Stored under the raw label name even when it matches no FieldLabel, so the
                    // validators can find rules such as fieldsByLabel["EMAIL"].
                    viewModel.fieldsByLabel[cardProfileField.labelName] = cardProfileField
                    withViewBinding {
                        // A null optional counts as required, so that row's label gets the
                        // trailing asterisk.
                        val isOptional = cardProfileField.optional == true
                        // Labels match FieldLabel names case-sensitively, and a label that matches
                        // none leaves every view's text unchanged.
                        when (fieldLabel) {
                            FieldLabel.EMAIL -> setLabelText(email, cardProfileField.fallbackLabelText.orEmpty(), isOptional)
                            FieldLabel.CELL_PHONE_NO -> setLabelText(cellPhoneNo, cardProfileField.fallbackLabelText.orEmpty(), isOptional)
                            FieldLabel.WORK_NUM_AND_EXT -> setLabelText(workPhoneNo, cardProfileField.fallbackLabelText.orEmpty(), isOptional)
                            FieldLabel.HOME_PHONE_NO -> setLabelText(homePhone, cardProfileField.fallbackLabelText.orEmpty(), isOptional)
                            else -> Unit
                        }
                    }
                }

        val jsonString: String = AppUtils.readAssetText(requireContext(), "CountryCode.json")
        // If parsing fails, the list becomes empty, no country matches the region, and the dial
        // code stays +1.
        val countryCodes: List<CountryCodes>? = try {
            Gson().fromJson<List<CountryCodes>>(jsonString, object : TypeToken<List<CountryCodes>>() {}.type)
        } catch (e: Exception) {
            null
        }
        val sortedCountryCodes = countryCodes.orEmpty().sortedBy { it.countryName }

        // The user's default dial region is stored in shared preferences; "US" is used when it is missing
        val defaultCountry = sortedCountryCodes.firstOrNull {
            // The preference is read again for each country tested, and the region comparison
            // ignores case, so a stored "us" matches "US".
            it.region.equals(
                    databaseService?.context
                            ?.getSharedPreferences("defaultDialCode", Context.MODE_PRIVATE)
                            ?.getString("defaultDialCode", "")
                            ?.ifEmpty { null } ?: "US",
                    true
            )
        }

        // If no country has the wanted region, +1 is kept.
        countryDialCode = defaultCountry?.countryCode ?: "+1"
        // The form starts from the profile's e-mail and numbers (ContactInfoBindingAction 0).
        ContactInfoBindingAction(this, 0)(null)
        // Only blank codes take the default, so a code already set in the view model is kept.
        if (viewModel.cellCountryCode.value.isNullOrBlank()) {
            viewModel.cellCountryCode.value = countryDialCode
        }
        if (viewModel.homeCountryCode.value.isNullOrBlank()) {
            viewModel.homeCountryCode.value = countryDialCode
        }
        if (viewModel.workCountryCode.value.isNullOrBlank()) {
            viewModel.workCountryCode.value = countryDialCode
        }
        // Each of the two countries is inserted at index 0 when it is met, so the one later in
        // name order ends up first and the other second, while all other countries keep their
        // sorted order after them.
        sortedCountryCodes.forEach {
            when {
                it.countryName.equals(getString(R.string.country_code_canada), true) -> {
                    countryCodeList.add(0, it)
                }

                it.countryName.equals(getString(R.string.country_code_usa), true) -> {
                    countryCodeList.add(0, it)
                }

                else -> {
                    countryCodeList.add(it)
                }
            }
        }
        countryCodeList = countryCodeList

        withViewBinding {
            // The tags 0, 1 and 2 decide which country code onCountrySelected updates.
            cellCountryCodeView.setOnClickListener { showContactBottomSheet(0) }
            workCountryCodeView.setOnClickListener { showContactBottomSheet(1) }
            homeCountryCodeView.setOnClickListener { showContactBottomSheet(2) }
        }
        withViewBinding {
            // Data binding updates from LiveData only once it has a lifecycle owner, and it
            // follows the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        // The send, cancel and policy links and the code drop-downs (1), the fields' watchers (7).
        withViewBinding {
            ContactInfoBindingAction(this@ContactInfoChangeRequestFragment, 1)(this)
            ContactInfoBindingAction(this@ContactInfoChangeRequestFragment, 7)(this)
        }
        // A null value counts as false, so the button stays disabled until a role check sets true.
        viewModel.canEdit.observe(viewLifecycleOwner) { canEdit ->
            withViewBinding { submitButton.isEnabled = canEdit == true }
        }
        // The "changed" flags that the send gathers into the request (ContactChangeObserver's types 0 to 7).
        with(viewModel) { listOf(email, cellPhoneNumber, cellCountryCode, workPhoneNumber, workCountryCode, extraValue, homePhoneNumber, homeCountryCode) }
            .forEachIndexed { type, field -> field.observe(viewLifecycleOwner, ContactChangeObserver(viewModel, type)) }
        // The validators send an empty string when a field passes, which clears the text shown
        // under it.
        viewModel.emailError.observe(viewLifecycleOwner) { error ->
            withViewBinding { emailErrorText.setText(error) }
        }
        viewModel.cellPhoneError.observe(viewLifecycleOwner) { error ->
            withViewBinding { cellPhoneErrorText.setText(error) }
        }
        viewModel.workPhoneError.observe(viewLifecycleOwner) { error ->
            withViewBinding { workPhoneErrorText.setText(error) }
        }
        viewModel.homePhoneError.observe(viewLifecycleOwner) { error ->
            withViewBinding { homePhoneErrorText.setText(error) }
        }

        // Reporting admins cannot edit their own profile, managers can edit others', admins can edit all
        val permissionViewModel = viewModel
        val session = permissionViewModel.sessionContext
        // The branches are checked in order, so a reporting admin viewing their own profile is
        // blocked even if they are also a manager or an admin.
        when {
            session.isReportingAdmin && session.loggedInUser?.id == permissionViewModel.user?.id ->
                permissionViewModel.canEdit.value = false

            // A manager viewing their own profile falls through to the admin check, and without
            // admin rights gets false.
            session.isManagerInSelectedComp && session.loggedInUser?.id != permissionViewModel.user?.id ->
                permissionViewModel.canEdit.value = true

            session.isAdminInSelectedComp -> permissionViewModel.canEdit.value = true

            else -> permissionViewModel.canEdit.value = false
        }
        // canEdit's observer runs only once the view lifecycle is started, so it sets the button's
        // enabled state again after this line.
        if (!viewModel.updateRequest.isDataChanged) {
            withViewBinding {
                submitButton.isEnabled = false
            }
        }

        // The back-button entry is registered with a config lambda that always returns true.
        DashboardActivity_New.backActionStack.addBackButton(config = { true })

        val profileViewModel = viewModel
        // With no user the id is empty and the URL ends in /directory/user/.
        val userId = profileViewModel.user?.id ?: ""
        val url = profileViewModel.apiUrls.baseUrl() + "/directory/user/" + userId
        BindingViewModel.logRequest("ProfileAndPreferenceViewModel.getUserProfileDetails")
        // On success the profile is stored on the view model, and on failure the error goes to the
        // view model's error handler.
        profileViewModel.apiService.getRequest(
                url,
                { response -> profileViewModel.userProfile = response },
                { error -> profileViewModel.errorHandler.handleError(error) }
        )
    }


    /**
     * Tag 0 sets the cell code, tag 1 the work code, and any other tag the home code; the new
     * value makes the view model's observer check that row again.
     */
    override fun onCountrySelected(countryCodes: CountryCodes, tag: Int) {
        withViewBinding {
            when (tag) {
                0 -> {
                    viewModel.cellCountryCode.value = countryCodes.countryCode
                }

                1 -> {
                    viewModel.workCountryCode.value = countryCodes.countryCode
                }

                else -> {
                    viewModel.homeCountryCode.value = countryCodes.countryCode
                }
            }
        }
        bottomSheet?.dismissSheet()
    }


    /**
     * When isFlag is true (an optional field) the label is shown unchanged; when it is false " *"
     * is appended, so "Email" becomes "Email *".
     */
    fun setLabelText(item: RenlaVexTextView, labelName: String?, isFlag: Boolean) {
        val label = with(item) {
            if (isFlag) {
                labelName
            } else {
                "$labelName *"
            }
        }
        item.setText(label)
    }


    /** The country code sheet of the phone row (cell, work or home) whose drop-down has this view id. */
    fun showDropDownOptions(viewId: Int) = withViewBinding {
        // Any id other than the cell or work drop-down opens the home sheet (tag 2).
        showContactBottomSheet(when (viewId) { cellExtensionDropDown.id -> 0; cellExtensionDropDownWrkPhone.id -> 1; else -> 2 })
    }

    /**
     * Each call builds a new sheet and replaces the stored one, so only the latest sheet is
     * dismissed when a country is picked.
     */
    fun showContactBottomSheet(tag: Int) {
        // The sheet lists the country codes; the one picked comes back to onCountrySelected with tag.
        bottomSheet = ContentBottomSheet(1) { (_, controller) -> controller.attachToFragment(CountryCodeFragment(tag, this)) }
        bottomSheet?.showFromFragment(this, null)
    }
}
