package com.renlavex.ui.dashboard.notification

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import app.dashboard.callbacks.ViewUpdateAction
import app.notification.InboxFragment
import app.notification.InboxTabFragment
import app.notification.NotificationErrorHandler
import app.notification.NotificationResponseHandler2
import app.notification.NotificationResultHandler
import app.notification.VirtualCardDetailsLoader
import app.notification.VirtualCardCrDetailsResultLoader
import app.callbacks3.ResourceCache
import app.network2.JsonRequest2
import app.network2.GetRequest
import app.data.GsonResponseCallback
import app.data.ResponseCallbackRouter
import app.data.ApiResponseCallback
import app.errors.RequestManager as RequestQueues
import app.tabs.TabBadges
import com.google.android.material.tabs.TabLayout.Tab
import java.io.Serializable
import app.binding.withViewBinding

class NotificationFragment_New() : BaseViewModelFragment<NotificationViewModel, FragmentNotificationNewBinding>(){

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // getString needs an attached context, so the tab titles are filled here rather than
            // at construction; one title per tab, matching TAB_COUNT.
            titles = arrayOf(getString(R.string.notifications_tab), getString(R.string.approvals_tab))
        }

        /**
         * Lazy, so each tab fragment is created once per fragment instance and reused on every
         * resume.
         */
        val viewPagerInboxFragment = lazy { InboxTabFragment() }
        val firstTabFragment by viewPagerInboxFragment

        val viewPagerPaymentFragment = lazy { InboxFragment() }
        val secondTabFragment by viewPagerPaymentFragment

        /**
         * Each call builds a new launcher, and its results go to NotificationResultHandler with 0.
         */
        fun createDetailsLauncher(): ActivityResultLauncher<Intent> =
            com.bumptech.glide.d.registerForResult(requireContext(), NotificationResultHandler(this, 0))

        override fun onResume() {
            super.onResume()
            DashboardActivity_New.refreshCompanyData()

            // Badges are drawn from page counts held on NotificationViewModel itself, shared
            // across fragment instances.
            updateFirstBadge(NotificationViewModel.inboxPageCount)
            updateSecondBadge(NotificationViewModel.outboxPageCount)

            // For example, 3 inbox and 2 outbox pages give a total of 5.
            val totalCount = NotificationViewModel.inboxPageCount + NotificationViewModel.outboxPageCount
            withViewBinding(ViewUpdateAction(totalCount, 2))

            // Mark the notification opened from each tab as read and refresh its row
            if (firstTabFragment.isAdded) {
                // The pending value is used as a position in the list, not as a lookup key.
                val id = firstTabFragment.selectedNotificationId
                if (id != null) {
                    val index = id.toInt()
                    // getOrNull leaves the list untouched when the index is out of range, but the
                    // row change is still notified.
                    (firstTabFragment.items.getOrNull(index) as? NotificationData)?.isRead = true
                    firstTabFragment.dialogs?.notifyItemChanged(index)
                }
            }
            if (secondTabFragment.isAdded) {
                val id = secondTabFragment.selectedNotificationId
                if (id != null) {
                    val index = id.toInt()
                    (secondTabFragment.notifications.getOrNull(index) as? NotificationData)?.isRead = true
                    secondTabFragment.inboxHelper?.notifyItemChanged(index)
                }
            }
        }
        /**
         * Eight radii give an x and y radius of 50 for each of the four corners; with no inset,
         * the shape is filled. The colour is set in onViewCreated.
         */
        val roundedBackground = ShapeDrawable(RoundRectShape(floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f), null, null))
        var titles: Array<String>? = null
        val tabList get() = titles.orEmpty()
        var firstTabBadge: Tab? = null
        var secondTabBadge: Tab? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            roundedBackground.paint.color = ResourceCache.getActionButtonColor()
            // Counts are reset on every view creation, so badges show 0 until a refresh reports
            // new counts.
            NotificationViewModel.inboxPageCount = 0
            NotificationViewModel.outboxPageCount = 0
            withViewBinding(BindingInitializer(this))

            with(viewModel) {
                // Observers are bound to the view lifecycle, so they detach when the view is
                // destroyed and are added again with the next view.
                notificationRefresh.observe(viewLifecycleOwner, Observer(NotificationRefreshHandler(this@NotificationFragment_New)))

                errorLiveData.observe(viewLifecycleOwner, Observer(NotificationResultHandler(this@NotificationFragment_New, 2)))

                reloadLiveData.observe(viewLifecycleOwner, Observer(NotificationResultHandler(this@NotificationFragment_New, 3)))

                emptyStateLiveData.observe(viewLifecycleOwner, Observer(VirtualCardDetailsLoader(this@NotificationFragment_New, viewModel)))

                selectedFilterCountLiveData.observe(viewLifecycleOwner, Observer(VirtualCardCrDetailsResultLoader(viewModel, this@NotificationFragment_New)))
            }
            // The passcode (or FIDO) step of a purchase approval has passed: its details open for the decision.
            txnAuthCompleted.observe(viewLifecycleOwner) { if (it == true) { txnAuthCompleted.value = false; openNotificationDetails(this) } }

            // The group list is requested only when the session has none. A missing client gives
            // an empty client id in the URL.
            if (sessionContext.groupList == null) {
                val notificationViewModel = viewModel
                val clientId = notificationViewModel.sessionContext.currentSelectedClient.value?.client?.id ?: ""
                val url = notificationViewModel.endpointConfig.groupListUrl(clientId)
                val onSuccess = NotificationResponseHandler2(notificationViewModel, 3)
                val onError = NotificationErrorHandler(notificationViewModel, 5)
                val requestManager = notificationViewModel.requestManager
                RequestQueues.add(
                    requestManager.requestQueue,
                    JsonRequest2(0, url, null, GsonResponseCallback(requestManager, onSuccess, onError, 2), onError)
                )
            }
        }

        fun openVirtualCardCrDetails(virtualCardRequest: VirtualCardCRDetails?, accountList: AccountResponse?, user: UserProfileData?) {
            Intent(context, NotificationDetailsActivity::class.java).apply {
                // The selected notification must already be set on the view model, as the virtual
                // card branch of handleNotificationClick does.
                putExtra("NOTIFICATION", viewModel.selectedNotification)
                putExtra("NOTIFICATION_DETAILS_CALL", false)
                putExtra("IS_ACTIONABLE_PENDING_ITEM", viewModel.selectedNotification?.isActionablePendingItem)
                putExtra("VirtualCardDetails", virtualCardRequest)
                putExtra("PreSelectedAccounts", accountList)
                putExtra("selectedUserData", user)
            }.let { createDetailsLauncher().launch(it) }
        }

        fun handleNotificationClick(notificationData: NotificationData) {
            // A null category or symbol compares unequal to every literal below, so such items
            // fall through to the else branch.
            val entityCategory = notificationData.args?.entityCategory?.uppercase()
            val symbol = notificationData.category?.symbol?.uppercase()
            if (symbol.equals("FRAUD_ALERT", ignoreCase = true)) {
                Intent(context, FraudAlertDetailActivity::class.java).apply {
                    putExtra("NOTIFICATION", notificationData)
                    // Fraud alerts open their own screen and skip all other routing.
                    createDetailsLauncher().launch(this)
                }
                return
            }

            Intent(context, NotificationDetailsActivity::class.java)
                .apply {
                    putExtra("NOTIFICATION", notificationData)
                    putExtra("NOTIFICATION_DETAILS_CALL", false)
                    putExtra(
                        "IS_ACTIONABLE_PENDING_ITEM",
                        notificationData.isActionablePendingItem
                    )

                    // Branch order matters: the approval branch must come before the general
                    // TRANSACTION branch, which would also match these items. This branch sends a
                    // request and does not launch the intent.
                    when {
                        // Transactions awaiting authorization load their approval details first
                        entityCategory.equals("TRANSACTION", ignoreCase = true) &&
                            symbol in listOf("TXN_AUTHORIZATION", "TRANSACTION") -> {
                            viewModel.selectedNotification = notificationData
                            val notificationViewModel = viewModel
                            val entity = notificationData.entity ?: ""
                            // A missing entity yields a URL that ends in "/txn/approval/".
                            val url = notificationViewModel.endpointConfig.baseUrl() + "/txn/approval/" + entity
                            BindingViewModel.logRequest("NotificationVM.getDetails")
                            val onSuccess = NotificationResponseHandler2(notificationViewModel, 0)
                            val onError = NotificationErrorHandler(notificationViewModel, 4)
                            val requestManager = notificationViewModel.requestManager
                            RequestQueues.add(
                                requestManager.requestQueue,
                                JsonRequest2(0, url, null, ResponseCallbackRouter(onSuccess, onError, 3), onError)
                            )
                        }

                        // Open NotificationDetailsActivity for other transactions or NO_ACTION items
                        entityCategory.equals("TRANSACTION", ignoreCase = true) ||
                            symbol.equals("NO_ACTION", ignoreCase = true) -> {
                            createDetailsLauncher().launch(this)
                        }

                        // Open NotificationDetailsActivity if type is "CARD_APPLICATION" or "REGISTRATIONREQUEST"
                        entityCategory.equals("CARD_APPLICATION", ignoreCase = true) ||
                            entityCategory.equals("REGISTRATIONREQUEST", ignoreCase = true) -> {
                            createDetailsLauncher().launch(this)
                        }

                        entityCategory.equals("NEW_VIRTUAL_CARD", ignoreCase = true) ||
                            entityCategory.equals("UPDATE_VIRTUAL_CARD", ignoreCase = true) -> {
                            viewModel.selectedNotification = notificationData
                            val notificationViewModel = viewModel
                            BindingViewModel.logRequest("NotificationVM.getVirtualCardCRDetails")
                            // Only "Y", in any case, counts as auto-approved. A null value takes
                            // the change-request path.
                            val autoApprovalCondition = notificationData.args?.autoApproval.equals("Y", ignoreCase = true)
                            val requestManager = notificationViewModel.requestManager
                            val sessionContext = notificationViewModel.sessionContext
                            val endpointConfig = notificationViewModel.endpointConfig
                            // Auto-approved cards are read from get-detail, while the others are
                            // read from their change request. Both store the notification first.
                            if (autoApprovalCondition) {
                                val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
                                val entity = notificationData.entity ?: ""
                                val url = "${endpointConfig.baseUrl()}/virtual-card/get-detail/$clientId/id/$entity"
                                val onSuccess = NotificationResponseHandler2(notificationViewModel, 4)
                                val onError = NotificationErrorHandler(notificationViewModel, 6)
                                RequestQueues.add(
                                    requestManager.requestQueue,
                                    GetRequest(url, GsonResponseCallback(requestManager, onSuccess, onError, 7), onError)
                                )
                            } else {
                                val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
                                val entity = notificationData.entity ?: ""
                                val url = "${endpointConfig.baseUrl()}/virtual-card/cr/$clientId/id/$entity"
                                val onSuccess = NotificationResponseHandler2(notificationViewModel, 5)
                                val onError = NotificationErrorHandler(notificationViewModel, 7)
                                RequestQueues.add(
                                    requestManager.requestQueue,
                                    GetRequest(url, ApiResponseCallback(requestManager, onSuccess, onError, 2), onError)
                                )
                            }
                        }

                        else -> {
                            // This replaces the false value put above, so only unmatched
                            // categories open with NOTIFICATION_DETAILS_CALL set to true.
                            putExtra("NOTIFICATION_DETAILS_CALL", true)
                            createDetailsLauncher().launch(this)
                        }
                    }
                }
        }

        fun updateFirstBadge(badgeValue: Int) {
            // Only the first tab's count drives overlayVisibleLiveData.
            DashboardActivity_New.overlayVisibleLiveData.value = badgeValue
            // The character limit is set before the number, so the new count is shown under that
            // limit.
            firstTabBadge?.let { TabBadges.badgeOf(it.view) }?.maxCharacterCount = 6
            firstTabBadge?.let { TabBadges.badgeOf(it.view) }?.number = badgeValue
            firstTabBadge?.let { com.bumptech.glide.c_2.placeTabBadge(it) }
        }

        fun updateSecondBadge(badgeValue: Int) {
            secondTabBadge?.let { TabBadges.badgeOf(it.view) }?.maxCharacterCount = 6
            secondTabBadge?.let { TabBadges.badgeOf(it.view) }?.number = badgeValue
            secondTabBadge?.let { com.bumptech.glide.c_2.placeTabBadge(it) }
        }

        companion object {

            val TAB_COUNT = 2

            /**
             * Held in the companion object, so it is shared by every instance of this fragment.
             */
            val notificationRefresh = MutableLiveData<Any?>()

            /** Set when a transaction authentication (PIN screen or FIDO login) completed. */
            val txnAuthCompleted = MutableLiveData<Boolean>()

            @JvmStatic
            fun openNotificationDetails(nfn: NotificationFragment_New) {
                val intent = Intent(nfn.context, NotificationDetailsActivity::class.java)
                intent.putExtra("NOTIFICATION", nfn.viewModel.selectedNotification)
                intent.putExtra("NOTIFICATION_DETAILS_CALL", false)
                intent.putExtra(
                    "IS_ACTIONABLE_PENDING_ITEM",
                    nfn.viewModel.selectedNotification?.isActionablePendingItem
                )
                // The cast throws if the current error value is not Serializable. A null value is
                // passed as is.
                intent.putExtra("TXN_DETAILS", nfn.viewModel.errorLiveData.value as Serializable?)
                intent.putExtra("AUTH_METHOD", BaseActivity.AUTH_METHOD)
                nfn.createDetailsLauncher().launch(intent)
            }

        }
    }
