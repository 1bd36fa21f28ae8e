/*
 * Routes a two-argument callback to one of many behaviours chosen by the integer switchId fixed at
 * construction, with receiver as the object each behaviour casts and acts on. invoke matches
 * switchId in a single when, and each branch casts p1, p2 and receiver to the types it expects, so
 * pairing an id with the wrong receiver or arguments throws ClassCastException. Some branches
 * react to a ResponseResults value, often only to OK, by queueing JsonRequest2 requests through
 * RequestManager or by updating UI state. Others draw Compose content from a Composer and change
 * bits, or install listeners and handle fragment results. Any id without its own branch falls to
 * the else branch, which treats receiver as an expense fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.util.ScreenHelpers
import android.util.SparseBooleanArray
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard.handlers.ClickDispatcher2
import app.dashboard.handlers.RecentTransactionsFragment as TransactionFragmentActions
import app.dashboard.handlers.TransactionTapLambda
import app.dashboard.adapters.DashboardSectionAdapter
import app.dashboard.items.NotificationItem as DashboardSection
import app.phone.DashboardCallback as SectionToggleCallback
import app.notification.InboxFragment
import app.notification.InboxTabFragment
import app.ui.ViewToggler
import app.dashboard.callbacks.DispatchLambda
import app.expenses.ui.CardLimitCallback as TravelPlanLambda
import app.expenses.ui.TravelPlanLambda as TravelPlanResultCallback
import app.expenses.ui.CardLimitErrorCallback
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.profile.ProfileAndPreferenceBindingAction
import app.expense.ExpenseDetailsFragment as ExpenseReceiptFragment
import app.ui.theme.ThemeColors
import app.compose.runComposable
import app.errors.RequestManager
import app.cardflow.CreateVirtualCardFragment
import app.lorrirel.CardDetailsFragment
import app.lorrirel.CardNumberDetailsFragment
import app.callbacks3.ResultCallback
import app.ui.cardprofile.ApplyForOtherCardsFragment
import androidx.compose.ui.platform.AbstractComposeView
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
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.MerchantLogos
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import org.json.JSONObject

/**
 * Two-argument callback whose behaviour is selected by [switchId];
 * [receiver] is the object the selected callback acts on.
 */
class CallbackDispatcher(private val switchId: Int, private val receiver: Any) :
    Function2<Any?, Any?, Unit> {

    /**
     * Secondary constructor always selects branch 15 with the adapter as receiver; the section
     * argument is neither stored nor read, so it has no effect on what invoke does.
     */
    constructor(adapter: DashboardSectionAdapter, section: DashboardSection) : this(15, adapter)

    /**
     * The meaning of p1 and p2 depends on the branch: p1 may be a Dialog, Composer, request key or
     * data item, and p2 is usually a ResponseResults, change bits, a Bundle or a flag.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            // Receiver is a NewTravelPlanActivity; on OK it queues a request for the activity's
            // current travel plan and observes the view model's deletedTravelData for the outcome.
            2 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val activity = receiver as NewTravelPlanActivity
                    val viewModel = activity.getViewModel()
                    val account = activity.getAccountFromIntent()
                    val plan = activity.travelPlan
                    // A missing plan, client id or account id becomes an empty string, so the URL
                    // is still built, for example ".../travel/c1/accounts/a9/id/" when no plan is
                    // set.
                    val travelId = plan?.travelId ?: ""
                    BindingViewModel.logCall("TravelPlanModel.deleteTravel")
                    val clientId = viewModel.clientInfo.clientId ?: ""
                    val accountId = account.id ?: ""

                    val url = "${viewModel.urlProvider.getBaseUrl()}/travel/$clientId/accounts/$accountId/id/$travelId"
                    val action = TravelPlanLambda(viewModel, 5)
                    val errorHandler = CardLimitErrorCallback(viewModel, 5)
                    val service = viewModel.networkService
                    // The request carries no JSON body; TravelPlanLambda and
                    // CardLimitErrorCallback, both built with 5, receive the success and error
                    // outcomes.
                    val request = JsonRequest2(3, url, null as JSONObject?, action, errorHandler)
                    RequestManager.addToQueue(service.requestQueue, request)

                    // The same view model is cast to TravelPlanModel to reach deletedTravelData,
                    // so this line throws if the activity's view model is of another type.
                    val viewModelAgain = activity.getViewModel() as TravelPlanModel
                    val dataObserver = TravelPlanResultCallback(activity, 4)
                    // Observers this activity added earlier are removed before one is registered,
                    // so repeated OK results leave a single observer on the LiveData.
                    viewModelAgain.deletedTravelData.removeObservers(activity)
                    // The new observer wraps a TravelPlanResultCallback bound to the activity, so
                    // emissions of deletedTravelData are handed back to the activity while it is
                    // active.
                    viewModelAgain.deletedTravelData.observe(activity, LiveDataObserver(14, dataObserver))
                }
                return Unit
            }

            // Only an OK result submits the view model's data; any other result is ignored.
            4 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val fragment = receiver as ApplyContactInfoToCardFragment
                    fragment.getViewModel().submitData()
                }
                return Unit
            }

            // The request key is read but unused; the bundle and fragment go into a
            // ProfileAndPreferenceBindingAction that withViewBinding runs.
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
                // The group is skipped only when the change bits masked by 11 equal 2 and the
                // composer is skipping; for example bits 2 gives 2 and may skip, while bits 3
                // gives 3 and always redraws.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    val textColor = ThemeColors.color(composer, R.color.divider)
                    val baseModifier = Modifier
                    // Height is applied before padding, so the padding is laid out inside the
                    // fixed button height.
                    var modifier = baseModifier.height(
                        ScreenHelpers.dimension(composer, R.dimen.button_height)
                    )
                    val verticalSpacing = ScreenHelpers.dimension(composer, R.dimen.spacing_small)
                    // The first value is the horizontal padding (large spacing) and the second is
                    // the vertical padding (small spacing).
                    modifier = modifier.padding(
                        ScreenHelpers.dimension(composer, R.dimen.spacing_large),
                        verticalSpacing
                    )
                    val textSize = ScreenHelpers.textSize(
                        ScreenHelpers.dimension(composer, R.dimen.text_size_medium),
                        4294967296L
                    )
                    // In this branch receiver is the label text itself, not a view or fragment.
                    val label = receiver as String
                    composer.runComposable {
                        Text(label, modifier, textColor, textSize)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            // On OK the online-purchase switch is turned off and the new status is sent; any other
            // result puts the flag and switch back to enabled without calling
            // updateOnlinePurchaseStatus.
            9 -> {
                val details = p2 as ResponseResults
                val fragment = receiver as OnlinePurchaseSettingFragment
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

            // Records the tapped id, resets the parent's filter text to the prefix and suffix
            // joined, then lets the parent handle the notification. The parent must be a
            // NotificationFragment_New or the cast throws.
            10 -> {
                val data = p1 as NotificationData
                val selectedId = p2 as Int
                val inboxFragment = receiver as InboxTabFragment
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

            // Same steps as branch 10, but receiver is an InboxFragment rather than an
            // InboxTabFragment.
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

            // Receiver is the transactions fragment; the tapped transaction becomes the content of
            // its shared bottom sheet, and p2 is only cast.
            14 -> {
                val entry = p1 as Transaction
                val unused = p2 as MerchantLogos?
                val fragment = receiver as TransactionFragmentActions
                fragment.defaultBottomSheet.setContent(TransactionTapLambda(fragment, entry))
                val sheet = fragment.defaultBottomSheet
                // The sheet is reused across taps, so an instance already added is dismissed
                // before showSheet is called again.
                if (sheet.isAdded()) {
                    sheet.dismissSheet()
                }
                sheet.showSheet(fragment, null)
                return Unit
            }

            // Receiver is the adapter; p2 is the new open state of the section.
            15 -> {
                val isOpen = (p2 as Boolean)
                val adapter = receiver as DashboardSectionAdapter
                val activity = adapter.dashboardActivity
                // The toggle callback runs only while the adapter holds a dashboard activity, but
                // the state below is saved either way.
                if (activity != null) {
                    val callback = adapter.callback as SectionToggleCallback
                    // Both arms pass the same value as isOpen, so the callback receives true when
                    // opened and false when closed.
                    if (isOpen) {
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
                // The state is always stored under key 1, so this branch tracks a single section's
                // expansion.
                val saved = adapter.expandedStates as SparseBooleanArray
                saved.put(1, isOpen)
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                // Same skip check as branch 6; when drawing, the fragment's renderContent runs
                // inside runComposable.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    composer.runComposable { (receiver as CreateVirtualCardFragment).renderContent() }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                // Unlike branches 16 and 18, renderContent is called directly with the composer
                // and the value 8 rather than through runComposable.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    (receiver as CardDetailsFragment).renderContent(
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
                // Same skip check as branch 6, drawing the card number fragment's content.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    composer.runComposable { (receiver as CardNumberDetailsFragment).renderContent() }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            // The dialog is dismissed first, then every result, OK or not, is forwarded to the
            // ResultCallback receiver.
            19 -> {
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
                dialog.dismiss()
                (receiver as ResultCallback).onResult(details)
                return Unit
            }

            // Only an OK result clears the issuer details, launches LoginScreen with the dialog's
            // context and finishes the activity; other results leave the dialog open.
            20 -> {
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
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
                    // Each flag is a distinct single bit, so OR-ing them equals their sum:
                    // 268435456 + 67108864 + 32768 + 65536 = 335642624.
                    var combined = 0
                    for (flag in flags) {
                        combined = combined or flag
                    }
                    intent.setFlags(combined)
                    activity.startActivity(intent)
                    activity.finish()
                }
                return Unit
            }

            // On OK, a payment with a non-empty confirmation number is cancelled through the
            // payment URL. Otherwise a payment with a recurring id has its schedule item removed,
            // and a payment with neither sends nothing.
            21 -> {
                val details = p2 as ResponseResults
                if (details == ResponseResults.OK) {
                    val fragment = receiver as ScheduledPaymentFragment
                    val selectedPayment = fragment.selectedPayment
                    val confirmationNumber = selectedPayment.confirmationNumber
                    // Both null and an empty confirmation number fall through to the
                    // recurring-schedule path.
                    if (confirmationNumber != null && confirmationNumber.length != 0) {
                        val viewModel = fragment.getViewModel()
                        val billPaymentId = fragment.getSessionContext().getBillPaymentIdInContext()
                            .getValue().toString()
                        val paymentModel = fragment.selectedPayment
                        // The bill payment id comes from the session's LiveData value converted to
                        // a string, and the receipt id falls back to an empty string.
                        val receiptId = paymentModel.confirmationNumber ?: ""
                        BindingViewModel.logCall("ScheduledPaymentVM.cancelPayment")
                        val url = viewModel.urlBuilder.paymentUrl(
                            billPaymentId,
                            receiptId
                        )
                        val action = PaymentCallback(viewModel, 1)
                        val errorHandler = ScheduledPaymentResultHandler(viewModel, 2)
                        val service = viewModel.apiClient
                        // PaymentCallback with 1 and ScheduledPaymentResultHandler with 2 receive
                        // the outcome; the recurring path uses 2 and 3 instead.
                        val request = JsonRequest2(2, url, null as JSONObject?, action, errorHandler)
                        RequestManager.addToQueue(service.requestQueue, request)
                    } else {
                        val viewModel = fragment.getViewModel()
                        val paymentModel = fragment.selectedPayment
                        val templateId = paymentModel.recurringPaymentId
                        // With no recurring id no request is queued and the OK result has no
                        // visible effect.
                        if (templateId != null) {
                            val sessionContext: SessionContext = viewModel.sessionContext
                            sessionContext.getBillPaymentIdInContext()
                            BindingViewModel.logCall("ScheduledPaymentFrag.removeAutoPay")
                            val billPaymentId = sessionContext.getBillPaymentIdInContext()
                                .getValue().toString()
                            val url = viewModel.urlBuilder.recurringScheduleItemUrl(
                                billPaymentId,
                                templateId
                            )
                            val action = PaymentCallback(viewModel, 2)
                            val errorHandler = ScheduledPaymentResultHandler(viewModel, 3)
                            val service = viewModel.apiClient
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
                // Same skip check as branch 6; when drawing, receiver is an AbstractComposeView
                // whose Content is composed in place.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    composer.runComposable { (receiver as AbstractComposeView).Content() }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

            // Receiver is ApplyForOtherCardsFragment; p2 says whether the account is selected, and
            // a null p2 is treated as not selected, which removes the entry.
            24 -> {
                val account = p1 as AccountResponse?
                val included = (p2 as Boolean? ?: false)
                val fragment = receiver as ApplyForOtherCardsFragment
                // The cache entry is built from the account's id and last four digits as strings;
                // with a null account both become the text "null".
                if (included) {
                    fragment.accountCache.add(
                        Accounts(
                            account?.id.toString(),
                            account?.lastFour.toString()
                        )
                    )
                } else {
                    fragment.accountCache.remove(
                        Accounts(
                            account?.id.toString(),
                            account?.lastFour.toString()
                        )
                    )
                }
                return Unit
            }

            // Reads the "action" and "profile" strings from the result bundle and passes them,
            // with the bundle and fragment, to a DispatchLambda that withViewBinding runs.
            25 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val profileIdString = bundle.getString("action")
                val role = bundle.getString("profile")
                val fragment = receiver as CardProfileFragment
                val action = fragment.withViewBinding(
                    DispatchLambda(profileIdString, role, bundle, fragment, 12)
                )
                return Unit
            }

            // Attaches a ClickDispatcher2 that holds the fragment and the dialog, so a later tap
            // on the text view can act on both.
            26 -> {
                val dialog = p1 as Dialog
                val clickView = p2 as RenlaVexTextView
                val actionView = receiver as EditExpenseReportDetailsFragment
                val listener = ClickDispatcher2(actionView, 9, dialog)
                clickView.setOnClickListener(listener)
                return Unit
            }

            else -> {
                // Every switchId without its own branch, such as 0, 1, 3 or 23, lands here and
                // expects a Dialog, a ResponseResults and an ExpenseReceiptFragment.
                val dialog = p1 as Dialog
                val details = p2 as ResponseResults
                // branches on the position of the result constant
                when (details.ordinal) {
                    // Which path runs depends on the declaration order of ResponseResults;
                    // reordering its constants changes the behaviour here. The first constant only
                    // toggles the view to true.
                    0 -> {
                        val fragment = receiver as ExpenseReceiptFragment
                        fragment.withViewBinding(ViewToggler(12, true))
                    }
                    else -> {
                        val fragment = receiver as ExpenseReceiptFragment
                        val expenseData = (fragment.getViewModel() as ExpenseViewModel)
                            .singleExpenseData.getValue() as Expenses?
                        val expenseId = expenseData?.id
                        // Nothing happens unless the current expense has a non-empty id; then the
                        // receipt is detached if possible and the local receipt state is cleared.
                        if (expenseId != null && expenseId.length != 0) {
                            val receiptId = fragment.receiptId
                            if (receiptId != null) {
                                val expense = (fragment.getViewModel() as ExpenseViewModel)
                                    .singleExpenseData.getValue() as Expenses?
                                val reportId = expense?.id ?: ""
                                val client = fragment.getSessionContext().currentSelectedClient.getValue()
                                val clientId = client?.client?.id
                                if (clientId != null) {
                                    val repository = (fragment.getViewModel() as ExpenseViewModel)
                                        .expenseRepository
                                    val single = (fragment.getViewModel() as ExpenseViewModel)
                                        .singleExpenseData.getValue() as Expenses?
                                    val userId = single?.userId
                                        ?: fragment.getSessionContext().getLoggedInUser()?.id
                                        ?: ""
                                    // The detach call is made only when both a receipt id and a
                                    // selected client id exist.
                                    repository.detachReceipt(receiptId, clientId, reportId, userId)
                                }
                            }
                            // Clearing runs even when no detach was made, so the screen drops the
                            // receipt whether or not the repository was asked to detach it.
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
