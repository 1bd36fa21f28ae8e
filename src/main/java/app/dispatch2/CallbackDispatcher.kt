package app.dispatch2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.util.SparseBooleanArray
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import app.dashboard.handlers.ClickDispatcher2
import app.dashboard.handlers.TransactionFragmentActions
import app.dashboard.handlers.TransactionTapLambda
import app.dashboard.adapters.DashboardSectionAdapter
import app.dashboard.items.NotificationItem as DashboardSection
import app.phone.DashboardCallback as SectionToggleCallback
import app.notification.InboxFragment
import app.notification.InboxFragment2
import app.cache.SnapshotStateRecord
import app.cache.StateChangeObserver
import app.cache.SnapshotObserverHolder
import app.collection.IdentityArraySet
import app.composables.ComposableContent
import app.content.ContentModel
import app.coroutines.ChildHandle
import app.coroutines.CoroutineKey
import app.coroutines.Job
import app.coroutines.JobImpl
import app.coroutines.ResumableContinuation
import app.scopes.CoroutineScopeMarker
import app.ui.ViewToggler
import app.dashboard.callbacks.DispatchLambda
import app.expenses.ui.TravelPlanLambda
import app.expenses.ui.TravelPlanResultCallback
import app.expenses.ui.CardLimitErrorCallback
import app.modifiers.ModifierFactory
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.profile.ProfileAndPreferenceBindingAction
import app.receipts.ExpenseReceiptFragment
import app.tasks.ObserverTask
import app.ui.compose.AlignmentState
import app.state.CoroutineContextHolder
import app.util.CommonUtils
import app.errors.RequestManager
import app.selection.TextInputSession
import app.selection.TextInputResult
import app.selection.TextInputFactory
import app.selection.PlatformTextInput
import app.selection.TextInputSessionHandler
import app.cardflow.CreateVirtualCardFragment
import app.lorrirel.CardDetailsFragment
import app.lorrirel.CardDetailsFragment2
import app.callbacks3.ResultCallback
import app.ui.cardprofile.ApplyForOtherCardsFragment
import app.semantics.ComposableHost
import app.semantics.MeasurePolicyContext
import app.network2.JsonRequest2
import ui.payment.schedule.ScheduledPaymentResultHandler
import ui.payment.schedule.PaymentCallback
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.LoggedoutSuccessActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.MerchantLogos
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

/**
 * Two-argument callback whose behaviour is selected by [switchId];
 * [receiver] is the object the selected callback acts on.
 */
class CallbackDispatcher(private val switchId: Int, private val receiver: Any) :
    Function2<Any?, Any?, Any?> {

    /**
     * The section argument is not stored. This constructor always selects case 15 with the adapter
     * as receiver.
     */
    constructor(adapter: DashboardSectionAdapter, section: DashboardSection) : this(15, adapter)

    /**
     * Each case casts p1, p2 and receiver to the types it expects, and a mismatch throws
     * ClassCastException. Any switchId not listed falls into the final branch, which expects an
     * ExpenseReceiptFragment receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as Snapshot
                val holder = receiver as SnapshotStateHolder
                var continuation: Any? = null

                // Filtering and the resume lookup share holder.lock, so each change set is added
                // to pending as a whole before resume() picks it up.
                synchronized(holder.lock) {
                    val status = holder.state.value as CoroutineState
                    // Change sets that arrive while the state is below Idle are dropped, not
                    // queued.
                    if (status >= CoroutineState.Idle) {
                        if (changed is IdentityArraySet<*>) {
                            // Only the first size slots are read. The backing elements array may
                            // hold more slots than the set's size.
                            val items = changed.elements
                            val count = changed.size
                            for (i in 0 until count) {
                                val item = items[i]
                                // Items that are not records always count. A record counts only if
                                // check(1) passes; case 1 uses check(4) for the same test.
                                if (item !is SnapshotStateRecord || item.check(1)) {
                                    holder.pending.add(item)
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item !is SnapshotStateRecord || item.check(1)) {
                                    holder.pending.add(item)
                                }
                            }
                        }
                        // Only a non-null result of resume() is resumed, after the synchronized
                        // block. Resuming there keeps the woken work from starting while
                        // holder.lock is still held.
                        continuation = holder.resume()
                    }
                }
                // resumed outside the lock
                if (continuation != null) {
                    (continuation as ResumableContinuation).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            1 -> {
                val changed = p1 as Set<*>
                val hasRelevantChange = changed.any { item ->
                    item !is SnapshotStateRecord || item.check(4)
                }
                if (hasRelevantChange) {
                    (receiver as SnapshotObserverHolder).notify(changed)
                }
                return Unit
            }

            2 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val activity = receiver as NewTravelPlanActivity
                    val viewModel = activity.getViewModel()
                    val account = activity.getAccountFromIntent()
                    val plan = activity.travelPlan
                    val travelId = plan?.travelId ?: ""
                    BindingViewModel.logCall("TravelPlanModel.deleteTravel")
                    val clientId = viewModel.clientInfo.clientId ?: ""
                    val accountId = account.id ?: ""

                    // A missing client, account or travel id becomes an empty path segment. For
                    // example, a null clientId yields
                    // ".../travel//accounts/<accountId>/id/<travelId>".
                    val url = "${viewModel.urlProvider.getBaseUrl()}/travel/$clientId/accounts/$accountId/id/$travelId"
                    val action = TravelPlanLambda(viewModel, 5)
                    val errorHandler = CardLimitErrorCallback(viewModel, 5)
                    val service = viewModel.networkService
                    val request = JsonRequest2(3, url, null as JSONObject?, action, errorHandler)
                    RequestManager.addToQueue(service.requestQueue, request)

                    val viewModelAgain = activity.getViewModel() as TravelPlanModel
                    val dataObserver = TravelPlanResultCallback(activity, 4)
                    // A new observer is registered on every OK result. Repeated OK results leave
                    // several observers on the same LiveData.
                    viewModelAgain.totalSelectedData.observe(activity, LiveDataObserver(14, dataObserver))
                }
                return Unit
            }

            3 -> {
                val value = p1 as Int
                val collectContext = p2 as CoroutineContext.Element
                val key = collectContext.key
                val holderContext = (receiver as CoroutineContextHolder).context
                val contextElement = holderContext.get(key)
                // For the Job key, the walk starts at the emitting job and climbs through parent
                // handles, passing over any job that is a CoroutineScopeMarker, until it reaches
                // expectedJob or the first job that is not a marker. That job must be expectedJob;
                // any other job means the emission came from a different coroutine, and the
                // collect is rejected.
                if (key === CoroutineKey) {
                    val expectedJob = contextElement as Job?
                    var parentJob: Job? = null
                    var rootCheck: Job? = collectContext as Job?
                    while (rootCheck != null) {
                        if (rootCheck === expectedJob || rootCheck !is CoroutineScopeMarker) {
                            parentJob = rootCheck
                            break
                        }
                        // Reading the parent handle needs the job to be a JobImpl. A marker job of
                        // any other type fails this cast.
                        val parentRef = JobImpl.PARENT_HANDLE.get(rootCheck as JobImpl) as ChildHandle?
                        rootCheck = if (parentRef != null) parentRef.parent else null
                    }
                    if (parentJob !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parentJob, expected child of $expectedJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matched Job element adds one only when the holder's context actually has a
                    // Job. With no Job there, the count is passed through unchanged.
                    return if (expectedJob != null) value + 1 else value
                }
                // Any other key adds one only when the element is the same instance as the
                // holder's. A mismatch returns Int.MIN_VALUE, so the running count can never climb
                // back to a size-based total. For example, a fold of 3 elements where the second
                // differs ends near Int.MIN_VALUE + 1 instead of 3.
                val newCount = if (collectContext === contextElement) value + 1 else Int.MIN_VALUE
                return newCount
            }

            4 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val fragment = receiver as ApplyContactInfoToCardFragment
                    fragment.getViewModel().applyContactInfo()
                }
                return Unit
            }

            5 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val fragment = receiver as ProfileAndPreferenceFragment
                val action = fragment.withViewBinding(
                    ProfileAndPreferenceBindingAction(bundle, fragment)
                )
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                // The body recomposes unless two things hold together: the parameter bits masked
                // with 11 equal 2, and the composer reports it may skip. In that case the whole
                // group is skipped. Cases 7, 16, 17, 18 and 22 use the same test.
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    val textColor = CommonUtils.colorFromResource(composer, 2131099815)
                    val baseModifier = Modifier
                    var modifier = c_2.h(
                        baseModifier,
                        a_2.m(composer, 2131165798)
                    )
                    val verticalSpacing = a_2.m(composer, 2131165776)
                    modifier = b_2.d(
                        modifier,
                        a_2.m(composer, 2131165783),
                        verticalSpacing
                    )
                    val textSize = a_2.H(
                        a_2.m(composer, 2131165833),
                        4294967296L
                    )
                    val label = receiver as String
                    a_2.i(
                        modifier,
                        null,
                        label,
                        textColor,
                        textSize,
                        0L,
                        null,
                        0,
                        false,
                        0L,
                        0,
                        0L,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131042
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    ComposableContent.render(
                        Modifier,
                        receiver as ContentModel,
                        composer,
                        6
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val alignment = p1 as Alignment
                val status = (p2 as Boolean)
                val box = receiver as AlignmentState
                box.alignment.value = alignment
                // expanded is always the inverse of p2.
                box.expanded.value = !status
                return Unit
            }

            9 -> {
                val details = p2 as ResponseResults
                val fragment = receiver as OnlinePurchaseSettingFragment
                // Only OK turns online purchase off and updates the status. Any other result puts
                // the switch back to checked and leaves the status untouched.
                if (details === ResponseResults.OK) {
                    fragment.onlinePurchaseEnabled = false
                    fragment.getFragmentBinding().scEnableOnlinepurchase.setChecked(false)
                    fragment.updateOnlinePurchaseStatus(false)
                } else {
                    fragment.onlinePurchaseEnabled = true
                    fragment.getFragmentBinding().scEnableOnlinepurchase.setChecked(true)
                }
                return Unit
            }

            10 -> {
                val data = p1 as NotificationData
                val selectedId = p2 as Int
                val inboxFragment = receiver as InboxFragment2
                inboxFragment.selectedNotificationId = selectedId
                // The parent must be a NotificationFragment_New. Any other parent makes this cast
                // throw.
                val parentFragment = inboxFragment.getParentFragment() as NotificationFragment_New
                val viewModel = parentFragment.getViewModel() as NotificationViewModel
                viewModel.selectedFiltersText.setValue(
                    NotificationViewModel.FILTER_TEXT_PREFIX + NotificationViewModel.FILTER_TEXT_SUFFIX
                )
                val hostFragment = inboxFragment.getParentFragment() as NotificationFragment_New
                hostFragment.handleNotificationClick(data)
                return Unit
            }

            // This case repeats case 10 for InboxFragment, so changes to one usually apply to the
            // other.
            11 -> {
                val data = p1 as NotificationData
                val selectedId = p2 as Int
                val inboxFragment = receiver as InboxFragment
                inboxFragment.selectedNotificationId = selectedId
                val parentFragment = inboxFragment.getParentFragment() as NotificationFragment_New
                val viewModel = parentFragment.getViewModel() as NotificationViewModel
                viewModel.selectedFiltersText.setValue(
                    NotificationViewModel.FILTER_TEXT_PREFIX + NotificationViewModel.FILTER_TEXT_SUFFIX
                )
                val hostFragment = inboxFragment.getParentFragment() as NotificationFragment_New
                hostFragment.handleNotificationClick(data)
                return Unit
            }

            12 -> {
                val input = p1 as Set<*>
                while (true) {
                    val observer = receiver as StateChangeObserver
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // The pending value grows through three forms. It is null before the first set
                    // arrives, then holds that set, then holds a list once a second set arrives.
                    // After that, later sets extend the list. Any other stored type is treated as
                    // a failure.
                    val collection: Collection<*> = when (old) {
                        null -> input
                        is Set<*> -> listOf(old, input)
                        is List<*> -> (old as Collection<Any?>) + listOf(input)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // retry the swap while the pending value is unchanged
                    do {
                        // The swap succeeds only if pending still holds old. If another thread
                        // replaced it, the outer loop rebuilds collection from the new value, so
                        // no set is lost.
                        if (pending.compareAndSet(old, collection)) {
                            // The observer task is scheduled only when drainChanges reports true.
                            // A successful swap alone does not schedule it.
                            if (StateChangeObserver.drainChanges(observer)) {
                                val task = ObserverTask(10, observer)
                                (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(task)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

            13 -> {
                var acc = p1 as Modifier
                val element = p2 as Modifier.Element
                var elementVal: Modifier = element
                // Only ComposedModifier elements are expanded. Their factory runs with this
                // composer, and the result is materialized before it is chained. Other elements
                // are appended unchanged, in fold order.
                if (elementVal is ComposedModifier) {
                    val source = elementVal.factory as Function3<Any?, Any?, Any?, Any?>
                    val default = Modifier
                    val modifier = default
                    val composer = receiver as Composer
                    val result = source.invoke(modifier, composer, 0) as Modifier
                    elementVal = ModifierFactory.materialize(composer, result)
                }
                return acc.then(elementVal)
            }

            14 -> {
                val entry = p1 as Transaction
                // The logos argument is cast but not used, and a non-MerchantLogos value still
                // throws.
                val unused = p2 as MerchantLogos
                val fragment = receiver as TransactionFragmentActions
                fragment.sheet.setContent(TransactionTapLambda(fragment, entry))
                val sheet = fragment.sheet
                // An already-added sheet is dismissed before being shown again. This avoids
                // showing the same sheet instance twice.
                if (sheet.isAdded()) {
                    sheet.dismissSheet()
                }
                sheet.showSheet(fragment, null)
                return Unit
            }

            15 -> {
                val isOpen = (p2 as Boolean)
                val adapter = receiver as DashboardSectionAdapter
                val activity = adapter.dashboardActivity
                if (activity != null) {
                    val callback = adapter.callback as SectionToggleCallback
                    if (isOpen) {
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
                val saved = adapter.expandedStates as SparseBooleanArray
                // The open state is stored under key 1 even when no host activity is attached.
                saved.put(1, isOpen)
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    CreateVirtualCardFragment.renderContent(
                        receiver as CreateVirtualCardFragment,
                        composer,
                        8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    CardDetailsFragment.renderContent(
                        receiver as CardDetailsFragment,
                        composer,
                        8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    CardDetailsFragment2.renderContent(
                        receiver as CardDetailsFragment2,
                        composer,
                        8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
                // The dialog is dismissed before the callback, whatever the result.
                dialog.dismiss()
                (receiver as ResultCallback).onResult(details)
                return Unit
            }

            20 -> {
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
                // For any result other than OK, nothing happens and the dialog is left as is.
                if (details == ResponseResults.OK) {
                    val activity = receiver as LoggedoutSuccessActivity
                    activity.clearIssuerDetails()
                    val intent = Intent(dialog.getContext(), LoginScreen::class.java)
                    val flags = intArrayOf(
                        268435456,
                        67108864,
                        32768,
                        65536
                    )
                    // The flags share no bits, so OR-ing them equals their sum: 268435456 |
                    // 67108864 | 32768 | 65536 = 335642624.
                    var combined = 0
                    for (flag in flags) {
                        combined = combined or flag
                    }
                    intent.setFlags(combined)
                    activity.startActivity(intent)
                    // Finishing after startActivity removes this activity once the login screen is
                    // launched.
                    activity.finish()
                }
                return Unit
            }

            21 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val fragment = receiver as ScheduledPaymentFragment
                    val selectedPayment = fragment.selectedPayment
                    val confirmationNumber = selectedPayment.confirmationNumber
                    // A null or empty confirmation number counts as absent.
                    if (confirmationNumber != null && confirmationNumber.length != 0) {
                        val viewModel = fragment.getViewModel()
                        val billPaymentId = fragment.getSessionContext().getBillPaymentIdInContext()
                            .getValue().toString()
                        val paymentModel = fragment.selectedPayment
                        val receiptId = paymentModel.confirmationNumber ?: ""
                        BindingViewModel.logCall("ScheduledPaymentVM.cancelPayment")
                        val url = viewModel.queryBuilder.cancelPaymentUrl(
                            billPaymentId,
                            receiptId
                        )
                        val action = PaymentCallback(viewModel, 1)
                        val errorHandler = ScheduledPaymentResultHandler(viewModel, 2)
                        val service = viewModel.networkService
                        val request = JsonRequest2(2, url, null as JSONObject?, action, errorHandler)
                        RequestManager.addToQueue(service.requestQueue, request)
                    } else {
                        val viewModel = fragment.getViewModel()
                        val paymentModel = fragment.selectedPayment
                        val templateId = paymentModel.recurringPaymentId
                        if (templateId != null) {
                            val sessionContext: SessionContext = viewModel.sessionContext
                            sessionContext.getBillPaymentIdInContext()
                            BindingViewModel.logCall("ScheduledPaymentFrag.removeAutoPay")
                            val billPaymentId = sessionContext.getBillPaymentIdInContext()
                                .getValue().toString()
                            val url = viewModel.queryBuilder.removeAutoPayUrl(
                                billPaymentId,
                                templateId
                            )
                            val action = PaymentCallback(viewModel, 2)
                            val errorHandler = ScheduledPaymentResultHandler(viewModel, 3)
                            val service = viewModel.networkService
                            val request = JsonRequest2(3, url, null as JSONObject?, action, errorHandler)
                            RequestManager.addToQueue(service.requestQueue, request)
                        }
                    }
                }
                return Unit
            }

            22 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                if (bits and 11 != 2 || !(composer as ComposerImpl).getSkipping()) {
                    (receiver as ComposableHost).render(composer, 8)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val factory = p1 as TextInputFactory
                val input = p2 as PlatformTextInput
                val context = receiver as MeasurePolicyContext
                val session = TextInputSession(context, input)
                val handler = TextInputSessionHandler(session)
                // Each call builds a new session and handler pair, so sessions are never reused.
                return TextInputResult(handler, session)
            }

            24 -> {
                val account = p1 as AccountResponse?
                val included = (p2 as Boolean? ?: false)
                val fragment = receiver as ApplyForOtherCardsFragment
                if (included) {
                    fragment.accountResponses.add(
                        Accounts(
                            account?.id.toString(),
                            account?.lastFour.toString()
                        )
                    )
                } else {
                    fragment.accountResponses.remove(
                        Accounts(
                            account?.id.toString(),
                            account?.lastFour.toString()
                        )
                    )
                }
                return Unit
            }

            25 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // getString returns null for a missing key, and those nulls go on to
                // DispatchLambda.
                val profileIdString = bundle.getString("action")
                val role = bundle.getString("profile")
                val fragment = receiver as CardProfileFragment
                val action = fragment.withViewBinding(
                    DispatchLambda(profileIdString, role, bundle, fragment, 12)
                )
                return Unit
            }

            26 -> {
                val dialog = p1 as Dialog
                val clickView = p2 as RenlaVexTextView
                val actionView = receiver as EditExpenseReportDetailsFragment
                val listener = ClickDispatcher2(actionView, 9, dialog)
                // The listener holds the dialog, so the click can act on that dialog later.
                clickView.setOnClickListener(listener)
                return Unit
            }

            else -> {
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
                // branches on the position of the result constant
                when (details.ordinal) {
                    0 -> {
                        val fragment = receiver as ExpenseReceiptFragment
                        fragment.withViewBinding(ViewToggler(12, true))
                    }
                    else -> {
                        val fragment = receiver as ExpenseReceiptFragment
                        val expenseData = (fragment.getViewModel() as ExpenseViewModel)
                            .singleExpenseData.getValue() as Expenses?
                        val expenseId = expenseData?.id
                        // Nothing happens when the expense id is null or empty.
                        if (expenseId != null && expenseId.length != 0) {
                            val receiptId = fragment.receiptId
                            if (receiptId != null) {
                                val expense = (fragment.getViewModel() as ExpenseViewModel)
                                    .singleExpenseData.getValue() as Expenses?
                                val reportId = expense?.id ?: ""
                                val client = fragment.getSessionContext().currentSelectedClient.getValue()
                                val clientId = client?.client?.id
                                // The delete request is sent only when a receipt id and a client
                                // id are both present. The user id falls back from the expense to
                                // the logged-in user, and then to an empty string.
                                if (clientId != null) {
                                    val repository = (fragment.getViewModel() as ExpenseViewModel)
                                        .expenseRepository
                                    val single = (fragment.getViewModel() as ExpenseViewModel)
                                        .singleExpenseData.getValue() as Expenses?
                                    val userId = single?.userId
                                        ?: fragment.getSessionContext().getLoggedInUser()?.id
                                        ?: ""
                                    repository.deleteReceipt(receiptId, clientId, reportId, userId)
                                }
                            }
                            // The local receipt id is cleared whenever the expense id is
                            // non-empty, even if no delete request was sent.
                            val expense = (fragment.getViewModel() as ExpenseViewModel)
                                .singleExpenseData.getValue() as Expenses?
                            expense?.receiptId = ""
                            fragment.receiptId = ""
                            fragment.withViewBinding(ViewToggler(12, false))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
