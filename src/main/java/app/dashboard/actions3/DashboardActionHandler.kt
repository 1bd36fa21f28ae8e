/*
 * Runs one of many dashboard reactions, picked by the integer each DashboardActionHandler instance
 * is built with, and hands these instances to sheets, dialogs and view model calls as callbacks.
 * The expense review path runs in this order: case 7 sets up the selected-expenses sheet and adds
 * the buttons that cases 3 and 6 fill. Those buttons open the confirmation sheets of cases 2 and
 * 5, whose callbacks, cases 1 and 4, send the decision to the view model. Segment defaults load as
 * a chain: case 28 asks for department defaults, then cases 8–13 pass the employee and
 * merchant-group steps along. Every branch reads or writes state kept on the activity and its
 * sessionContext.
 */
package app.dashboard.actions3

import com.android.volley.VolleyError
import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.setFragmentContent
import app.keys.AppUtils
import app.phone.DashboardCallback
import app.dashboard.actions3.DashboardFlowAction as FilterBottomSheetRenderer
import app.phone.PolicyFeature
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.BottomNavigationSetup
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.UserMenuBinder
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SegmentDefaultValueResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import kotlin.jvm.internal.Lambda

@Suppress(

    "NAME_SHADOWING"

)

/**
 * Extends Lambda and Function1, so an instance can be passed wherever an (Any?) -> Unit callback
 * is expected. Each branch casts params to the one type it expects, and a caller passing any other
 * type gets a ClassCastException.
 */
class DashboardActionHandler(

    val activity: DashboardActivity_New,

    liveDataID: Int

) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /** The branch; the dashboard's observers name it liveDataID. */
    val caseIndex: Int = liveDataID

    /**
     * Dispatches on caseIndex. Any index outside 0–28 falls to the else branch, which expects the
     * activity's view binding.
     */
    override fun invoke(params: Any?) {

        when (caseIndex) {

            0 -> {

                // Called directly by case 7 with controller.options, so the sheet's options entry
                // shows the policy string.
                val data = params as ConfigEntry

                data.value = activity.getString(R.string.policy)

            }

            1 -> {

                // Receives the comment typed in the decline confirmation sheet. The selected
                // transactions fall back to an empty list when submitExpensesFragment is null.
                val comment = params as String

                activity.viewModel.takeActionOnExpenses(

                    "Decline",

                    comment,

                    activity.submitExpensesFragment?.selectedTransactions ?: emptyList()

                )

            }

            2 -> {

                params as ContentBottomSheet

                // Count of selected expenses, or 0 when the fragment, its live data or the value
                // is null. For 3 selected, the subtitle is the reject plural for 3; for 0 it falls
                // back to the plain reject label.
                val isTitle = activity.submitExpensesFragment?.selectedLiveData?.value?.size ?: 0

                val title = activity.getString(R.string.reject)

                val subtitle = if (isTitle > 0) {

                    activity.resources.getQuantityString(

                        R.plurals.xpenses_selected_reject,

                        isTitle,

                        isTitle

                    )

                } else {

                    activity.getString(R.string.reject)

                }

                // Builds the decline confirmation content: a cancel icon, the "Decline" action,
                // the two flag maps, the subtitle, the title, and case 1 as the callback that gets
                // the comment.
                val filterSheet = FilterBottomSheetRenderer(

                    activity,

                    R.drawable.ic_dialog_cancel_icon,

                    "Decline",

                    mapOf("isPrimaryAction" to false, "isNegativeAction" to true),

                    subtitle,

                    mapOf("isPrimaryAction" to true, "isNegativeAction" to true),

                    DashboardActionHandler(activity, 1),

                    title

                )


                val filterDialog = ContentBottomSheet(1, filterSheet)

                // The sheet is stored on the activity before it is shown, so the activity holds
                // the sheet that is currently open.
                activity.bottomSheet = filterDialog

                filterDialog.showFromFragmentActivity(activity, null)

            }

            3 -> {

                // Fills the reject button of the expense sheet, marked negative and not primary.
                // Tapping it runs case 2, which opens the decline confirmation.
                val rejectItem = params as ContentItem

                rejectItem.id = "reject"

                rejectItem.title = "Reject expense"

                rejectItem.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to true)

                rejectItem.isSelected = false

                rejectItem.isVisible = true

                rejectItem.iconRes = R.style.SheetActionButton

                rejectItem.onClick = DashboardActionHandler(activity, 2)

            }

            4 -> {

                // Gets the text from the approve confirmation sheet and sends "Approve" with the
                // same selected transactions, or an empty list.
                val approve = params as String

                activity.viewModel.takeActionOnExpenses(

                    "Approve", approve,

                    activity.submitExpensesFragment?.selectedTransactions ?: emptyList()

                )

            }

            5 -> {

                params as ContentBottomSheet

                // Same count rule as for reject: a count above 0 picks the approve plural string,
                // and 0 shows the approve label.
                val isApprove = activity.submitExpensesFragment?.selectedLiveData?.value?.size ?: 0

                val title = activity.getString(R.string.approve)

                val subtitle = if (isApprove > 0) {

                    activity.resources.getQuantityString(
                        R.plurals.xpenses_selected,
                        isApprove,
                        isApprove
                    )

                } else {
                    activity.getString(R.string.approve)
                }

                // Mirrors the reject sheet, but with the yes icon, isNegativeAction false in both
                // maps, and case 4 as the callback.
                val filterSheet = FilterBottomSheetRenderer(

                    activity,

                    R.drawable.ic_dialog_yes_icon,

                    "Approve",

                    mapOf("isPrimaryAction" to false, "isNegativeAction" to false),

                    subtitle,

                    mapOf("isPrimaryAction" to true, "isNegativeAction" to false),

                    DashboardActionHandler(activity, 4),

                    title

                )

                val filterDialog = ContentBottomSheet(1, filterSheet)

                activity.bottomSheet = filterDialog

                filterDialog.showFromFragmentActivity(activity, null)

            }

            6 -> {

                // Fills the approve button, marked primary and not negative. Tapping it runs case
                // 5.
                val approveItem = params as ContentItem

                approveItem.id = "approve"

                approveItem.title = activity.getString(R.string.approve)

                approveItem.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)

                approveItem.isSelected = false

                approveItem.isVisible = true

                approveItem.iconRes = R.style.SheetActionButton

                approveItem.onClick = DashboardActionHandler(activity, 5)

            }

            7 -> {
                // Sets up the sheet that lists the selected expenses: a back corner button,
                // dragging allowed, and the expense sheet state listener.
                val (dialog, controller) = params as Pair<ContentBottomSheet, BottomSheetController>

                controller.state.sheetState = SheetCornerButton.Back
                controller.state.isDraggable = true
                controller.state.stateListener = DashboardActions.EXPENSE_SHEET_LISTENER

                // shows the selected expenses fragment inside the sheet
                val content = controller.dataRequest
                content.settings.setExpanded(true)
                // Requires submitExpensesFragment to be set; if it is null, the !! throws a
                // NullPointerException before any action is added.
                content.setFragmentContent(activity.submitExpensesFragment!!)

                DashboardActionHandler(activity, 0)(controller.options)

                // Actions stack vertically in the order they are added: reject from case 3 first,
                // then approve from case 6.
                controller.anchor.orientation = Orientation.VERTICAL

                controller.anchor.addAction(DashboardActionHandler(activity, 3))
                controller.anchor.addAction(DashboardActionHandler(activity, 6))

            }


            8 -> {
                // Department step of the defaults chain. Each entry gets priority 1 (merchant
                // group uses 2 and employee 4) and is appended to the combined list, which stays
                // untouched if either list is null. The employee list is then fetched.
                val response = params as SegmentDefaultValueResponse
                activity.sessionContext.customSegmentsDepartmentDefaultValueList = response.segmentsDefaults
                activity.sessionContext.customSegmentsDepartmentDefaultValueList?.map { seg -> seg.priority = 1 }
                if (activity.sessionContext.customSegmentsDepartmentDefaultValueList != null) activity.sessionContext.customSegmentAllpossibleDefaultsList?.addAll(
                    activity.sessionContext.customSegmentsDepartmentDefaultValueList!!
                )
                activity.fetchEmployeeList()
            }

            9 -> {
                // A failed department request still moves on to fetching the employee list, so the
                // chain goes on without department defaults.
                val res = params as VolleyError
                activity.fetchEmployeeList()
            }

            10 -> {
                // Employee step: entries get priority 4 and are appended. Merchant-group defaults
                // are then requested with no values, with cases 12 and 13 as success and error
                // callbacks.
                val segmentsDefaultValueResponse = params as SegmentDefaultValueResponse
                activity.sessionContext.customSegmentsEmployeeDefaultValueList = segmentsDefaultValueResponse.segmentsDefaults
                activity.sessionContext.customSegmentsEmployeeDefaultValueList?.map { seg -> seg.priority = 4 }
                if (activity.sessionContext.customSegmentsEmployeeDefaultValueList != null) {
                    activity.sessionContext.customSegmentAllpossibleDefaultsList?.addAll(
                        activity.sessionContext.customSegmentsEmployeeDefaultValueList!!
                    )
                }
                activity.viewModel.fetchSegmentDefaults("MERCHANT_GROUP",
                    null,
                    DashboardActionHandler(activity, 12),
                    DashboardActionHandler(activity, 13),
                )
            }

            11 -> {
                // An employee-step error still requests the merchant-group defaults with the same
                // callbacks as the success path.
                val defaults = params as VolleyError
                activity.viewModel.fetchSegmentDefaults(
                    "MERCHANT_GROUP",
                    null,
                    DashboardActionHandler(activity, 12),
                    DashboardActionHandler(activity, 13),

                    )
            }

            12 -> {
                // Last step: merchant-group entries get priority 2 and are appended.
                // processSegmentsDefaultAndAssign then works on everything collected.
                val segmentsDefaultValueResponse = params as SegmentDefaultValueResponse
                activity.sessionContext.customSegmentsMerchantGroupDefaultValueList = segmentsDefaultValueResponse.segmentsDefaults
                activity.sessionContext.customSegmentsMerchantGroupDefaultValueList?.map { seg -> seg.priority = 2 }
                if (activity.sessionContext.customSegmentsMerchantGroupDefaultValueList != null) {
                    activity.sessionContext.customSegmentAllpossibleDefaultsList?.addAll(
                        activity.sessionContext.customSegmentsMerchantGroupDefaultValueList!!
                    )
                }
                activity.sessionContext.processSegmentsDefaultAndAssign()
            }

            13 -> {
                // On a merchant-group error the collected defaults are still processed, so the
                // chain always ends in processSegmentsDefaultAndAssign.
                val errorModel = params as VolleyError
                activity.sessionContext.processSegmentsDefaultAndAssign()
            }

            14 -> {
                // When true, dismisses notification 1 if there is more than one, otherwise
                // notification 0. It then fetches each unread virtual card notification whose
                // actionStatus is "D". The second fetchExpenseData argument is true only for the
                // last match: with three matches, indices 0, 1 and 2 are compared to lastIndex 2,
                // so only the third gets true.
                val navigateExpenseFromNotification = params as Boolean

                if (navigateExpenseFromNotification) {

                    activity.dismissNotification(
                        if (activity.notificationList.size > 1) 1 else 0
                    )
                    val notifications = activity.sessionContext.virtualCardUnreadNotificationList.filter {
                        it.args?.actionStatus == "D"
                    }
                    notifications.forEachIndexed { index, item ->
                        activity.viewModel.fetchExpenseData(
                            item.id,
                            index == activity.sessionContext.virtualCardUnreadNotificationList.filter {
                                it.args?.actionStatus == "D"
                            }.lastIndex
                        )
                    }
                }


            }

            15 -> {
                // When true, dismisses the first notification, sets virtualCardFromBubble, and
                // selects the virtual card tab in the bottom navigation.
                val navigateToCardProvision = params as Boolean
                if (navigateToCardProvision) {
                    activity.dismissNotification(0)
                    activity.sessionContext.virtualCardFromBubble.value = true
                    (activity.getViewBinding() as ActivityDashboardNewBinding).bottomNavigationView.setSelectedItemId(
                        R.id.virtualCardFragment
                    )
                }

            }

            16 -> {
                // Wires the two header images to DashboardClickListener branches 0 and 1.
                val nestedsScrollViewBinding = params as ActivityDashboardNewBinding

                nestedsScrollViewBinding.apply {
                    imageView.setOnClickListener(DashboardClickListener(activity, 0))
                    secondImageView.setOnClickListener(DashboardClickListener(activity, 1))
                }
            }


            17 -> {
                // Expects a Pair of two Strings, and any other element type throws. Empty strings
                // are filtered out, so ("A", "") leaves ["A"]. The original pair is then passed to
                // DashboardCallback branch 4.
                val unreadNotifications = params as Pair<*, *>
                val testData2 = arrayListOf(unreadNotifications.first as String, unreadNotifications.second as String)


                activity.notificationList = testData2
                activity.apply {
                    notificationList = notificationList.filter {
                        it.isNotEmpty()
                    }.toMutableList()
                }
                activity.withViewBinding(DashboardCallback(params, 4, activity))

            }

            18 -> {

                // Used as the OK listener of the dialog in case 19. It dismisses reportSheet when
                // one is set.
                params as Dialog

                activity.reportSheet?.dismiss()

            }

            19 -> {

                // Shows the submitted dialog. Its OK button runs case 18, which closes the report
                // sheet.
                val isSubmitExpenseReportFromReportClick = params as Boolean
                AppUtils.showOkDialog(
                    context = activity,
                    title = "Expense report",
                    message = "Submitted successfully",
                    confirmBtnText = "OK",
                    okListener = DashboardActionHandler(activity, 18),
                )

            }


            20 -> {

                // Passes the visibility flag to DashboardCallback branch 8 through the view
                // binding.
                val isVisible = params as Boolean
                activity.withViewBinding(DashboardCallback(isVisible, 8, activity))

            }

            21 -> {

                // Records the category request, loads dashboard data, then picks the user type.
                // Admin or manager is checked first, so a user who is also a cardholder still gets
                // PA_or_DH. Cardholder is checked before no-card, and anything else is Unknown.
                val categoryLoadComplete = params as Boolean

                activity.startingRequest(StringBuilder().append("DashboardVM").append(".getCategory").toString())
                DashboardActivity_New.loadDashboardData(activity)

                activity.sessionContext.userType = if (activity.sessionContext.isAdminInSelectedComp() || activity.sessionContext.isManagerInSelectedComp()) UserTypes.PA_or_DH
                else {
                    if (activity.sessionContext.isCardholder()) UserTypes.Cardholder else if (activity.sessionContext.isNoCardUser()) UserTypes.NoCardUser
                    else UserTypes.Unknown
                }

                var bottomNavigationSetup = BottomNavigationSetup(activity)
                activity.withViewBinding(bottomNavigationSetup)
                activity.withViewBinding(UserMenuBinder(activity))

                // The start destination follows the user type just set: the admin dashboard for
                // PA_or_DH, the generic dashboard for everyone else.
                var navGraph = activity.getNavController().navInflater.inflate(R.navigation.nav_graph_dash)

                if (activity.sessionContext.userType == UserTypes.PA_or_DH) {
                    navGraph.setStartDestination(R.id.admin_dashboard)
                } else {
                    navGraph.setStartDestination(R.id.GenericDashboardFragment)
                }

                navGraph.also { activity.getNavController().apply { graph = it } }
                // After a company change the graph equals the one set, which the controller keeps as
                // it is: the admin's dashboard loads the company now selected (Home reloads itself).
                if (activity.companyChanged) (activity.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)?.childFragmentManager?.primaryNavigationFragment as? com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment)?.loadControlAccounts()
            }

            22 -> {
                // Keeps the count on the activity and passes it to DashboardCallback branch 9 for
                // display.
                val pendingCount = params as Int
                activity.pendingCount = pendingCount

                activity.withViewBinding(DashboardCallback(activity, 9, pendingCount))


            }

            23 -> {
                // Only the pair's second element, the controller, is used. It gets a back button,
                // the layout sheet listener, and the help-and-FAQ string as its options key.
                val pair = params as Pair<*, *>
                val controller = pair.second as BottomSheetController
                controller.state.sheetState = SheetCornerButton.Back

                controller.state.stateListener = DashboardActions.LAYOUT_SHEET_LISTENER

                controller.options.key = activity.getString(R.string.help_and_faq)

                // Fills the more-menu sheet from the layout that its callback, DashboardDialogHandler
                // 0, binds (its cards and notifications entries).
                controller.dataRequest.setResourceContent(R.layout.dialog_admin_more_menu, null, DashboardDialogHandler(activity, 0))

            }

            24 -> {

                // Sets up the dashboard toolbar through the back action: the app name as title,
                // the user icon hidden, the help and FAQ icon shown.
                val r = params as BackAction_Dashboard
                params.setTitle(activity.getString(R.string.renlavex))
                params.setUserIcon(false)
                params.setHelpFaqIcon(true)

            }

            25 -> {
                val data = params as Boolean
                // Cases 25–27 each apply one fixed binding action from DashboardActions to the
                // view binding.
                activity.withViewBinding(DashboardActions.FIRST_FLAG_BINDING)
            }

            26 -> {
                val shouldAutoSync = params as Boolean
                activity.withViewBinding(DashboardActions.SECOND_FLAG_BINDING)
            }
            27 -> {
                val shouldAutoSync = params as Boolean
                activity.withViewBinding(DashboardActions.THIRD_FLAG_BINDING)
            }
            28 -> {
                //fetching client defaults(departments, employee, merchant)
                val requestOk = params as Boolean

                // Clears the combined defaults list first, so values from an earlier run do not
                // pile up. The department request is only sent when the policy allows standard
                // expense management.
                activity.sessionContext.customSegmentAllpossibleDefaultsList?.clear()
                if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EXPENSE_MANAGEMENT_STANDARD)) {
                    // With both hierPath and id set, the path is combinePath(hierPath, id). With
                    // only hierPath, its last character is dropped, so "a/b/" gives "a/b".
                    // Otherwise it is the id, or "" when there is no id or no selected client.
                    val segmentPath =
                        if (!activity.sessionContext.currentSelectedClient.value?.group?.hierPath.isNullOrEmpty() && !activity.sessionContext.currentSelectedClient.value?.group?.id.isNullOrEmpty()) {
                            StringUtils.combinePath(
                                activity.sessionContext.currentSelectedClient.value?.group?.hierPath, activity.sessionContext.currentSelectedClient.value?.group?.id
                            )
                        } else if (!activity.sessionContext.currentSelectedClient.value?.group?.hierPath.isNullOrEmpty()) activity.sessionContext.currentSelectedClient.value?.group?.hierPath?.let {
                            it.dropLast(1)
                        } else {
                            activity.sessionContext.currentSelectedClient.value?.group?.id ?: ""
                        }

                    // Starts the defaults chain: success goes to case 8 and error to case 9, and
                    // both continue to the employee list.
                    activity.viewModel.fetchSegmentDefaults(segmentDefaultType = "DEPARTMENT", segmentDefaultTypeValues = segmentPath,

                        onSegmentRetrieved = DashboardActionHandler(activity, 8),
                        onErrorResponse = DashboardActionHandler(activity, 9))
                }
            }
            else -> {
                // Fallback for any other index: hides both header images, makes the layout
                // background transparent, and returns.
                params as ActivityDashboardNewBinding
                params.imageView.visibility = View.GONE
                params.secondImageView.visibility = View.GONE
                params.constraintLayout.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                return
            }


        }
    }
}
