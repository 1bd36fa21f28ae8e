/*
 * Reacts to callbacks handed to the notification fragment, with caseIndex choosing how the untyped
 * argument is cast and handled. Case 0 reloads both notification pages after an activity result,
 * and case 1 styles a tab badge. Case 2 routes a tapped notification to FIDO login, PIN entry or
 * its details, and any higher case starts the cardholder profile fetch. That fetch chains into
 * NotificationResponseHandler2 kind 2 and NotificationErrorHandler kind 1, so the profile ends up
 * in selectedFilterCountLiveData.
 */
package app.notification

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.fido.FidoLoginCallback
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.util.TextUtil
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.google.android.material.badge.BadgeDrawable
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AuthTxnResponse

class NotificationResultHandler(
    private val fragment: NotificationFragment_New,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val fragment = fragment
        when (caseIndex) {
            0 -> {
                val result = result as ActivityResult
                // Only RESULT_OK triggers a reload. The pager values are cast to InboxTabFragment
                // and InboxFragment, the types that NotificationStateFactory kinds 0 and 1 build,
                // and any other type throws.
                if (result.resultCode == Activity.RESULT_OK) {
                    (fragment.viewPagerInboxFragment.value as InboxTabFragment).refresh(0)
                    (fragment.viewPagerPaymentFragment.value as InboxFragment).loadNotifications(0)
                }
            }
            1 -> {
                val badge = result as BadgeDrawable
                // Fragment resources require an attached fragment, so the fragment must be
                // attached when this case runs.
                badge.backgroundColor =
                    fragment.resources.getColor(R.color.color_warning, null)
                badge.badgeTextColor =
                    fragment.resources.getColor(R.color.white, null)
            }
            2 -> {
                val authResponse = result as AuthTxnResponse?
                val selected =
                    (fragment.viewModel as NotificationViewModel).selectedNotification
                // Only notifications in the INBOX folder go through authentication; any other
                // folder, or no selected notification, opens the details directly.
                if (selected?.inAppFolder == "INBOX") {
                    // FIDO login only when biometrics passed and a FIDO credential is stored
                    if (
                        fragment.dashBoardActivity.biometricSuccess() &&
                        PreferenceUtils.getPreference(
                            fragment.context,
                            PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL,
                        ) != "" &&
                        fragment.databaseService.getFIDOData() != null
                    ) {
                        val viewModel = fragment.viewModel
                        val dashBoardActivity = fragment.dashBoardActivity
                        BindingViewModel.postLoading("NotificationVM.getFidoLoginOptions")
                        // The request takes the AuthTxnResponse held in errorLiveData, which
                        // NotificationResponseHandler2 kind 0 posts, together with a
                        // FidoLoginCallback over the same view model.
                        dashBoardActivity.getFidoLoginAssertionsOptions(
                            viewModel.errorLiveData.value,
                            null,
                            false,
                            null,
                            true,
                            null,
                            false,
                            null,
                            null,
                            FidoLoginCallback(viewModel),
                        )
                    } else {
                        // Otherwise, PIN entry receives the response passed to this call, which
                        // may be null.
                        fragment.dashBoardActivity.launchPinAuthenticationScreen(
                            true,
                            false,
                            authResponse,
                        )
                    }
                } else {
                    NotificationFragment_New.openNotificationDetails(fragment)
                }
            }
            else -> {
                val crDetails = result as VirtualCardCRDetails?
                val viewModel = fragment.viewModel
                // A missing id anywhere in the chain becomes an empty string, which leaves the
                // path ending at /directory/user/.
                val cardHolderId = crDetails
                    ?.virtualCardCr
                    ?.data
                    ?.crSource
                    ?.data
                    ?.userId
                    ?: ""
                val url = TextUtil.concat(
                    viewModel.urlBuilder.baseUrl(),
                    "/directory/user/",
                    cardHolderId,
                )
                viewModel.apiService.get(
                    url,
                    NotificationResponseHandler2(viewModel, 2),
                    NotificationErrorHandler(viewModel, 1),
                )
            }
        }
    }
}
