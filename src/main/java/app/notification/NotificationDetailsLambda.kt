/*
 * Runs the notification details screen through one callback whose kind picks the job. Kind 8 reads
 * the intent extras and sets up the pager, tabs, toolbar and buttons. Kinds 7 and 14 wire the
 * action controls and disclaimer, kind 0 toggles the approver card, and kinds 1 to 6 fill
 * bottom-sheet text. Kinds 9 to 13, 15 and 16 react to a status, account, flag, pair, string or
 * list, and any other kind renders the status header (built as 18). Kinds share state through the
 * activity's notification, accountList, isInitialised and bottomSheet and the view model's
 * txnDetails, so kinds 7 and 18 see the notification only after kind 8 stores it.
 */
package app.notification

import com.google.android.material.tabs.TabLayoutMediator

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.View
import app.bottomsheet.ConfigEntry
import app.bottomsheet.DisplayInfo
import app.callbacks.MultiCallback
import app.callbacks3.ResourceCache
import app.cards.ui.ClickListener
import app.cards.ui.MultiActionClickListener
import app.renlavex.ui.PagerStateAdapter
import app.creditlimit.edit.VisibilitySetter
import app.phone.PolicyFeature
import app.profile.MultiActionLambda
import app.terms.ViewClickDispatcher
import app.text.StringUtils
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.enums.TxnStatus
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import java.text.DecimalFormat
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import app.binding.withViewBinding

/**
 * Shared callback for the notification details screen; [kind] selects which
 * binding step, observer or display builder runs.
 */
class NotificationDetailsLambda(
    val activity: NotificationDetailsActivity,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch first casts o1 to the type its kind expects, so a mismatched argument throws
     * ClassCastException before that branch touches any view. Every branch returns Unit, except
     * kind 15 when no bottom sheet is present, which returns null. label and iconRes are scratch
     * values: kind 9 fills them for its bottom sheet, and kinds 7 and 18 use label as a null
     * fallback.
     */
    override fun invoke(o1: Any?): Any? {
        var label = ""
        var iconRes = 0
        val activity = this.activity
        // Kept as a nullable Unit so that kind 15 can return null when there is no sheet to
        // dismiss.
        var result: Unit? = Unit
        when (kind) {
            0 -> {
                val binding = o1 as ActivityNotificationDetailsBinding
                val isDetailsCall = activity.isDetailsCall
                val imageView = binding.imageView
                val textPrimary = binding.textPrimary
                val textSecondary = binding.textSecondary
                // isDetailsCall picks the direction. When it is true, slide_up runs with GONE and
                // the approver name, primary text and image are shown. Otherwise slide_down runs
                // with VISIBLE, true and 180f, and only the View label is left in the secondary
                // text.
                if (isDetailsCall) {
                    activity.withViewBinding(
                        AnimationLambda(activity, R.anim.slide_up, View.GONE, false, 0f)
                    )
                    // The name comes from the first approval step only. With a null or empty
                    // accountList both parts are null, and the template writes each as the text
                    // null.
                    val value = activity.accountList
                    val details = value?.firstOrNull()
                    val approverFirstName = details?.approverFirstName
                    val list1 = activity.accountList
                    val details1 = list1?.firstOrNull()
                    val approverLastName = details1?.approverLastName
                    textSecondary.text = "$approverFirstName $approverLastName"
                    textPrimary.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                } else {
                    activity.withViewBinding(
                        AnimationLambda(activity, R.anim.slide_down, View.VISIBLE, true, 180f)
                    )
                    textSecondary.text = activity.getString(R.string.view)
                    imageView.visibility = View.INVISIBLE
                    textPrimary.visibility = View.INVISIBLE
                }
                return result
            }
            1 -> {
                val d_ = o1 as DisplayInfo
                // Builds the DisplayInfo headline from the cached transaction, which is read from
                // txnDetails three times. With no transaction the currency and merchant are null,
                // and the amount falls back to 0.00.
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val currency = value0?.currency
                val value2 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val amount = value2?.amount
                // The pattern 0.00 always prints two decimals with no grouping separator and
                // rounds half-even. For example, 1234.5 gives 1234.50, 3.456 gives 3.46 and 0.125
                // gives 0.12.
                val formattedAmount = if (amount != null) DecimalFormat("0.00").format(amount) else "0.00"
                // The currency precedes the amount with one space, e.g. USD 1234.50. That text
                // fills the first placeholder of transaction_for_x_at_y and the merchant fills the
                // second.
                val s2 = "$currency $formattedAmount"
                val value3 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val merchant = value3?.merchant
                val string = activity.getString(R.string.transaction_for_x_at_y, s2, merchant)
                d_.label = string
                // The resolved color int is stored in the field named width. Kind 5 does the same
                // with green.
                val color = activity.getColor(R.color.colorTextDanger)
                d_.width = color
                return result
            }
            2 -> {
                val p_ = o1 as ConfigEntry
                // Kinds 2, 4 and 6 share one shape. The entry's value is a fixed string resource,
                // and its description is the transaction's authStartTime, formatted by
                // DateViewHelpers.formatDateTimeGmt, followed by the suffix GMT.
                val string1 = activity.getString(R.string.you_approved_this)
                p_.value = string1
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val formattedDate = if (value0 != null) app.util.DateViewHelpers.formatDateTimeGmt(activity, value0.authStartTime) else null
                val appended = "$formattedDate GMT"
                p_.description = appended
                return result
            }
            3 -> {
                val d_ = o1 as DisplayInfo
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val merchant = value0?.merchant
                // Only the merchant is read here. A missing transaction passes null as the format
                // argument, which prints as null.
                val string2 = activity.getString(R.string.you_approved_transaction_for_x, merchant)
                d_.label = string2
                return result
            }
            4 -> {
                val p_ = o1 as ConfigEntry
                val string3 = activity.getString(R.string.large_transaction_approved2)
                p_.value = string3
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val formattedDate = if (value0 != null) app.util.DateViewHelpers.formatDateTimeGmt(activity, value0.authStartTime) else null
                val appended = "$formattedDate GMT"
                p_.description = appended
                return result
            }
            5 -> {
                val d_ = o1 as DisplayInfo
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val merchant = value0?.merchant
                // Same layout as kind 1 but without the amount: the merchant fills the
                // declined-request string and the color is green.
                val string4 = activity.getString(R.string.x_declined_your_request, merchant)
                d_.label = string4
                val color2 = activity.getColor(R.color.green)
                d_.width = color2
                return result
            }
            6 -> {
                val p_ = o1 as ConfigEntry
                val string5 = activity.getString(R.string.decline_message)
                p_.value = string5
                val value0 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value as AuthTxnResponse?
                val formattedDate = if (value0 != null) app.util.DateViewHelpers.formatDateTimeGmt(activity, value0.authStartTime) else null
                // Kind 6 differs from kinds 2 and 4 only in the decline_message value. The date
                // handling, including the null GMT case, is the same.
                val appended = "$formattedDate GMT"
                p_.description = appended
                return result
            }
            7 -> {
                val b_ = o1 as ActivityNotificationDetailsBinding
                // Decides which action controls appear. Virtual card requests get a single
                // quaternary button and lose the primary button, tertiary button and top
                // disclaimer. Every other notification is routed by isInitialised, its entity
                // category and the transaction status.
                val list2 = listOf("NEW_VIRTUAL_CARD", "UPDATE_VIRTUAL_CARD")
                val value5 = activity.notification
                val args = value5?.args
                val entityCategory = args?.entityCategory
                // A null entityCategory matches neither list entry, so it takes the
                // non-virtual-card path.
                val contains = list2.contains(entityCategory ?: "")
                val topDisclaimerBinding = b_.topDisclaimerBinding
                val tertiaryButton = b_.tertiaryButton
                val primaryButton = b_.primaryButton
                val actionLayout = b_.actionLayout
                // Label l1 lets the non-card branch leave early with return@l1. That exits only
                // this block, so the reporting-admin check and the listener wiring below still
                // run.
                run l1@{
                    if (contains) {
                        actionLayout.visibility = View.VISIBLE
                        val binding = b_.quaternaryButton
                        binding.visibility = View.VISIBLE
                        val value6 = activity.notification
                        val args2 = value6?.args
                        val entityCategory2 = args2?.entityCategory
                        // (button text, operation type, screen title) for the virtual card action
                        val actionPrompt = run l2@{
                            // Review mode needs all three checks to pass: the session policy
                            // allows APPROVE_CONSTANTS_VIRTUAL_CARDS, the notification is
                            // actionable, and its inAppFolder equals INBOX ignoring case. A null
                            // folder never matches. If any check fails, the code falls through to
                            // View mode with the view_virtual_card label.
                            if (Intrinsics.areEqual(entityCategory2, "NEW_VIRTUAL_CARD")) {
                                if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.APPROVE_CONSTANTS_VIRTUAL_CARDS)) {
                                    val value7 = activity.notification
                                    if (value7 != null && value7.isActionable) {
                                        val value8 = activity.notification
                                        val inAppFolder = value8?.inAppFolder
                                        if (inAppFolder.equals("INBOX", true)) {
                                            val string6 = activity.getString(R.string.med_virtual_card_title)
                                            val virtualCardOperationType = VirtualCardOperationType.Review
                                            val virtualCardMetaData = activity.sessionContext.virtualCardMetaData
                                            val title = virtualCardMetaData?.title
                                            val apply = title?.apply
                                            // The screen title is the apply text of the session's
                                            // virtual card metadata title. If the metadata, the
                                            // title or its apply text is null, label is used
                                            // instead.
                                            val screenTitle = apply ?: label
                                            return@l2 Triple(string6, virtualCardOperationType, screenTitle)
                                        }
                                    }
                                }
                                val string7 = activity.getString(R.string.view_virtual_card)
                                val virtualCardOperationType2 = VirtualCardOperationType.View
                                val virtualCardMetaData = activity.sessionContext.virtualCardMetaData
                                val title = virtualCardMetaData?.title
                                val apply = title?.apply
                                val screenTitle = apply ?: label
                                return@l2 Triple(string7, virtualCardOperationType2, screenTitle)
                            }
                            // Updates go through the same three checks but use UpdateReview. Both
                            // outcomes use update_your_virtual_card as the screen title instead of
                            // the metadata title.
                            if (Intrinsics.areEqual(entityCategory2, "UPDATE_VIRTUAL_CARD")) {
                                if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.APPROVE_CONSTANTS_VIRTUAL_CARDS)) {
                                    val value7 = activity.notification
                                    if (value7 != null && value7.isActionable) {
                                        val value8 = activity.notification
                                        val inAppFolder = value8?.inAppFolder
                                        if (inAppFolder.equals("INBOX", true)) {
                                            val string8 = activity.getString(R.string.med_virtual_card_title)
                                            val virtualCardOperationType3 = VirtualCardOperationType.UpdateReview
                                            val string9 = activity.getString(R.string.update_your_virtual_card)
                                            val screenTitle = string9
                                            return@l2 Triple(string8, virtualCardOperationType3, screenTitle)
                                        }
                                    }
                                }
                                val string10 = activity.getString(R.string.view_virtual_card)
                                val virtualCardOperationType4 = VirtualCardOperationType.View
                                val string11 = activity.getString(R.string.update_your_virtual_card)
                                val screenTitle = string11
                                return@l2 Triple(string10, virtualCardOperationType4, screenTitle)
                            }
                            return@l2 Triple("", "", "")
                        }
                        // first and third are cast to String? for the button text and the screen
                        // title. second is passed on untyped because the triples put a
                        // VirtualCardOperationType there. MultiActionClickListener receives it
                        // together with the title and the code 4.
                        val s1 = actionPrompt.first as String?
                        val s2 = actionPrompt.third as String?
                        binding.setText(s1)
                        val o2 = actionPrompt.second
                        val action = o2
                        val clickListener = MultiActionClickListener(activity, action, s2, 4)
                        binding.setOnClickListener(clickListener)
                        primaryButton.visibility = View.GONE
                        tertiaryButton.visibility = View.GONE
                        topDisclaimerBinding.root.visibility = View.GONE
                        activity.showAppMessageIfPresent()
                    } else {
                        // isInitialised holds the IS_ACTIONABLE_PENDING_ITEM extra that kind 8
                        // stores. When it is true and the entity category is not CARD_APPLICATION,
                        // REGISTER_CARD_HOLDER or REGISTER_PROGRAM_ADMIN, the action layout is
                        // shown, the disclaimer is hidden and the block ends.
                        if (activity.isInitialised) {
                            val list3 = listOf("CARD_APPLICATION", "REGISTER_CARD_HOLDER", "REGISTER_PROGRAM_ADMIN")
                            val value5 = activity.notification
                            val args3 = value5?.args
                            val entityCategory3 = args3?.entityCategory
                            if (!list3.contains(entityCategory3 ?: label)) {
                                actionLayout.visibility = View.VISIBLE
                                topDisclaimerBinding.root.visibility = View.GONE
                                return@l1
                            } else {
                                // For those three categories, the choice rests on the notification
                                // category symbol. TXN_AUTHORIZATION or TRANSACTION with a PENDING
                                // txnStatus shows the actions and hides the disclaimer. Any other
                                // status, a missing transaction or another category hides the
                                // actions and shows the disclaimer. For example, TRANSACTION with
                                // txnStatus COMPLETE shows only the disclaimer.
                                val list4 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                                val value6 = activity.notification
                                val category = value6?.category
                                val symbol = category?.symbol
                                if (list4.contains(symbol)) {
                                    val value12 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value
                                    val value13 = value12 as AuthTxnResponse?
                                    val txnStatus = value13?.txnStatus
                                    if (txnStatus == TxnStatus.PENDING) {
                                        actionLayout.visibility = View.VISIBLE
                                        topDisclaimerBinding.root.visibility = View.GONE
                                    } else {
                                        actionLayout.visibility = View.GONE
                                        topDisclaimerBinding.root.visibility = View.VISIBLE
                                    }
                                } else {
                                    actionLayout.visibility = View.GONE
                                    topDisclaimerBinding.root.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // When the item is not an actionable pending one, the same category
                            // and PENDING rule applies with no entity category check first.
                            val list5 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                            val value6 = activity.notification
                            val category2 = value6?.category
                            val symbol2 = category2?.symbol
                            if (list5.contains(symbol2)) {
                                val value12 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value
                                val value13 = value12 as AuthTxnResponse?
                                val txnStatus2 = value13?.txnStatus
                                if (txnStatus2 == TxnStatus.PENDING) {
                                    actionLayout.visibility = View.VISIBLE
                                    topDisclaimerBinding.root.visibility = View.GONE
                                } else {
                                    actionLayout.visibility = View.GONE
                                    topDisclaimerBinding.root.visibility = View.VISIBLE
                                }
                            } else {
                                actionLayout.visibility = View.GONE
                                topDisclaimerBinding.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Reporting admins get no action buttons on non-transaction notifications. All
                // three buttons are hidden, and the method returns before any click listener is
                // attached. On transaction notifications they fall through to the same wiring as
                // other users.
                val sessionContext = activity.sessionContext
                val isReportingAdmin = sessionContext.isReportingAdmin
                val secondaryButton = b_.secondaryButton
                if (isReportingAdmin) {
                    val list6 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                    val value6 = activity.notification
                    val category3 = value6?.category
                    val symbol3 = category3?.symbol
                    val containsItem = list6.contains(symbol3)
                    if (!containsItem) {
                        val list7 = listOf(primaryButton, tertiaryButton, secondaryButton)
                        val iterator2 = list7.iterator()
                        while (iterator2.hasNext()) {
                            val next3 = iterator2.next()
                            val button3 = next3 as RenlaVexButton
                            button3.visibility = View.GONE
                        }
                        return result
                    }
                }
                // All three listeners carry whether this is a transaction notification. The
                // primary and tertiary buttons use the codes 0 and 1, and the secondary button
                // uses the constructor that takes the activity first.
                val list8 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                val value6 = activity.notification
                val category4 = value6?.category
                val symbol4 = category4?.symbol
                val containsItem2 = list8.contains(symbol4)
                val clickListener2 = ActionClickListener(containsItem2, activity, 0)
                primaryButton.setOnClickListener(clickListener2)
                val clickListener3 = ActionClickListener(containsItem2, activity, 1)
                tertiaryButton.setOnClickListener(clickListener3)
                val clickListener4 = ActionClickListener(activity, containsItem2)
                secondaryButton.setOnClickListener(clickListener4)
                return result
            }
            8 -> {
                val binding2 = o1 as ActivityNotificationDetailsBinding
                // Every intent read sits in one try block. An exception from any extra skips the
                // reads after it and is only printed, but the pager, tabs, buttons and toolbar
                // below are still set up.
                try {
                    if (activity.intent != null) {
                        val serializableExtra = activity.intent.getSerializableExtra("NOTIFICATION")
                        // Each extra is checked with is, so an absent or wrongly typed value is
                        // stored as null instead of throwing. A null notification then reads later
                        // as having no category or args.
                        val notificationData = if (serializableExtra is NotificationData) serializableExtra else null
                        activity.notification = notificationData
                        val booleanExtra = activity.intent.getBooleanExtra("IS_ACTIONABLE_PENDING_ITEM", false)
                        // This flag decides which visibility path kind 7 takes for
                        // non-virtual-card notifications. It defaults to false when the extra is
                        // absent.
                        activity.isInitialised = booleanExtra
                        val value15 = (activity.viewModel as NotificationDetailsViewModel).txnDetails
                        val intent = activity.intent
                        val serializableExtra2 = intent.getSerializableExtra("TXN_DETAILS")
                        val authTxnResponse = if (serializableExtra2 is AuthTxnResponse) serializableExtra2 else null
                        // The transaction is written into the view model before the check below.
                        // AUTH_METHOD is therefore stored only when a TXN_DETAILS extra of type
                        // AuthTxnResponse arrived.
                        value15.value = authTxnResponse
                        val v2 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value
                        val value16 = v2 as AuthTxnResponse?
                        if (value16 != null) {
                            (activity.viewModel as NotificationDetailsViewModel).authMethod = activity.intent.getStringExtra("AUTH_METHOD")
                        }
                        val value17 = (activity.viewModel as NotificationDetailsViewModel).virtualCardDetails
                        val intent2 = activity.intent
                        val parcelableExtra = intent2.getParcelableExtra<Parcelable>("VirtualCardDetails")
                        val virtualCardCRDetails = if (parcelableExtra is VirtualCardCRDetails) parcelableExtra else null
                        // Virtual card details come in as a Parcelable, while the accounts and
                        // user data that follow are Serializable. Each one lands in its own view
                        // model holder.
                        value17.value = virtualCardCRDetails
                        val value18 = (activity.viewModel as NotificationDetailsViewModel).preSelectedAccounts
                        val intent3 = activity.intent
                        val serializableExtra3 = intent3.getSerializableExtra("PreSelectedAccounts")
                        val accountResponse = if (serializableExtra3 is AccountResponse) serializableExtra3 else null
                        value18.value = accountResponse
                        val value19 = (activity.viewModel as NotificationDetailsViewModel).selectedUserData
                        val intent4 = activity.intent
                        val serializableExtra4 = intent4.getSerializableExtra("selectedUserData")
                        val value20 = if (serializableExtra4 is UserProfileData) serializableExtra4 else null
                        value19.value = value20
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                val pagerAdapter = PagerStateAdapter(activity, 2)
                val viewPager = binding2.viewPager
                // The adapter must be set before TabLayoutMediator.attach, which throws
                // IllegalStateException if the ViewPager2 has no adapter. MultiCallback with code
                // 11 is the strategy that configures each tab.
                viewPager.adapter = pagerAdapter
                val callback2 = MultiCallback(11, activity)
                val tabLayout = binding2.tabLayout
                TabLayoutMediator(tabLayout, viewPager, callback2).attach()
                // One ViewClickDispatcher instance with code 20 serves both the back button and
                // the history button.
                val callback3 = ViewClickDispatcher(20, activity)
                binding2.backButton.setOnClickListener(callback3)
                // The History button beside the arrow toggles the same approval history.
                binding2.historyButton.setOnClickListener(callback3)
                val topBarBinding2 = binding2.topBarBinding
                val string12 = activity.getString(R.string.approval_details)
                val callbackS = ActivityLambda(activity, 0)
                // The toolbar gets the approval_details title and an ActivityLambda with code 0 as
                // its callback. The progress tint is the action button color wrapped in a
                // single-color ColorStateList.
                activity.setUpToolbar(topBarBinding2, string12, callbackS)
                val colorStateList4 = ColorStateList.valueOf(ResourceCache.actionButtonColor())
                binding2.progressBar.progressTintList = colorStateList4
                return result
            }
            9 -> {
                // Takes the new transaction status string. It updates the cached transaction,
                // rebinds the header, then maps the status to a bottom-sheet label and icon and
                // shows the sheet.
                val status = o1 as String
                val txnDetails = (activity.viewModel as NotificationDetailsViewModel).txnDetails
                val value22 = txnDetails.value
                val value23 = value22 as AuthTxnResponse?
                if (value23 != null) {
                    // The new status is written into the cached transaction before the sheet is
                    // built, so later reads of txnDetails see it: the screen's status (kind 18) first.
                    value23.status = status
                }
                activity.withViewBinding(NotificationDetailsLambda(activity, 18))
                val completed = TxnStatus.COMPLETE
                // Each status is compared with a TxnStatus toString. COMPLETE gives APPROVED with
                // the approved icon. CANCELLED gives DECLINED and TIMEDOUT gives TIMEDOUT, both
                // with the decline icon. Any other status leaves label at its initial value and
                // iconRes at 0.
                if (status == completed.toString()) {
                    val notificationStatus = NotificationStatus.APPROVED
                    val notificationStatus2 = notificationStatus.toString()
                    label = notificationStatus2
                } else if (status == TxnStatus.CANCELLED.toString()) {
                    val notificationStatus3 = NotificationStatus.DECLINED
                    val notificationStatus4 = notificationStatus3.toString()
                    label = notificationStatus4
                } else if (status == TxnStatus.TIMEDOUT.toString()) {
                    val notificationStatus5 = NotificationStatus.TIMEDOUT
                    val notificationStatus6 = notificationStatus5.toString()
                    label = notificationStatus6
                }
                if (status == completed.toString()) {
                    iconRes = R.drawable.ic_approved_transaction
                } else if (status == TxnStatus.CANCELLED.toString() || status == TxnStatus.TIMEDOUT.toString()) {
                    iconRes = R.drawable.ic_decline_transaction
                }
                // showBottomSheet receives the icon, the thanks string, the label, two empty maps
                // and true. The sheet is then read back from activity.bottomSheet and shown only
                // if one is present.
                NotificationDetailsActivity.showBottomSheet(
                    iconRes,
                    R.string.thanks,
                    activity,
                    label,
                    emptyMap<Any?, Any?>(),
                    emptyMap<Any?, Any?>(),
                    true
                )
                val bottomSheet = activity.bottomSheet
                if (bottomSheet != null) {
                    bottomSheet.showFromFragmentActivity(activity, null)
                }
                return result
            }
            10 -> {
                val cardDetails = o1 as AccountResponse
                // The account object is handed, together with the activity, to MultiActionLambda
                // with code 14, which is run against the screen binding.
                activity.withViewBinding(
                    MultiActionLambda(cardDetails, 14, activity)
                )
                return result
            }
            11 -> {
                val isDataFetched = o1 as Boolean
                activity.withViewBinding(
                    InboxViewActions.hideDetailsCard
                )
                return result
            }
            12 -> {
                val isSuccess = o1 as Boolean
                // Only a true result closes the screen, reporting RESULT_OK with an empty Intent
                // to the caller. False leaves the screen open and changes nothing.
                if (isSuccess) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
                return result
            }
            13 -> {
                val f_ = o1 as Pair<*, *>
                activity.withViewBinding(
                    VisibilitySetter(f_, 12)
                )
                return result
            }
            14 -> {
                val binding = o1 as ActivityNotificationDetailsBinding
                // The close button gets a ClickListener with code 12 that is bound to this same
                // binding.
                val clickListener5 = ClickListener(activity, 12, binding)
                binding.closeButton.setOnClickListener(clickListener5)
                val textView2 = binding.bottomDisclaimerBinding.text
                val databaseService = activity.databaseService
                val disclaimerText = databaseService.getDisclaimer()
                textView2.text = disclaimerText
                val databaseService2 = activity.databaseService
                val disclaimerText2 = databaseService2.getDisclaimer()
                // A null or whitespace-only disclaimer hides the text view. The text is assigned
                // before this check, so a disclaimer of three spaces is set but never shown.
                val shouldHide = disclaimerText2 == null || disclaimerText2.isBlank()
                val visibility = if (shouldHide) View.GONE else View.VISIBLE
                textView2.visibility = visibility
                return result
            }
            15 -> {
                val data = o1 as String
                // The method returns Unit after dismissing an existing sheet, and null when there
                // is no sheet.
                val bottomSheet2 = activity.bottomSheet
                if (bottomSheet2 != null) {
                    bottomSheet2.dismiss()
                } else {
                    result = null
                }
                return result
            }
            16 -> {
                // Stores the approval steps on the activity, then rebuilds the status header (kind
                // 18), which reads accountList. Only after that does it run MultiActionLambda with
                // code 15 on the same list. The cast throws ClassCastException for any List that
                // is not an ArrayList, so callers must pass an ArrayList.
                val filteredAccountResponse = o1 as List<ApprovalStepDetails>
                activity.accountList = filteredAccountResponse as ArrayList<ApprovalStepDetails>
                activity.withViewBinding(
                    NotificationDetailsLambda(activity, 18)
                )
                activity.withViewBinding(
                    MultiActionLambda(activity, 15, filteredAccountResponse)
                )
                return result
            }
            17 -> {
                val binding = o1 as ActivityNotificationDetailsBinding
                val commentsContainer = binding.commentsContainer
                // Shows the comments area and puts the notification's appMessage into the header
                // text; a null message leaves the header empty. It then calls toggleExpandView
                // with that header and the close button.
                commentsContainer.visibility = View.VISIBLE
                val value9 = activity.notification
                val args = value9?.args
                val appMessage = args?.appMessage
                val headerText = binding.headerText
                headerText.text = appMessage
                NotificationDetailsActivity.toggleExpandView(activity, headerText, binding.closeButton)
                return result
            }
            else -> {
                // Any other kind renders the status header, and other kinds invoke it as 18. It
                // sets the action text first. Then it either hides the details for a
                // non-transaction notification with no approval steps, or picks the status label,
                // colors, icon and progress. Those come from the first approval step or, when
                // there are no steps, from the transaction status.
                val binding = o1 as ActivityNotificationDetailsBinding
                val value10 = activity.notification
                val args2 = value10?.args
                val entityCategory4 = args2?.entityCategory
                // Only an entity category equal to Transaction, ignoring case, gets the
                // transaction wording; a null category compares unequal. Other notifications show
                // appSubject in sentence case, or label if there is no subject.
                val equalsWithFlag = entityCategory4.equals("Transaction", true)
                val actionText =
                    if (equalsWithFlag) {
                        val value11 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value
                        val value12 = value11 as AuthTxnResponse?
                        val status2 = value12?.status
                        // Status strings are matched against each TxnStatus toString. An unmatched
                        // or missing status shows the literal Transaction approval.
                        if (status2 == TxnStatus.COMPLETE.toString()) {
                            activity.getString(R.string.transaction_approved)
                        } else if (status2 == TxnStatus.CANCELLED.toString()) {
                            activity.getString(R.string.decline_message)
                        } else if (status2 == TxnStatus.TIMEDOUT.toString()) {
                            activity.getString(R.string.expiration_message)
                        } else if (status2 == TxnStatus.FAILED.toString()) {
                            activity.getString(R.string.failure_message)
                        } else {
                            "Transaction approval"
                        }
                    } else {
                        val value13 = activity.notification
                        val args3 = value13?.args
                        val appSubject = args3?.appSubject
                        StringUtils.toSentenceCase(appSubject ?: label)
                    }
                val actionTextView = binding.actionText
                actionTextView.text = actionText
                val list9 = activity.accountList
                val contentLayout = binding.contentLayout
                val progressBar = binding.progressBar
                // With no approval steps, only transaction notifications keep the title, content
                // and progress views. Every other category hides all three and stops here.
                // Transaction notifications go on to the transaction-status branch below.
                if (list9.isNullOrEmpty()) {
                    val list10 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                    val value14 = activity.notification
                    val category5 = value14?.category
                    val symbol5 = category5?.symbol
                    val containsItem3 = list10.contains(symbol5)
                    if (!containsItem3) {
                        val titleText = binding.titleText
                        titleText.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        return result
                    }
                }
                val list11 = activity.accountList
                // Label l3 lets the More info case skip the step-status chain with return@l3,
                // while the approver name below is still set.
                run l3@{
                    if (!list11.isNullOrEmpty()) {
                        val value15 = activity.notification
                        val type = value15?.type
                        // An INFO notification in OUTBOX shows More info in orange; the folder
                        // match is exact and case-sensitive. The date is the first step's
                        // actionDate, unless that step's action equals Awaiting approval ignoring
                        // case, in which case no date is passed.
                        val isInfo = Intrinsics.areEqual(type, "INFO")
                        val imageView2 = binding.imageView
                        if (isInfo) {
                            val value16 = activity.notification
                            val inAppFolder2 = value16?.inAppFolder
                            val equalsWithFlag2 = inAppFolder2.equals("OUTBOX", false)
                            if (equalsWithFlag2) {
                                val list12 = activity.accountList
                                val details2 = list12?.firstOrNull()
                                val action = details2?.getmAction()
                                val equalsWithFlag3 = action.equals("Awaiting approval", true)
                                val date =
                                    if (equalsWithFlag3) {
                                        null
                                    } else {
                                        val list13 = activity.accountList
                                        val details3 = list13?.firstOrNull()
                                        details3?.actionDate
                                    }
                                val str = "More info"
                                NotificationDetailsActivity.bindViewDetails(
                                    R.color.orange,
                                    R.color.lightOrange,
                                    activity,
                                    str,
                                    date
                                )
                                imageView2.setImageResource(R.drawable.ic_more_info)
                                val viewModel2 = activity.viewModel as NotificationDetailsViewModel
                                val list14 = activity.accountList
                                val size = list14?.size
                                // Progress uses calculateProgress with the step count, e.g. 3 for
                                // three steps. Escalated and Awaiting approval do the same, while
                                // Approved and Declined pass 0.
                                val progress = viewModel2.calculateProgress(size)
                                progressBar.progress = progress
                                return@l3
                            }
                        }
                        // Otherwise the first step's action is compared exactly with the
                        // NotificationStatus strings. APPROVED shows Approved in green with the
                        // check-mark icon. DECLINED and D both show Declined in red with the error
                        // icon. ESCALATED shows Escalated in orange. Anything else, including a
                        // null action, shows Awaiting approval. Each outcome passes that step's
                        // actionDate.
                        val list15 = activity.accountList
                        val details4 = list15?.firstOrNull()
                        val action2 = details4?.getmAction()
                        val notificationStatus7 = NotificationStatus.APPROVED
                        val notificationStatusStr = notificationStatus7.toString()
                        val isApproved = Intrinsics.areEqual(action2, notificationStatusStr)
                        if (isApproved) {
                            val list16 = activity.accountList
                            val details5 = list16?.firstOrNull()
                            val date2 = details5?.actionDate
                            val str2 = "Approved"
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.successGreen,
                                R.color.green,
                                activity,
                                str2,
                                date2
                            )
                            imageView2.setImageResource(R.drawable.ic_check_mark_bullet)
                            val viewModel3 = activity.viewModel
                            val progress2 = viewModel3.calculateProgress(0)
                            progressBar.progress = progress2
                        } else {
                            val notificationStatus8 = NotificationStatus.DECLINED
                            val notificationStatusStr2 = notificationStatus8.toString()
                            val isDeclined = Intrinsics.areEqual(action2, notificationStatusStr2)
                            if (!isDeclined) {
                                val notificationStatus9 = NotificationStatus.D
                                val notificationStatusStr3 = notificationStatus9.toString()
                                val isDeclined2 = Intrinsics.areEqual(action2, notificationStatusStr3)
                                if (!isDeclined2) {
                                    val notificationStatus10 = NotificationStatus.ESCALATED
                                    val notificationStatusStr4 = notificationStatus10.toString()
                                    val isEscalated = Intrinsics.areEqual(action2, notificationStatusStr4)
                                    if (isEscalated) {
                                        val list17 = activity.accountList
                                        val details6 = list17?.firstOrNull()
                                        val date3 = details6?.actionDate
                                        val str3 = "Escalated"
                                        NotificationDetailsActivity.bindViewDetails(
                                            R.color.orange,
                                            R.color.lightOrange,
                                            activity,
                                            str3,
                                            date3
                                        )
                                        imageView2.setImageResource(R.drawable.ic_more_info)
                                        val viewModel4 = activity.viewModel
                                        val viewModel5 = viewModel4 as NotificationDetailsViewModel
                                        val accountList3 = activity.accountList
                                        val size2 = accountList3?.size
                                        val progress3 = viewModel5.calculateProgress(size2)
                                        progressBar.progress = progress3
                                    } else {
                                        val list18 = activity.accountList
                                        val details7 = list18?.firstOrNull()
                                        val date4 = details7?.actionDate
                                        val str4 = "Awaiting approval"
                                        NotificationDetailsActivity.bindViewDetails(
                                            R.color.processing,
                                            R.color.colorTransactionInfo,
                                            activity,
                                            str4,
                                            date4
                                        )
                                        imageView2.setImageResource(R.drawable.ic_more_info)
                                        val viewModel6 = activity.viewModel
                                        val viewModel7 = viewModel6 as NotificationDetailsViewModel
                                        val accountList4 = activity.accountList
                                        val size3 = accountList4?.size
                                        val progress4 = viewModel7.calculateProgress(size3)
                                        progressBar.progress = progress4
                                    }
                                } else {
                                    val list19 = activity.accountList
                                    val details8 = list19?.firstOrNull()
                                    val date5 = details8?.actionDate
                                    val str5 = "Declined"
                                    NotificationDetailsActivity.bindViewDetails(
                                        R.color.colorRed,
                                        R.color.colorTextDanger,
                                        activity,
                                        str5,
                                        date5
                                    )
                                    imageView2.setImageResource(R.drawable.ic_error_transaction)
                                    val viewModel8 = activity.viewModel
                                    val progress5 = viewModel8.calculateProgress(0)
                                    progressBar.progress = progress5
                                }
                            } else {
                                val list20 = activity.accountList
                                val details9 = list20?.firstOrNull()
                                val date6 = details9?.actionDate
                                val str6 = "Declined"
                                NotificationDetailsActivity.bindViewDetails(
                                    R.color.colorRed,
                                    R.color.colorTextDanger,
                                    activity,
                                    str6,
                                    date6
                                )
                                imageView2.setImageResource(R.drawable.ic_error_transaction)
                                val viewModel9 = activity.viewModel
                                val progress6 = viewModel9.calculateProgress(0)
                                progressBar.progress = progress6
                            }
                        }
                    } else {
                        // With no steps, which happens only for transaction notifications, the
                        // header follows the transaction's status string. COMPLETE shows Approved,
                        // CANCELLED Declined, TIMEDOUT Timeout, FAILED Failed, and anything else
                        // Awaiting approval. All of these pass no date and leave the icon and
                        // progress unchanged.
                        val value17 = (activity.viewModel as NotificationDetailsViewModel).txnDetails.value
                        val value18 = value17 as AuthTxnResponse?
                        val status3 = value18?.status
                        if (status3 == TxnStatus.COMPLETE.toString()) {
                            activity.getString(R.string.transaction_approved)
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.successGreen,
                                R.color.green,
                                activity,
                                "Approved",
                                null
                            )
                        } else if (status3 == TxnStatus.CANCELLED.toString()) {
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.colorRed,
                                R.color.colorTextDanger,
                                activity,
                                "Declined",
                                null
                            )
                        } else if (status3 == TxnStatus.TIMEDOUT.toString()) {
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.orange,
                                R.color.lightOrange,
                                activity,
                                "Timeout",
                                null
                            )
                        } else if (status3 == TxnStatus.FAILED.toString()) {
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.colorRed,
                                R.color.colorTextDanger,
                                activity,
                                "Failed",
                                null
                            )
                        } else {
                            NotificationDetailsActivity.bindViewDetails(
                                R.color.processing,
                                R.color.colorTransactionInfo,
                                activity,
                                "Awaiting approval",
                                null
                            )
                        }
                    }
                }
                // When steps exist, the secondary text becomes the first step's approver first and
                // last name joined by a space. The method returns here and the content and
                // progress views stay visible.
                val list21 = activity.accountList
                if (!list21.isNullOrEmpty()) {
                    val list22 = activity.accountList
                    val details10 = list22?.firstOrNull()
                    val approverFirstName2 = details10?.approverFirstName
                    val list23 = activity.accountList
                    val details11 = list23?.firstOrNull()
                    val approverLastName2 = details11?.approverLastName
                    val joined = "$approverFirstName2 $approverLastName2"
                    val textSecondary2 = binding.textSecondary
                    textSecondary2.text = joined
                    return result
                }
                // Reaching this point means there are no steps and the notification is a
                // transaction one. The content and progress views are hidden after the status
                // header was bound above.
                val list24 = listOf("TXN_AUTHORIZATION", "TRANSACTION")
                val value19 = activity.notification
                val category6 = value19?.category
                val symbol6 = category6?.symbol
                val containsItem4 = list24.contains(symbol6)
                if (containsItem4) {
                    contentLayout.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
                return result
            }
        }
    }
}
