/*
 * Fragment that shows a user's profile information for either the user and account passed in its
 * arguments or the logged-in user and the selected account. On view creation it loads card profile
 * metadata if the session lacks it, then reveals and fills only the personal and contact fields
 * that metadata lists. It also builds a sorted country-code list from an asset file and wires
 * view-model observers to ProfileCallback modes. Finally it requests profile and account data.
 * Field views come from FieldViewsProvider and field visibility from FieldVisibilityUpdater.
 */
package app.profile

import android.os.Bundle
import android.view.View
import app.data.GsonResponseCallback as ApiResponseListener
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.ErrorLogCallback
import app.dashboard.callbacks.CallbackDispatcher
import sorting.CountryCodeFilter as CountryCodeComparator
import app.network2.ApiRequest
import app.phone.AppUtils
import app.profile.ProfileInfoClickBinder as ProfileViewSetup
import app.errors.RequestManager as RequestDispatcher
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.CountryCodes
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding

class ProfileInformationFragment:BaseViewModelFragment<ProfileAndPreferenceViewModel, FragmentProfileInformationFragmentBinding>() {
           /**
            * Built on each access from the binding present at that time.
            */
           private val fieldViews get() =
        FieldViewsProvider(this, 0).invoke()

        /**
         * Filled in onViewCreated and cleared first, so a recreated view does not append
         * duplicates.
         */
        var countryCodes = ArrayList<CountryCodes>()

    override fun onResume() {
        super.onResume()
        DashboardActivity_New.readyLiveData.postValue(true)
        // Profile details are requested here and again in onViewCreated, so the first display
        // requests them twice.
        viewModel.getUserProfileDetails()
    }
        //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The user is read from the arguments only when an Accounts entry exists; otherwise both
        // values come from the session, even if UserToBeUsed was passed.
        if (arguments != null && (arguments as Bundle).containsKey("Accounts")) {
            viewModel.account = arguments?.getSerializable("Accounts") as AccountResponse?
            viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        } else {
            viewModel.account = sessionContext.currentSelectedAccount
            viewModel.user = sessionContext.loggedInUser
        }
        // With metadata already cached, fields are bound at once; otherwise binding waits for the
        // request below to succeed.
        if (sessionContext.cardProfileMetadata == null) {
            viewModel.userProfileState.observe(viewLifecycleOwner, LiveDataObserver(17,NotificationsBinder(viewModel, 0)))
            // Request the card profile metadata and bind the fields once it has loaded
            val onLoaded = FieldViewsProvider(this, 1)
            val url = "${viewModel.config.getBaseUrl()}/template/meta-form/cardProfile"
            // Success goes through CallbackDispatcher mode 3 with onLoaded, and failure goes to
            // the same ProfileViewModelErrorHandler, which is given to both the response listener
            // and the request.
            val onSuccess = CallbackDispatcher(viewModel, 3, onLoaded)
            val onError = ProfileViewModelErrorHandler(viewModel, 6)
            val apiService = viewModel.apiService
            val request = ApiRequest(0, url, ApiResponseListener(apiService, onSuccess, onError, 12), onError)
            RequestDispatcher.enqueue(apiService.requestQueue, request)
        } else {
            bindCardProfileFields()
        }
        val jsonFileString =
            AppUtils.readAssetText(requireContext(), "CountryCode.json")
        val gson = Gson()
        var countryCodeList: List<CountryCodes>? = null
        try {
            countryCodeList =
                gson.fromJson(jsonFileString, CountryCodeListToken().type)
        } catch (e: Exception) {
            // Unreadable country data leaves the list empty
        }
        // Sorted list with the two preferred countries moved to the front
        countryCodes.clear()
        // Each match is inserted at index 0 using case-insensitive comparison, so the later match
        // in sorted order ends up first. For example, sorted [A, indiaName match, B, usName match]
        // becomes [A], then [I, A], then [I, A, B], and finally [U, I, A, B].
        for (codes in (countryCodeList ?: emptyList()).sortedWith(CountryCodeComparator(6))) {
            if (codes.countryName.equals(getString(R.string.usName),true)) {
                countryCodes.add(0, codes)
                continue
            }
            if (codes.countryName.equals(getString(R.string.indiaName),true)) {
                countryCodes.add(0, codes)
                continue
            }
            countryCodes.add(codes)
        }
        val ref = kotlin.jvm.internal.Ref.ObjectRef<String>()
        withViewBinding(ProfileViewSetup(this, ref, 1))
        viewModel.otpSettingState.observe(
            viewLifecycleOwner,
            LiveDataObserver(17,ProfileCallback(this, 0)))
        withViewBinding(ProfileCallback(this, 1))
        viewModel.canEdit.observe(viewLifecycleOwner, LiveDataObserver(17,ProfileCallback(this, 2)))
        viewModel.navigationState.observe(viewLifecycleOwner, LiveDataObserver(17,ProfileCallback(this, 3)))
        viewModel.getUserProfileDetails()
        if(viewModel.account!=null) {
            // The client id goes through toString, so an absent client is sent as the text null.
            viewModel.apiService.getAccounts(null, viewModel.sessionContext.currentSelectedClient.value?.client?.id.toString(),
                    viewModel.user?.id ?: "",ProfileViewModelResultHandler(viewModel,5),ErrorLogCallback(4))
        }

        // This runs after all observers are registered, so the canEdit observer receives the value
        // it produces.
        viewModel.updateCanEdit()
   }

    //endregion

    //region UI processing
    fun bindCardProfileFields() {
        // Only the group labelled PERSONAL_INFO is used. Missing metadata or a missing group
        // yields no fields, and null fields are dropped before CardProfileFieldFilter.PERSONAL is
        // applied.
        for (field in sessionContext.cardProfileMetadata?.groups?.firstOrNull { it?.labelName == "PERSONAL_INFO" }?.fields.orEmpty().asSequence().filterNotNull().filter(CardProfileFieldFilter.PERSONAL)) {
            // Enum names are matched case-sensitively. An unmatched label gives null, which
            // bindFieldLabel passes on and which reveals and fills nothing.
            val fieldLabel = FieldLabel.values().firstOrNull { it.name.equals(field.labelName.toString(), false) }
            bindFieldLabel(fieldLabel, field)
        }
        for (field in sessionContext.cardProfileMetadata?.groups?.firstOrNull { it?.labelName == "CONTACT_INFO" }?.fields.orEmpty().asSequence().filterNotNull().filter(CardProfileFieldFilter.CONTACT)) {
            val fieldLabel = FieldLabel.values().firstOrNull { it.name.equals(field.labelName.toString(), false) }
            bindFieldLabel(fieldLabel, field)
        }
    }

    /**
     * Reveals the field's value and label views, then puts the field's fallbackLabelText into its
     * text view.
     */
    fun bindFieldLabel(fieldLabel: FieldLabel?, field: CardProfileGroupField) {
        withViewBinding(FieldVisibilityUpdater(fieldLabel, 0))
        // fieldViews builds a fresh map here from the current binding, and a label with no entry
        // sets no text.
        val fieldView = (fieldViews as Map<*, *>)[fieldLabel] as RenlaVexTextView?
        fieldView?.text = field.fallbackLabelText
    }
    //endregion

    companion object {
        //region companion
        const val UNUSED_INDEX = 0

        //endregion
    }
}
