/*
 * Builds the notification details screen. It picks a detail fragment by the notification's entity
 * category and passes it the notification plus any values the view model already holds. Depending
 * on the category and the user's role, it then requests the approval workflow or the originator's
 * accounts. The replies arrive in the view model's LiveData, which is observed here and rendered
 * through NotificationDetailsLambda cases on the view binding. The companion holds static helpers
 * that expand the message, build the authorization bottom sheet and show a status text.
 */
package com.renlavex.ui.dashboard.notification

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.CallbackDispatcher as WorkflowResponseListener
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.bravidex.BraviDexFragment
import com.evravex.renlavex.R
import com.renlavex.data.model.ApprovalStepDetails
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import java.io.Serializable
import app.notification.AuthorizationSheetLambda
import app.notification.InboxViewActions
import app.notification.NotificationDetailsFragment
import app.notification.NotificationDetailsLambda
import app.notification.RequestObserver as NotificationErrorHandler
import app.notification.NotificationResponseHandler
import app.notification.StatusTextLambda
import org.json.JSONArray
import org.json.JSONObject
import app.actions.VirtualCardNotificationFragment
import app.binding.withViewBinding

class NotificationDetailsActivity : BaseViewModelActivity<NotificationDetailsViewModel, ActivityNotificationDetailsBinding>() {

    private val lazyViewModel by lazy {
        viewModel
    }

    var notification: NotificationData? = null

    var accountList: ArrayList<ApprovalStepDetails>? = null

    var isDetailsCall = false

    var isInitialised = false

    /**
     * Assigned by showBottomSheet. Each call replaces the previously stored sheet object.
     */
    var bottomSheet: ContentBottomSheet? = null

    /** The tabs of the details (PagerStateAdapter kind 2): the comments. */
    val titleList by lazy { arrayListOf(getString(R.string.comments)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cases 8 and 7 run first, so whatever they set up is in place before notification is read
        // for the category check below.
        withViewBinding(NotificationDetailsLambda(this, 8))
        withViewBinding(NotificationDetailsLambda(this, 7))
        // The comparisons are case-sensitive. TRANSACTION gives BraviDexFragment, and
        // NEW_VIRTUAL_CARD or UPDATE_VIRTUAL_CARD gives VirtualCardNotificationFragment. A null
        // notification, a null category or any other value falls through to
        // NotificationDetailsFragment.
        val entityCategory = notification?.args?.entityCategory
        val fragment: Fragment
        if (entityCategory == "TRANSACTION") {
            fragment = BraviDexFragment()
        } else if (entityCategory == "NEW_VIRTUAL_CARD" || entityCategory == "UPDATE_VIRTUAL_CARD") {
            fragment = VirtualCardNotificationFragment()
        } else {
            fragment = NotificationDetailsFragment()
        }
        val bundle = Bundle()
        bundle.putSerializable("NOTIFICATION", notification)
        // Copied from the intent, defaulting to false when the extra is absent.
        bundle.putBoolean("NOTIFICATION_DETAILS_CALL", intent.getBooleanExtra("NOTIFICATION_DETAILS_CALL", false))
        // Each optional value is added only when its LiveData already holds one. The casts require
        // the held objects to be Serializable or Parcelable; otherwise they throw
        // ClassCastException.
        if (viewModel.txnDetailsLiveData.value != null) {
            bundle.putSerializable("TXN_DETAILS", viewModel.txnDetailsLiveData.value as Serializable)
            // With ignoreCase false, only exactly OUTBOX counts. A null folder compares unequal
            // and gives false.
            bundle.putBoolean("IS_OUTBOX_NOTIFICATION", notification?.inAppFolder.equals("OUTBOX", false))
        }
        if (viewModel.cardDetails.value != null) {
            bundle.putParcelable("VirtualCardDetails", viewModel.cardDetails.value as Parcelable)
        }
        if (viewModel.preSelectedAccount.value != null) {
            bundle.putSerializable("PreSelectedAccounts", viewModel.preSelectedAccount.value as Serializable)
        }
        if (viewModel.selectedUserData.value != null) {
            bundle.putSerializable("selectedUserData", viewModel.selectedUserData.value as Serializable)
        }
        fragment.setArguments(bundle)
        supportFragmentManager.commit {
            add(R.id.notification_details_container, fragment)
        }
        val workflowMasterId = notification?.args?.workflowMasterId
        // The workflow is fetched only for a non-empty workflowMasterId whose category symbol is
        // neither TXN_AUTHORIZATION nor TRANSACTION. A null symbol still fetches. For example, a
        // TRANSACTION notification that has an id skips the fetch and runs case 18 instead.
        if (workflowMasterId != null && workflowMasterId.isNotEmpty() && !listOf("TXN_AUTHORIZATION", "TRANSACTION").contains(notification?.category?.symbol)) {
            notification?.args?.workflowMasterId?.let {
                val viewModel = viewModel
                val notificationData = notification
                BindingViewModel.updateLoadingState("NotifDetailsVM.getApprovalWorkFlow")
                val payload = JSONObject()
                val clientId = viewModel.clientSession.currentSelectedClient.value?.client?.id
                // A missing client id or user id is sent as an empty string rather than being left
                // out of the payload.
                payload.put("clientId", clientId ?: "")
                val userId = viewModel.sessionContext.currentSelectedUserRoleMapping.userId
                payload.put("userId", userId ?: "")
                // The single id is sent as a one-element array under notificationWorkflowIds.
                val workflowIds = JSONArray()
                workflowIds.put(it)
                payload.put("notificationWorkflowIds", workflowIds)
                // The reply goes to the dispatcher's case 6 together with the notification
                // captured before the call. Errors go to case 5.
                viewModel.networkService.getApprovalWorkflow(
                    payload,
                    WorkflowResponseListener(viewModel, 6, notificationData),
                    NotificationErrorHandler(viewModel, 5)
                )
            }
        } else {
            withViewBinding(NotificationDetailsLambda(this, 18))
        }
        // These observers are registered after the request starts. LiveData gives a new observer
        // its latest value once the activity is started, so a reply that arrives early is still
        // delivered.
        viewModel.dataLoaded.observe(this, Observer(NotificationDetailsLambda(this, 16)))
        viewModel.workflowLiveData.observe(this, Observer(NotificationDetailsLambda(this, 9)))

        // This check ignores case, unlike the case-sensitive list checks. Any casing of
        // TXN_AUTHORIZATION takes the else branch, while a null symbol compares unequal and enters
        // this branch.
        if (!notification?.category?.symbol.equals("TXN_AUTHORIZATION", true)) {
            val originatorId = notification?.originator?.id
            val client = notification?.client
            val session = viewModel.sessionContext
            // or is the non-short-circuit Boolean or, so both role flags are read. Admins and
            // managers fetch the originator's accounts, and all other users reuse the session's
            // current account.
            if (session.isAdminInSelectedComp or session.isManagerInSelectedComp) {
                // Needs both an originator id and a client. Without either one, no request is made
                // and accountLiveData is not set here.
                if (!originatorId.isNullOrEmpty() && !client.isNullOrEmpty()) {
                    BindingViewModel.updateLoadingState("NotifDetailsVM.getAccountDetails")
                    viewModel.networkService.getAccounts(
                        null,
                        client,
                        originatorId,
                        NotificationResponseHandler(viewModel, 4),
                        NotificationErrorHandler(viewModel, 8)
                    )
                }
            } else {
                // Assigned with value, which must happen on the main thread. A null current
                // account leaves accountLiveData empty.
                session.currentSelectedAccount?.let {
                    viewModel.accountLiveData.value = it
                }
            }

            // The account, account details and error observers are registered only on this
            // non-authorization path, so TXN_AUTHORIZATION notifications never render them.
            viewModel.accountLiveData.observe(this, Observer(NotificationDetailsLambda(this, 10)))
            viewModel.accountDetailsLiveData.observe(this, Observer(NotificationDetailsLambda(this, 11)))
            viewModel.errorLiveData.observe(this, Observer(NotificationDetailsLambda(this, 12)))
        } else {
            withViewBinding(InboxViewActions.braviDexAction)
        }

        AppStateHolder.stateEvents.observe(this, Observer(NotificationDetailsLambda(this, 13)))

        // The read-only view applies when the session lacks write permission, except for
        // TXN_AUTHORIZATION and TRANSACTION notifications, which keep their own actions.
        if (!sessionContext.isWritePermissionAllowed && !listOf("TXN_AUTHORIZATION", "TRANSACTION").contains(notification?.category?.symbol)) {
            withViewBinding(InboxViewActions.readOnlyAction)
        }

        // Case 14 runs last, after every fragment, request and observer above is in place.
        withViewBinding(NotificationDetailsLambda(this, 14))
    }

    fun showAppMessageIfPresent() {
        val workflow = notification?.args?.appMessage
        // Case 17 runs only for a non-empty appMessage. A null or empty appMessage does nothing.
        if (!workflow.isNullOrEmpty()) {
            withViewBinding(NotificationDetailsLambda(this, 17))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun toggleExpandView(activity: NotificationDetailsActivity, messageText: RenlaVexTextView, arrowIcon: ImageButton) {
            // The arrow's rotation acts as the expanded flag. At exactly 180 the message is open,
            // so a tap hides it and turns the arrow back to 0. Any other angle, including one
            // mid-animation, opens the message.
            if (arrowIcon.getRotation() == 180F) {
                messageText.visibility = View.GONE
                arrowIcon.animate().rotation(0F).start()
            } else {
                messageText.visibility = View.VISIBLE
                arrowIcon.animate().rotation(180F).start()
            }
        }

        @JvmStatic
        fun showBottomSheet(
            titleRes: Int,
            subtitleRes: Int,
            activity: NotificationDetailsActivity,
            status: String,
            details: Map<*, *>,
            extraDetails: Map<*, *>,
            showDetails: Boolean
        ) {
            // Builds the sheet with mode 1 and stores it on activity.bottomSheet. Nothing in this
            // method displays it.
            activity.bottomSheet = ContentBottomSheet(
                1,
                AuthorizationSheetLambda(titleRes, subtitleRes, activity, status, details, extraDetails, showDetails)
            )
        }

        @JvmStatic
        fun showStatusText(
            titleRes: Int,
            subtitleRes: Int,
            activity: NotificationDetailsActivity,
            status: String,
            message: String
        ) {
            // StatusTextLambda takes message before status, the reverse of this method's parameter
            // order.
            activity.withViewBinding(StatusTextLambda(titleRes, subtitleRes, activity, message, status))
        }

        /**
         * showStatusText in the form the details' steps call it: a missing date stays null, which
         * StatusTextLambda shows as no date (it passed "", whose toLong failed: the screen crashed).
         */
        @JvmStatic
        fun bindViewDetails(titleRes: Int, subtitleRes: Int, activity: NotificationDetailsActivity, status: String, message: String?) =
            activity.withViewBinding(StatusTextLambda(titleRes, subtitleRes, activity, message, status))
    }
}
