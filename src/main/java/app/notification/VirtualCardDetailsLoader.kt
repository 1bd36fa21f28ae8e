/*
 * Two callbacks that open the virtual card CR details screen from the notification fragment.
 * VirtualCardCrDetailsResultLoader takes the user profile. When the CR source carries an account
 * id, it first fetches that account; otherwise it opens the screen at once without one.
 * VirtualCardDetailsLoader takes an account and opens the screen with the cached CR details and
 * profile.
 */
package app.notification

import filters.FilterBuilder
import app.profile.MultiActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData

class VirtualCardDetailsLoader(
    private val fragment: NotificationFragment_New,
    private val viewModel: NotificationViewModel,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast allows a null account, which is forwarded as is alongside the current
        // reloadLiveData and profile values.
        val clearPage = p1 as AccountResponse?
        fragment.openVirtualCardCrDetails(
            viewModel.reloadLiveData.value,
            clearPage,
            viewModel.selectedFilterCountLiveData.value,
        )
    }
}

class VirtualCardCrDetailsResultLoader(
    private val viewModel: NotificationViewModel,
    private val fragment: NotificationFragment_New,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val userDetails = p1 as UserProfileData?
        val accountId = viewModel.reloadLiveData.value
            ?.virtualCardCr
            ?.data
            ?.crSource
            ?.meta
            ?.accountId
        // A missing or empty account id skips the lookup and opens the screen with a null account.
        if (accountId != null && accountId.length > 0) {
            val fragmentViewModel = fragment.viewModel
            val selectedAccountId = viewModel.reloadLiveData.value
                ?.virtualCardCr
                ?.data
                ?.crSource
                ?.meta
                ?.accountId
                ?: ""
            BindingViewModel.postLoading("NotificationVM.getVirtualCardDetails")
            // The request goes through the fragment's view model rather than the constructor one.
            // The filter appends a clause limiting the derived status code to active or locked
            // accounts.
            val filter = FilterBuilder.build(MultiActionLambda(fragmentViewModel, 17, selectedAccountId)) +
                "_AND_data.accountStatus.derivedStatus.code_IN_active,locked"
            val url = fragmentViewModel.urlBuilder.filterUrl(0, 1, filter)
            // The funding account's page parsed as CardHolderAccounts, which handler 1 reads (get
            // handed it the raw JSONObject).
            fragmentViewModel.apiService.fetchRawBody(
                url,
                NotificationResponseHandler2(fragmentViewModel, 1),
                NotificationErrorHandler(fragmentViewModel, 0),
            )
        } else {
            fragment.openVirtualCardCrDetails(
                viewModel.reloadLiveData.value,
                null,
                userDetails,
            )
        }
    }
}
