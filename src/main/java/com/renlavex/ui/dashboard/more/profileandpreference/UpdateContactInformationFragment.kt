/*
 * Builds and fills the contact information edit screen: onCreate reads the user, profile and
 * account list from the arguments into the view model and decides whether updates are allowed, and
 * onViewCreated then shapes the form. The form pass reads the CONTACT_INFO group of the session's
 * card profile metadata, records each editable field in the view model, sets its label and enables
 * its inputs, then loads and orders the country code list from an asset file. After binding setup
 * and observers are attached, the profile's PERSONAL contact entries seed the email and the three
 * phone number pairs, unless the profile request already reports changed data. A country picked in
 * the bottom sheet opened by showBottomSheet comes back through onCountrySelected, which writes
 * the code into the matching field, blanks its error line and dismisses the sheet.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.dashboard.callbacks.ActionLambda2
import profile.ContactFormConfig
import app.profile.ContactFieldsLambda as PreferenceUiActions
import app.profile.BindingSetupLambda as ViewBindingAction
import app.text.withPrefix
import app.phone.AppUtils
import sorting.CountryCodeFilter
import country.CountryPickListener
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CountryCodes
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import app.expense.dismissSheet

/**
 * Implements CountryPickListener so the country bottom sheet can hand the chosen country back to
 * this fragment.
 */
class UpdateContactInformationFragment :
    BaseViewModelFragment<UpdateContactInformationViewModel, FragmentUpdateContactInformationFragmentBinding>(),
    CountryPickListener {
    /**
     * Dial code preset for phones with no stored number; onViewCreated replaces it with the
     * default country's code, and it stays "+1" when no country in the list matches.
     */
    private var countryCallingCode = "+1"
    /**
     * Last sheet opened by showBottomSheet, kept so onCountrySelected can dismiss it; null until a
     * sheet has been shown.
     */
    private var bottomSheet: ContentBottomSheet? = null
    /**
     * Country list in display order; it is cleared before each refill in onViewCreated, so a
     * recreated view does not append a second copy.
     */
    private var countryCodes: ArrayList<CountryCodes?> = ArrayList<CountryCodes?>()
    /**
     * All accounts from the arguments, closed ones included; only the non-closed subset is handed
     * to the view model.
     */
    private var accountResponses: ArrayList<AccountResponse>? = ArrayList<AccountResponse>()
    private val contactFormConfig = ContactFormConfig.INSTANCE

    /**
     * The id names the country field the sheet was opened for; an id other than the three handled
     * here changes no field but still dismisses the sheet.
     */
    override fun onCountrySelected(countryCodes: CountryCodes, id: Int) {
        withViewBinding {
            when (id) {
                R.id.et_country_in_cell -> {
                    etCountryInCell.setText(countryCodes.countryCode)
                    tvCountryInCell.setText("")
                }

                R.id.et_country_in_work -> {
                    etCountryInWork.setText(countryCodes.countryCode)
                    tvCountryInWork.setText("")
                }

                R.id.et_country_in_home -> {
                    etCountryInHome.setText(countryCodes.countryCode)
                    tvCountryInHome.setText("")
                }
            }
        }
        // Does nothing while bottomSheet is still null.
        bottomSheet?.dismissSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments none of these view model inputs are set and pendingUpdate keeps its
        // previous value.
        arguments?.let {
            viewModel.user = it.getSerializable("UserToBeUsed") as User?
            viewModel.userProfileData =
                it.getSerializable("userProfileObj") as UserProfileData?
            accountResponses =
                it.getSerializable("accountResponses") as ArrayList<AccountResponse>?
            viewModel.choices = accountResponses?.filterTo(ArrayList()) {
                it.accountStatus != "CLOSED"
            }
            val sessionContext = viewModel.sessionContext
            // A reporting admin cannot edit their own contact details; a manager can edit other users' details
            viewModel.pendingUpdate.value = when {
                sessionContext.isReportingAdmin && sessionContext.loggedInUser?.id == viewModel.user?.id -> false
                sessionContext.isManagerInSelectedComp && sessionContext.loggedInUser?.id != viewModel.user?.id -> true
                else -> sessionContext.isAdminInSelectedComp
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts false to the activity's shared readyLiveData each time this fragment resumes;
        // postValue delivers the value on the main thread later rather than at once.
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing metadata, group or field list gives an empty list, so no field is set up; every
        // field reaching the loop is already Editable, so each isEnabled check below evaluates to
        // true.
        sessionContext.cardProfileMetadata?.groups?.find { it?.labelName == "CONTACT_INFO" }?.fields?.filter { it?.fieldAccess == "Editable" }
            .orEmpty().forEach {
                val labelName = it?.labelName
                // Exact, case-sensitive match of the field's label name to a FieldLabel constant;
                // a name with no matching constant leaves label null, so only the editableFields
                // entry below is made.
                val label = FieldLabel.values().find { fieldLabel ->
                    fieldLabel.name.equals(labelName.toString(), ignoreCase = false)
                }
                // Keyed by label name, so a later field with the same name replaces the earlier
                // entry.
                viewModel.editableFields[it?.labelName] = it
                withViewBinding {
                    (when (label) {
                        FieldLabel.EMAIL -> tvLabelEmail
                        FieldLabel.CELL_PHONE_NO -> tvLabelCellPhone
                        FieldLabel.WORK_NUM_AND_EXT -> tvLabelWorkPhone
                        FieldLabel.HOME_PHONE_NO -> tvLabelHomePhone
                        else -> null
                    })?.let { textView ->
                        setRequiredLabel(textView, it?.fallbackLabelText ?: "", it?.optional ?: false)
                    }
                    // Each phone type enables its country code field and its number field
                    // together.
                    when (label) {
                        FieldLabel.EMAIL -> {
                            etEmail.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                        }

                        FieldLabel.CELL_PHONE_NO -> {
                            etCountryInCell.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                            etNumberInCell.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                        }

                        FieldLabel.WORK_NUM_AND_EXT -> {
                            etCountryInWork.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                            etNumberInWork.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                        }

                        FieldLabel.HOME_PHONE_NO -> {
                            etCountryInHome.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                            etNumberInHome.run {
                                isEnabled = it?.fieldAccess == "Editable"
                            }
                        }

                        else -> {}
                    }
                }
            }
        // Searches the same editable field list again for the cell phone field; the hyperlink row
        // becomes visible only when that field's form layout footer is non-empty, and its
        // visibility is left untouched when the field is absent or not editable.
        sessionContext.cardProfileMetadata?.groups?.find { it?.labelName == "CONTACT_INFO" }?.fields?.filter { it?.fieldAccess == "Editable" }
            .orEmpty().find { it?.labelName == "CELL_PHONE_NO" }?.let {
                viewBinding.llHyperlink.visibility =
                    if (!it.layouts?.formLayout?.footer.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        // Countries come from the bundled CountryCode.json asset; a parse failure yields null and
        // the screen continues with an empty list.
        val countryCodeJson = AppUtils.readAssetText(requireContext(), "CountryCode.json")
        val gson = Gson()
        val countryList: List<CountryCodes>? = try {
            gson.fromJson(countryCodeJson, object : TypeToken<List<CountryCodes>>() {}.type)
        } catch (e: Exception) {
            null
        }
        val sortedCountries = countryList.orEmpty().sortedWith(CountryCodeFilter(7))
        // The preference is read inside the predicate, so it is read again for each country
        // checked until one matches; an empty or missing value, or a null databaseService, falls
        // back to "US", compared ignoring case.
        val defaultCountry = sortedCountries.find {
            // Stored default dial region, falling back to US
            val defaultRegion = databaseService?.let { service ->
                service.context.getSharedPreferences("defaultDialCode", Context.MODE_PRIVATE)
                    .getString("defaultDialCode", "")?.ifEmpty { null }
            } ?: "US"
            it.region.equals(defaultRegion, ignoreCase = true)
        }
        countryCallingCode = defaultCountry?.countryCode ?: "+1"
        // Canada and United States entries are each inserted at index 0, so whichever of them
        // comes later in the sorted list ends up first. For example, sorted [Albania, Canada,
        // United States] becomes [United States, Canada, Albania].
        countryCodes.clear()
        for (code in sortedCountries) {
            when {
                code.countryName.equals(getString(R.string.country_canada), ignoreCase = true) -> countryCodes.add(0, code)
                code.countryName.equals(getString(R.string.country_united_states), ignoreCase = true) -> countryCodes.add(0, code)
                else -> countryCodes.add(code)
            }
        }
        // Runs the binding setup and the action built with code 4, then registers one action per
        // state stream, each with its own code; all observers are tied to the view lifecycle, so
        // they stop when the view is destroyed.
        withViewBinding(ViewBindingAction(this))
        withViewBinding(PreferenceUiActions(this, 4))
        viewModel.updateState.observe(viewLifecycleOwner, Observer(PreferenceUiActions(this, 0)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(PreferenceUiActions(this, 1)))
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(PreferenceUiActions(this, 2)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(PreferenceUiActions(this, 3)))
        // Once the request reports changed data, the view model values are left as they are and
        // nothing is reseeded from the profile.
        if (!viewModel.profileRequest.isDataChanged) {
            viewModel.userProfileData?.let {
                viewModel.emailInput.value = it.email
                // Only PERSONAL entries are read; if several exist, each one overwrites the values
                // set by the one before it.
                it.contactInfo?.forEach {
                    if (it.contactType == "PERSONAL") {
                        if (it.mobileNumber.isNullOrEmpty().not()) {
                            // parseNumber's result is read through first and second: the first
                            // part, prefixed with "+", becomes the country code and the second
                            // becomes the local number.
                            phoneUtils.parseNumber(
                                it.mobileNumber?.withPrefix("+") ?: "",
                                "MOBILE"
                            ).run {
                                viewModel.cellPhoneCountryCode.value = first?.withPrefix("+")
                                viewModel.cellPhoneNumber.value = second
                            }
                        } else {
                            // With no stored cell number, the default dial code is preset so the
                            // country field is not empty.
                            viewModel.cellPhoneCountryCode.value = countryCallingCode
                        }
                        if (it.altPhoneNumber.isNullOrEmpty().not()) {
                            phoneUtils.parseNumber(
                                it.altPhoneNumber?.withPrefix("+") ?: "",
                                "HOME"
                            ).run {
                                viewModel.homePhoneCountryCode.value = first?.withPrefix("+")
                                viewModel.homePhoneNumber.value = second
                            }
                        } else {
                            viewModel.homePhoneCountryCode.value = countryCallingCode
                        }
                        if (it.phoneNumber.isNullOrEmpty().not()) {
                            phoneUtils.parseNumber(
                                it.phoneNumber?.withPrefix("+") ?: "",
                                "WORK"
                            ).run {
                                viewModel.workPhoneCountryCode.value = first?.withPrefix("+")
                                viewModel.workPhoneNumber.value = second
                                // Here `it` is still the contact entry, not the parsed pair; the
                                // extension is written only when both the work number and the
                                // extension are present, otherwise the earlier view model value
                                // stays.
                                if (it.phoneNumberExt.isNullOrEmpty().not()) {
                                    viewModel.workPhoneExtension.value = it.phoneNumberExt
                                }
                            }
                        } else {
                            viewModel.workPhoneCountryCode.value = countryCallingCode
                        }
                    }
                }
            }
        }
    }

    companion object {

        const val UNSET_FLAG = 0

        // Appends " *" to the label when the field is not flagged as required
        @JvmStatic
        fun UpdateContactInformationFragment.setRequiredLabel(
            textView: RenlaVexTextView, label: String, required: Boolean,
        ) {
            textView.text = if (required) label else label.plus(" *")
        }

        /**
         * Non-extension form of setRequiredLabel for callers without a fragment receiver; a null
         * label becomes empty, so with optional false the text is just " *".
         */
        @JvmStatic
        fun setFieldLabel(
            fragment: UpdateContactInformationFragment, textView: RenlaVexTextView, label: String?, optional: Boolean,
        ) = fragment.setRequiredLabel(textView, label.orEmpty(), optional)

        /**
         * Each call creates a new sheet and replaces the stored reference, so onCountrySelected
         * dismisses only the latest one; the code goes into the sheet's action lambda together
         * with this fragment.
         */
        @JvmStatic
        fun UpdateContactInformationFragment.showBottomSheet(code: Int) {
            bottomSheet = ContentBottomSheet(
                1,
                ActionLambda2(code, this, 2)
            ).also {
                it.showFromFragment(this, null)
            }
        }
    }
}

/* The form's views under the names this screen reads them by: the country code drop-downs, the
 * phone number fields, the field labels, and the error line that a picked country clears. */
private val FragmentUpdateContactInformationFragmentBinding.etEmail get() = emailEdit
/**
 * Each property is a renaming getter only and returns the view object the binding already holds.
 */
private val FragmentUpdateContactInformationFragmentBinding.tvLabelEmail get() = email
private val FragmentUpdateContactInformationFragmentBinding.etCountryInCell get() = cellExtensionDropDown
private val FragmentUpdateContactInformationFragmentBinding.etNumberInCell get() = cellNoEdit
private val FragmentUpdateContactInformationFragmentBinding.tvCountryInCell get() = phoneErrorAlert
private val FragmentUpdateContactInformationFragmentBinding.tvLabelCellPhone get() = cellPhoneNumber
private val FragmentUpdateContactInformationFragmentBinding.etCountryInWork get() = workCellExtensionDropDown
private val FragmentUpdateContactInformationFragmentBinding.etNumberInWork get() = workNo
private val FragmentUpdateContactInformationFragmentBinding.tvCountryInWork get() = workPhoneErrorAlert
private val FragmentUpdateContactInformationFragmentBinding.tvLabelWorkPhone get() = workPhoneNumberLabel
private val FragmentUpdateContactInformationFragmentBinding.etCountryInHome get() = homeCellExtensionDropDown
private val FragmentUpdateContactInformationFragmentBinding.etNumberInHome get() = homeNoEdit
private val FragmentUpdateContactInformationFragmentBinding.tvCountryInHome get() = homePhoneErrorAlert
private val FragmentUpdateContactInformationFragmentBinding.tvLabelHomePhone get() = homePhoneNumberLabel
