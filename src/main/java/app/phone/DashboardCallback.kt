/*
 * Dispatches on an integer kind to one of many small dashboard behaviours: finishing or
 * configuring bottom sheets, showing or hiding views on activity and fragment bindings, queueing
 * expense and bill-payment requests, and adding query clauses. Each instance captures two values,
 * first and second, whose types depend on kind and are cast inside the matching branch. The
 * argument p1 carries the per-call value, such as a binding, a sheet item, a flag or a query
 * builder. If kind and the captured types do not match, a ClassCastException is thrown at invoke
 * time. Kinds 14 and 15 have no branch of their own, so they fall to the else branch together with
 * every number above 28 and every negative number.
 */
package app.phone

import androidx.core.view.children
import app.text.StringUtils
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetCornerButton
import app.dashboard.actions3.BindingClickListener
import app.dashboard.actions3.DashboardActions
import app.dashboard.actions3.DashboardInitializer
import app.dashboard.actions3.ViewHoverForwarder
import app.dashboard.actions3.ViewModelStateUpdater
import app.dashboard.actions3.ViewTouchForwarder
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks3.ActionCallback
import app.dashboard.callbacks3.DashboardLoadObserver
import app.dashboard.callbacks3.DashboardResultConsumer
import app.dispatch.ActionRunnable
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.EmptyResponseListener
import app.callbacks3.ResourceCache
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.network2.StringRequest
import app.data.GsonResponseCallback
import app.expense.ExpenseType
import app.keys.AppUtils
import livedata.LiveDataSource
import adapters.BindingAdapters
import app.text.StringUtils as TextStringUtils
import app.ui.actions.ViewBindingAction
import app.dashboard.handlers.ActionLambda
import app.dashboard.handlers.BalanceAndPaymentsFragment
import app.dashboard.handlers.BalancePaymentsErrorHandler
import app.dashboard.handlers.BalancePaymentsResponseHandler
import app.dashboard.handlers.DashboardViewActions
import app.dashboard.handlers.RecentTransactionsFragment
import app.dashboard.handlers.SummaryTransactionsFragment
import app.dashboard.handlers.SummaryObserverLambda
import app.dashboard.handlers.TransactionFragmentHandler
import app.dashboard.handlers.TransactionTabFragment
import app.backbutton.QueryBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import android.os.Handler
import android.text.SpannableString
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.RenlaVexCheckBox
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.google.android.material.badge.BadgeDrawable
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionAmountFilter
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentRecentTransactionBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import com.evravex.renlavex.databinding.TransactionFilterBinding
import java.util.Calendar
import org.json.JSONObject

/**
 * Shared callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class DashboardCallback(
    val second: Any?,
    val kind: Int,
    val first: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The primary constructor takes second before first. This overload puts apiUrls into first and
     * the callback into second with kind 1, which matches the casts in branch 1.
     */
    constructor(apiUrls: ApiUrls, callback: Function1<*, *>) : this(callback, 1, apiUrls)

    /**
     * What p1 holds depends on kind. The result is always Unit, so callers use this only for its
     * side effects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument counts as false before it reaches the captured function.
                val isVisible = p1 as Boolean? ?: false
                (second as (Boolean) -> Unit).invoke(isVisible)

                // The sheet is dismissed only after the captured function has run, so that
                // function still sees the sheet open.
                val dialog = first as ContentBottomSheet
                dialog.dismiss()
            }
            1 -> {
                // Here p1 pairs the sheet with its controller. The sheet also goes into the
                // ViewBindingAction below, so that action can act on the same dialog.
                val controller = p1 as Pair<ContentBottomSheet, BottomSheetController>
                val dialog = controller.first
                val bottomSheetController = controller.second

                bottomSheetController.apply {
                    // The corner button, peek height and cancelable flag are set on the controller
                    // state before the content action is applied to dataRequest.
                    state.apply {
                        sheetState = SheetCornerButton.None
                        peekHeight = 0.0F
                        isCancelable = false
                    }

                    // Built from the captured ApiUrls and callback plus the sheet, then invoked on
                    // the controller's dataRequest.
                    ViewBindingAction(
                        first as ApiUrls,
                        second as (Boolean) -> Unit,
                        dialog,
                        25
                    ).invoke(dataRequest)
                }
            }
            2 -> {
                // This is single-shot delivery. compareAndSet(true, false) atomically clears the
                // pending flag, so only the first call after the flag is raised forwards p1. For
                // example, when pending is true the first call clears it and notifies the
                // observer, and a second call finds it false and drops its value.
                val hiddenObserver = second as LiveDataSource<*>
                val v = hiddenObserver.pending
                val pending = v.compareAndSet(true, false)

                if (pending) {
                    val observer = first as Observer<Any?>
                    observer.onChanged(p1)
                }
            }
            3 -> {
                val datePicker = p1 as DatePicker
                // A null account response gives a minimum of 0 below, which falls through to the
                // current time.
                val config = second as AccountResponse?

                val minDate: Long = config?.tempCreditLimitEndDate ?: 0L

                // The account's temporary-limit end date is used only for a cardholder session
                // with a positive date. Otherwise the picker's minimum is the current moment. For
                // example, a non-cardholder with end date 1700 still gets now.
                datePicker.minDate = if ((first as BaseFragment).sessionContext.isCardholder && minDate > 0) {
                    minDate
                } else {
                    Calendar.getInstance().timeInMillis
                }
            }
            4 -> {
                val binding = p1 as ActivityDashboardNewBinding
                val input = second as Pair<CharSequence, CharSequence>
                // The layout is hidden only when both texts are empty. For example, ("", "x")
                // shows it and runs the initializer, while ("", "") hides it.
                val firstVisibility = input.first.isEmpty() && input.second.isEmpty()

                binding.constraintLayout.apply {
                    isVisible = !firstVisibility
                }

                if (!firstVisibility) {
                    val activity = first as DashboardActivity_New
                    // The initializer runs only on the show path. Hiding runs nothing further.
                    activity.withViewBinding(DashboardInitializer(activity, 1))
                }
            }
            5 -> {
                // Turns the item into a visible, enabled close entry. The captured map replaces
                // the item's extras.
                val item = p1 as ContentItem
                val activity = second as DashboardActivity_New
                val extras = first as Map<String, Any>

                item.apply {
                    title = activity.getString(R.string.close)
                    isVisible = true
                    isEnabled = true
                    this.extras = extras
                    iconRes = 2132017152
                    onClick = DashboardActions.SHEET_ITEM_CLICK
                }
            }
            6 -> {
                // Each call sets the title text and posts another delayed ActionRunnable on the
                // binding. Earlier posts are not removed, so repeated calls leave several pending.
                val binding = p1 as ActivityDashboardNewBinding
                val input = second as String

                binding.titleText.apply {
                    visibility = View.VISIBLE
                    text = input
                    // The handler comes from a Lazy, so it is created on first use and shared by
                    // later calls.
                    val handler = (first as Lazy<*>).value as Handler
                    handler.postDelayed(ActionRunnable(8, binding), 8000L)
                    setOnClickListener(BindingClickListener(binding, 0))
                }
            }
            7 -> {
                // On success a new sheet is stored on the activity before it is shown, so the
                // activity holds the sheet it displays. On failure an OK dialog shows the two
                // resource strings instead.
                val success = p1 as Boolean
                val viewModel = first as DashboardViewModel

                if (success) {
                    val listener = ViewModelStateUpdater(viewModel)
                    val dialog = ContentBottomSheet(1, listener)
                    (second as DashboardActivity_New).bottomSheet = dialog
                    dialog.showFromFragmentActivity(second as DashboardActivity_New, null)
                } else {
                    val title = viewModel.getStringOrThrow(R.string.alert_company_dashboard_expense_title)
                    val message = viewModel.getStringOrThrow(R.string.on_click_item)
                    AppUtils.showOkDialogWithDefaults(second as DashboardActivity_New, title, message)
                }
            }
            8 -> {
                // The bottom navigation follows the flag directly. The floating button needs the
                // flag, the expense-management policy and a status of exactly ACTIVATED or
                // DEACTIVATED.
                val binding = p1 as ActivityDashboardNewBinding
                val visible = second as Boolean

                binding.apply {
                    bottomNavigationView.apply {
                        isVisible = visible
                    }

                    floatingActionButton.apply {
                        val activity = first as DashboardActivity_New
                        val hasCapability = activity.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.EXPENSE_MANAGEMENT_STANDARD
                        )
                        // A null settings response fails both comparisons and hides the button.
                        // For example, visible true with policy granted and status PENDING still
                        // hides it.
                        isVisible = hasCapability &&
                                visible == true &&
                                (activity.sessionContext.settingResponse?.status == "ACTIVATED" ||
                                        activity.sessionContext.settingResponse?.status == "DEACTIVATED")
                    }
                }
            }
            9 -> {
                val binding = p1 as ActivityDashboardNewBinding
                val count = first as Int
                val activity = second as DashboardActivity_New

                // The tracked category request is ended before the badge is updated from the
                // captured count.
                activity.endingRequest("DashboardVM.getCategory")
                val categoryItemId = R.id.categoryItem
                val badgeDrawable = binding.bottomNavigationView.getOrCreateBadge(categoryItemId)

                // The badge is visible only for a count above zero and is capped at six
                // characters. For example, a count of 0 keeps the badge created but hidden.
                badgeDrawable.apply {
                    setBackgroundColor(ResourceCache.getActionButtonColor())
                    setNumber(count)
                    setMaxCharacterCount(6)
                    setVisible(number > 0)
                }
            }
            10 -> {
                val item = p1 as ConfigEntry
                val selectedType = second as ExpenseType
                val context = first as DashboardActivity_New

                // Only OutOfPocket gets the upload text. Every other expense type gets the
                // select-expenses text.
                item.value = if (selectedType == ExpenseType.OutOfPocket) {
                    context.getString(R.string.upload_out_of_pocket_report)
                } else {
                    context.getString(R.string.select_expenses)
                }
            }
            11 -> {
                val condition = p1 as Boolean
                val activity = second as DashboardActivity_New
                val binding = first as ActivityDashboardNewBinding

                // True dims the screen: it applies DIMMED_BINDING, a white_40 background and the
                // kind-0 touch and hover forwarders. False runs initializer 0, clears the
                // background to transparent and installs the kind-1 forwarders.
                if (condition) {
                    activity.withViewBinding(DashboardActions.DIMMED_BINDING)
                    binding.constraintLayout.apply {
                        setBackgroundColor(ContextCompat.getColor(activity, R.color.white_40))
                        setOnTouchListener(ViewTouchForwarder(0))
                        setOnHoverListener(ViewHoverForwarder(0))
                    }
                } else {
                    activity.withViewBinding(DashboardInitializer(activity, 0))
                    binding.constraintLayout.apply {
                        setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                        setOnTouchListener(ViewTouchForwarder(1))
                        setOnHoverListener(ViewHoverForwarder(1))
                    }
                }
            }
            12 -> {
                val reportId = first as String
                val activity = second as DashboardActivity_New
                val viewModel = activity.viewModel

                // The path is built in two steps: the expense-management segment onto the v2/v3
                // base, then process_one and the report id from first.
                val apiUrl = "/expense-management"
                val formattedUrl = StringUtils.appendPath(viewModel.urlProvider.apiV2V3Url(), apiUrl)
                var url = StringUtils.joinPath(formattedUrl, "/process_one/", reportId)

                val jsonObject = JSONObject()
                jsonObject.put("action", "Submit")
                jsonObject.put("entityType", "ExpenseReport")
                // With no selected client the clientId is an empty string rather than absent.
                jsonObject.put("clientId", viewModel.sessionContext.currentSelectedClient.value?.client?.id ?: "")

                // Success goes to DashboardResultConsumer and errors to DashboardLoadObserver,
                // both bound to the activity's view model.
                val successListener = DashboardResultConsumer(viewModel, 4)
                val errorListener = DashboardLoadObserver(viewModel, 3)

                val request = JsonRequest2(
                    2,
                    url,
                    jsonObject,
                    successListener,
                    errorListener
                )
                // The request goes on the network service queue. Nothing here waits for it.
                RequestManager.addToQueue(viewModel.networkService.requestQueue, request)
            }
            13 -> {
                val fragment = second as CreateExpenseReportDetailsFragment
                val activity = first as DashboardActivity_New

                // The activity is the lifecycle owner for both observers. Each call adds another
                // pair of observers to the fragment's success and empty states.
                fragment.successState.observe(activity, LiveDataObserver(28, DashboardInitializer(activity, 6)))

                fragment.emptyState.observe(activity, LiveDataObserver(28, DashboardInitializer(activity, 7)))
            }
            16 -> {
                // The spannable is built on every call, but it is put into the text view only when
                // the flag is true.
                val binding = p1 as FragmentBalanceAndPaymentBinding
                val visible = first as Boolean
                val fragment = second as BalanceAndPaymentsFragment

                val messageText = fragment.getString(R.string.note_check_bill_payment_status)
                val highlightedText = fragment.getString(
                    R.string.report_summary_view_all_transaction_pending_payment_status_info,
                    messageText
                )

                // messageText is formatted into highlightedText. The link and clickable spans
                // below target that substring, and a click goes to SummaryObserverLambda.
                val spannable = SpannableString(highlightedText as CharSequence)
                BindingAdapters.setLinkSpan(spannable, messageText as CharSequence)
                BindingAdapters.setClickableSpan(
                    spannable,
                    messageText,
                    null,
                    SummaryObserverLambda(fragment, 1)
                )

                binding.statusText.apply {
                    isVisible = visible
                    if (visible) {
                        DateViewHelpers.enableLinks(this)
                        text = spannable
                    }
                }
            }
            17 -> {
                val amount = p1 as String
                val binding = second as FragmentBalanceAndPaymentBinding
                val fragment = first as BalanceAndPaymentsFragment

                // If the fragment has no context, the ?. chain yields null and the string template
                // writes null before the amount.
                val availableLimitText = "${fragment.context?.getString(R.string.available_limit)} $amount"

                // Only the amount part of the combined text is made bold.
                DateViewHelpers.setTextWithBoldPart(
                    binding.summaryHighlight.valueView,
                    availableLimitText,
                    amount,
                    fragment.dashBoardActivity
                )
            }
            18 -> {
                val isClientSelected = p1 as Boolean?
                val viewModel = first as BalanceAndPaymentsViewModel
                val binding = second as FragmentBalanceAndPaymentBinding

                // A null value leaves the button text unchanged. True shows the make-a-payment
                // title and false shows the download-statement title.
                if (isClientSelected == true) {
                    binding.buttonThird.text = viewModel.getStringOrThrow(R.string.make_a_payment_title)
                } else if (isClientSelected == false) {
                    binding.buttonThird.text = viewModel.getStringOrThrow(R.string.download_statement)
                }
            }
            19 -> {
                val binding = p1 as FragmentBalanceAndPaymentBinding
                val fragment = first as BalanceAndPaymentsFragment

                // The runtime type of second picks the path. An AccountResponse and a UserClients
                // each have a branch, and any other value does nothing.
                val isClientSelected = second is AccountResponse
                val paymentLayout = binding.group
                val paymentInfo = binding.layout

                if (isClientSelected) {
                    paymentInfo.isVisible = true
                    // Both requests and the payment-layout visibility depend on the
                    // ENABLE_PAYMENTS policy. Without it, only paymentInfo is shown.
                    if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS)) {
                        // Request the bill payment configuration for the current tenant and bank.
                        val configViewModel = fragment.viewModel
                        val dashBoardActivity = fragment.dashBoardActivity
                        val configSession = configViewModel.sessionContext
                        // A missing user or bank becomes an empty string in the config URL.
                        val tenantSymbol = configSession.loggedInUser?.tenantSymbol ?: ""
                        val bankName = configSession.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
                        val configUrl = configViewModel.apiUrls.billPaymentConfigUrl(tenantSymbol, bankName)
                        // The same ActionCallback instance goes to GsonResponseCallback and to the
                        // StringRequest.
                        val configCallback = ActionCallback(dashBoardActivity, 1, configViewModel)
                        val configService = configViewModel.repository
                        val responseCallback = GsonResponseCallback(
                            configService,
                            EmptyResponseListener(1),
                            configCallback,
                            3
                        )
                        RequestManager.addToQueue(
                            configService.requestQueue,
                            StringRequest(configUrl, responseCallback, configCallback)
                        )

                        // Request the bill payment of the selected account.
                        val paymentViewModel = fragment.viewModel
                        // This start is matched by the endingRequest in the else branch when the
                        // ids are missing.
                        BindingViewModel.startingRequest("BalanceAndPaymentVM.getBillPayment")
                        val paymentSession = paymentViewModel.sessionContext
                        val account = paymentSession.dashboardSelectedViewBy.value as? AccountResponse
                        val accountId = account?.id ?: ""
                        val userId = account?.userId

                        // The request needs both a non-empty account id and a non-empty user id. A
                        // null account fails the check through the empty-string fallback.
                        if (accountId.isNotEmpty() && !userId.isNullOrEmpty()) {
                            val paymentUrl = paymentViewModel.apiUrls.billPaymentUrl()
                            val jsonObject = JSONObject()
                            jsonObject.put("slAccountId", accountId)
                            // The owner repeats the tenant symbol, then adds the bank, client id
                            // and account user id. For example, tenant t, bank b, client c and
                            // user u give sl:t:usr::t:b:c:u. String.format writes any null part as
                            // null.
                            jsonObject.put(
                                "owner",
                                String.format(
                                    "sl:%s:usr::%s:%s:%s:%s",
                                    paymentSession.loggedInUser?.tenantSymbol,
                                    paymentSession.loggedInUser?.tenantSymbol,
                                    paymentSession.loggedInUser?.bank?.dsBankName,
                                    paymentSession.currentSelectedClient.value?.client?.id,
                                    userId
                                )
                            )

                            val request = JsonRequest2(
                                1,
                                paymentUrl,
                                jsonObject,
                                BalancePaymentsResponseHandler(paymentViewModel, 3),
                                BalancePaymentsErrorHandler(paymentViewModel, 3)
                            )
                            RequestManager.addToQueue(paymentViewModel.repository.requestQueue, request)
                        } else {
                            BindingViewModel.endingRequest("BalanceAndPaymentVM.getBillPayment")
                        }

                        // Even on this path, the payment layout is shown only for a reporting
                        // admin with payment capability.
                        paymentLayout.visibility =
                            if (fragment.sessionContext.isReportingAdminHasPaymentCapability) View.VISIBLE else View.GONE
                    }
                } else if (second is UserClients) {
                    // The corporation-account value only has to be non-null, so false also counts.
                    val isClientHasCardHolder =
                        fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_ACCOUNT_TYPE) &&
                                fragment.sessionContext.isCompanyHasCorporationAccount != null

                    val makePaymentInfo = binding.makePaymentInfo
                    if (isClientHasCardHolder) {
                        paymentInfo.isVisible = true
                        makePaymentInfo.binding.root.isVisible = false
                    } else {
                        paymentInfo.isVisible = false
                        // The temporary-limit switch is read from a string resource and compared
                        // with the literal true.
                        if (fragment.getString(R.string.is_temp_limit_enabled) == "true" &&
                            fragment.sessionContext.isAdminInSelectedComp &&
                            fragment.sessionContext.isWritePermissionAllowed
                        ) {
                            // If any condition fails, makePaymentInfo keeps whatever visibility it
                            // already had.
                            makePaymentInfo.isVisible = true
                            makePaymentInfo.setLauncherActivity(fragment.dashBoardActivity)
                        }
                    }

                    binding.apply {
                        // setPadding takes pixels, so the top inset is 4 px.
                        disclaimer.container.setPadding(0, 4, 0, 0)
                        paymentLayout.isVisible = false
                        headerText.isVisible = false
                    }

                    // The company view's payments are those of the session's account, paid by the
                    // signed-in admin (the account and user of a PA's bill payment, as
                    // PaymentDashboardViewModel.loadBillPayment asks it; the payment form shows that
                    // account): its bill payment, asked as for a selected account above.
                    val session = fragment.sessionContext
                    val accountId = session.currentSelectedAccount?.id
                    val user = session.loggedInUser
                    // startingRequest is called only inside this check, so the skip path needs no
                    // endingRequest. Unlike the account path above, the owner ends with the
                    // signed-in user's id.
                    if (accountId != null && session.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS)) {
                        BindingViewModel.startingRequest("BalanceAndPaymentVM.getBillPayment")
                        val owner = "sl:${user?.tenantSymbol}:usr::${user?.tenantSymbol}:${user?.bank?.dsBankName}:${session.currentSelectedClient.value?.client?.id}:${user?.id}"
                        RequestManager.addToQueue(fragment.viewModel.repository.requestQueue, JsonRequest2(1, fragment.viewModel.apiUrls.billPaymentUrl(),
                            JSONObject().put("slAccountId", accountId).put("owner", owner),
                            BalancePaymentsResponseHandler(fragment.viewModel, 3), BalancePaymentsErrorHandler(fragment.viewModel, 3)))
                    }
                }
            }
            20 -> {
                val binding = p1 as FragmentHomeNewCollapsingBinding
                val fragment = first as HomeFragment_New
                // A null value does nothing. Any non-null value, true or false, clears the
                // selections and refreshes the dates.
                val refresh = second as Boolean?

                if (refresh != null) {
                    fragment.statementDateSelections.clear()
                    // getOrNull returns null when currentItem is past the child list. For example,
                    // item 2 with two children passes false.
                    HomeFragment_New.refreshStatementDates(
                        fragment,
                        // none before the pager has made its pages (an answer may come first)
                        (fragment.childFragmentManager.fragments.getOrNull(binding.viewPager.currentItem) is TransactionTabFragment)
                    )
                }
            }
            21 -> {
                // Besides the title chosen below, the item is marked primary and not negative. Its
                // click handler receives the fragment, this item and the captured controller.
                val item = p1 as ContentItem
                val fragment = second as PA_DH_DashboardFragment

                // The singular title is used only for exactly one system message in the sheet
                // (the PA dashboard's systemMessageAdapter). Zero or several use the plural.
                val titleText = if (fragment.systemMessageAdapter.messages.size == 1) {
                    fragment.getString(R.string.delete_client)
                } else {
                    fragment.getString(R.string.delete_clients)
                }

                item.apply {
                    title = titleText
                    isVisible = true
                    iconRes = 2132017152
                    extras = mapOf(
                        "isPrimaryAction" to true,
                        "isNegativeAction" to false
                    )
                    onClick = ActionLambda(fragment, this, first as BottomSheetController, 1)
                }
            }
            22 -> {
                // The choice is written into the shared Ref so the caller that owns it sees the
                // latest reasons.
                val reasonsObj = p1 as DisputeReasons
                val reasons = second as Ref.ObjectRef<DisputeReasons?>
                // The dispute button is enabled only when a reason code is present. With no sheet
                // or no matching button, the ?. chain does nothing.
                reasons.element = reasonsObj

                (first as RecentTransactionsFragment).bottomSheet
                    ?.findButtonByTag("DisputeFile", SheetAction.SECOND_BUTTON_ACTION)
                    ?.isEnabled = reasonsObj.reasonCode != null
            }
            23 -> {
                // Only the list half of the pair is checked. An empty list hides textViewTwo and
                // runs showRecentTransactions, and otherwise handler 6 runs and the view is shown.
                val binding = p1 as FragmentRecentTransactionBinding
                val introData = second as Pair<Any, List<Any>>
                val fragment = first as RecentTransactionsFragment

                val isEmpty = introData.second.isEmpty()

                binding.textViewTwo.apply {
                    if (isEmpty) {
                        fragment.withViewBinding(DashboardViewActions.showRecentTransactions)
                        isVisible = false
                    } else {
                        fragment.withViewBinding(TransactionFragmentHandler(fragment, 6))
                        isVisible = true
                    }
                }
            }
            24 -> {
                val item = p1 as ConfigEntry
                val transaction = second as Transaction
                val fragment = first as RecentTransactionsFragment

                // The merchant name is put into sentence case, and an empty result falls back to
                // the transaction category.
                val merchantName = TextStringUtils.toSentenceCase(transaction.data.merchantName)
                item.value = merchantName.ifEmpty { transaction.data.transactionCategory }

                val formattedAmount = fragment.uiUtils.formatAmount(transaction.data.transactionAmount.amount)
                // The formatted amount is signed according to the clearing type.
                item.description = DateViewHelpers.signedAmount(formattedAmount, transaction.data.clearingType)
            }
            25 -> {
                // The footer is first reset to INVISIBLE rather than GONE, so it keeps its space
                // unless a policy shows it.
                val binding = p1 as FragmentSummaryViewAllTransactionsBinding
                val accountChoice = second as AccountResponse?
                val watcher = first as SummaryTransactionsFragment

                binding.footerText.apply {
                    visibility = View.INVISIBLE
                }

                if (accountChoice != null) {
                    if (watcher.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.DOWNLOAD_STATEMENT)) {
                        binding.footerText.isVisible = true
                    }
                } else {
                    // && binds tighter than ||. So BULK_STATEMNT alone is enough, or
                    // COMPANY_STATEMENT_DATA together with DOWNLOAD_STATEMENT.
                    if (watcher.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.BULK_STATEMNT) ||
                        watcher.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.COMPANY_STATEMENT_DATA) &&
                        watcher.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.DOWNLOAD_STATEMENT)
                    ) {
                        binding.footerText.isVisible = true
                    }
                }

                val footerVisible = binding.footerText.isVisible
                val labelVisible = binding.tvGoPaperless.isVisible

                // The divider needs both the footer and the paperless label visible. The layout
                // becomes INVISIBLE only when the footer is hidden and the label is GONE.
                binding.div1.isVisible = footerVisible && labelVisible
                binding.transactionsLayout.visibility =
                    if (!footerVisible && binding.tvGoPaperless.visibility == View.GONE) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
            }
            26 -> {
                // The range layout starts hidden and is shown only when there are options.
                val binding = p1 as TransactionFilterBinding
                val filterOptions = second as List<Any>
                val fragment = first as TransactionFilterFragment

                binding.txnRangeLayout.isVisible = false
                if (filterOptions.isNotEmpty()) {
                    binding.txnRangeLayout.isVisible = true

                    val allCurrencies = fragment.getString(R.string.all_currencies)

                    // Options are sorted by ascending minimum. For example, minimums 100, 0 and 50
                    // give boxes in the order 0, 50, 100. New boxes are appended to
                    // fragment.checkBoxes on every call.
                    for (option in filterOptions.sortedBy { (it as TransactionAmountFilter).min }) {
                        fragment.checkBoxes.add(RenlaVexCheckBox(fragment.requireContext(), null).apply {
                            text = (option as TransactionAmountFilter).currencyRangeFormat(fragment.uiUtils)
                        })
                    }

                    // Every RenlaVexCheckBox already in the layout is removed before the list is
                    // added back. Adding a view that still has a parent throws
                    // IllegalStateException.
                    binding.txnRangeLayout.children.filter {
                        it is RenlaVexCheckBox
                    }.toList().forEach {
                        // toList takes a snapshot of the matching children first, so removing
                        // views does not change the sequence while it is being walked.
                        binding.txnRangeLayout.removeView(it)
                    }

                    // Every box in the fragment's list is added, including boxes made by earlier
                    // calls.
                    fragment.checkBoxes.forEach {
                        binding.txnRangeLayout.addView(it)
                    }
                }
            }
            27 -> {
                // The amount clause is skipped only when the purpose is exactly VirtualAccount
                // (case-sensitive). A null amount from first is passed on as is.
                val builder = p1 as QueryBuilder
                val purpose = second as String

                if (!purpose.equals("VirtualAccount")) {
                    builder.addAmountEquals(first as Double?)
                }
            }
            28 -> {
                // The view model is the one named fragment here. Three clauses are added: the
                // selected client id (null when none), the captured category id, and isExpense
                // false.
                val builder = p1 as QueryBuilder
                val fragment = second as TransactionViewModel
                val categoryId = first as String

                builder.apply {
                    addClause(fragment.sessionContext.currentSelectedClient.value?.client?.id, "data.clientId")
                    addClause(categoryId, "meta.groups.id")
                    addClause(false, "isExpense")
                }
            }
            else -> {
                // Kinds 14, 15 and every unlisted value end here. The dialog is dismissed before
                // the selection is published, so observers of dashboardSelectedViewBy run after
                // the dismiss.
                val dialog = second as BottomSheetDialog
                val fragment = first as ViewAllTransactionsFragment

                dialog.dismiss()
                fragment.sessionContext.dashboardSelectedViewBy.value = p1
            }
        }

        return Unit
    }
}
