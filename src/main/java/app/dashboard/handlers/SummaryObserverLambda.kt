/*
 * Holds the reactions of the balance-and-payments fragment in one function type, with kind
 * choosing which one runs. Each kind casts obj to the single type it expects, so pairing a kind
 * with the wrong value throws ClassCastException. Kinds 0 and 1 navigate to the dashboard graph,
 * kind 2 wires the view model's LiveData to binders, and most other kinds hand one observed value
 * to a binder through fragment.withViewBinding. Kind 13 starts the payer-list and
 * scheduled-payment requests, and the remaining kinds set up the toolbar, the bottom navigation
 * and the visibility of footer views by policy. Kind 11 reuses kind 10 by building a second
 * instance.
 */
package app.dashboard.handlers

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.handlers.BalancePaymentsErrorHandler as BalanceErrorHandler
import app.dashboard.handlers.BalancePaymentsResponseHandler as BalanceResponseHandler
import filters.FilterBuilder as ParamsEncoder
import app.network.UrlBuilder
import app.dashboard.actions2.ActionLambda as ParamsObject
import app.phone.DashboardCallback
import app.phone.PolicyFeature
import app.dashboard.handlers.BalanceLabelSetter as LabelWatcherSetter
import app.dashboard.handlers.BalanceAndPaymentsBinder as NewTitleObserver
import app.dashboard.handlers.RewardsTextBinder as RewardsViewUpdater
import app.dashboard.handlers.SummaryHighlightBinder as TextValueUpdater
import app.dashboard.handlers.BalancePaymentButtonBinder as SsoLinkViewUpdater
import app.binding.BooleanBindingAction as SwitchStateBinder
import text.StringUtils2
import app.renlavex.ui.ConfigLambda as ValuePairBinder
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.RewardsConfigResponse
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding

class SummaryObserverLambda(private val fragment: BalanceAndPaymentsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val result = obj as ActivityResult
                // A result code of -1 is Activity.RESULT_OK. Any other result, or an OK result
                // without the "isDialogDisplay" extra, leaves the screen where it is.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null && data.hasExtra("isDialogDisplay")) {
                        fragment.navController?.navigate(R.id.dashboard_nav)
                    }
                }
                return
            }

            1 -> {
                (obj as View)
                // A click on any view navigates to the dashboard graph; the view is cast but never
                // read.
                fragment.navController?.navigate(R.id.dashboard_nav)
                return
            }

            2 -> {
                val binding = obj as FragmentBalanceAndPaymentBinding
                val viewModel = fragment.getViewModel()
                // Every observer is tied to viewLifecycleOwner, so it stops with the view and is
                // added again when kind 2 runs for a new view. The figures are those that the
                // selection sets (SwitchObserver 2): the available amount, the limit, the due date.
                viewModel.balance.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, LabelWatcherSetter(binding, 0)),
                )
                viewModel.availableBalance.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, NewTitleObserver(binding, fragment, viewModel)),
                )
                viewModel.creditLimit.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, DashboardCallback(binding, 17, fragment)),
                )
                viewModel.paymentDueDate.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, BalanceDateBinder(binding, viewModel, fragment)),
                )
                viewModel.minimumPaymentDue.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, LabelWatcherSetter(binding, 1)),
                )
                // paymentDueDate has two observers, BalanceDateBinder above and this label setter,
                // and both run on every change. Running kind 2 twice for the same view adds a
                // second set of observers, so each binder would then run twice per change.
                viewModel.paymentDueDate.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, LabelWatcherSetter(binding, 2)),
                )
                viewModel.statementBalance.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, LabelWatcherSetter(binding, 3)),
                )
                fragment.getViewModel().errorLiveData.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(29, DashboardCallback(binding, 18, viewModel)),
                )
                return
            }

            3 -> {
                val balanceValue = fragment.getViewModel().balance.value
                // Strips the currency text and every comma so the binder gets bare numbers. For
                // example, if the currency value were "$", then "$1,234.50" would become
                // "1234.50". A null balance or last payment stays null.
                val balance = if (balanceValue != null) {
                    StringUtils2.replace(StringUtils2.replace(balanceValue, fragment.currencyLambda.value, ""), ",", "")
                } else {
                    null
                }
                // lastPaymentLiveData is read as a nullable String, so a non-string value fails
                // this cast.
                val lastPaymentValue = fragment.getViewModel().lastPaymentLiveData.value as String?
                val lastPayment = if (lastPaymentValue != null) {
                    StringUtils2.replace(StringUtils2.replace(lastPaymentValue, fragment.currencyLambda.value, ""), ",", "")
                } else {
                    null
                }
                fragment.withViewBinding(ValuePairBinder(balance, lastPayment, 7))
                return
            }

            4 -> {
                fragment.withViewBinding(DashboardCallback(fragment, 16, obj as Boolean?))
                return
            }

            5 -> {
                // Closes the SSO URL request tag before publishing the value. Setting value on
                // LiveData is the main-thread form, so this kind must run on the main thread.
                fragment.endingRequest("SummaryFrag.observe.ssoUrl")
                fragment.getViewModel().loadingLiveData.value = obj as String?
                return
            }

            6 -> {
                fragment.withViewBinding(RewardsViewUpdater(obj as RewardsConfigResponse, 0))
                return
            }

            7 -> {
                // The link is stored on the fragment before the binder runs, so a binder that
                // reads it from the fragment sees the new value.
                fragment.ssoLink = obj as String?
                fragment.withViewBinding(SsoLinkViewUpdater(fragment))
                return
            }

            8 -> {
                // The value is cast to a non-null String, so a null emission throws here.
                fragment.withViewBinding(TextValueUpdater(obj as String, fragment))
                return
            }

            9 -> {
                fragment.getViewModel().titleLiveData.value = obj as String?
                fragment.endingRequest("SummaryFrag.observe.rewards")
                return
            }

            10 -> {
                val binding = obj as FragmentBalanceAndPaymentBinding
                // Only the bottom padding gets the spacing; left, top and right are set to 0.
                binding.disclaimer.buttonFirst.setPadding(0, 0, 0, fragment.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge))
                return
            }

            11 -> {
                // A null flag or a null expense setting counts as false, so kind 10's padding is
                // applied only when both are true.
                if (fragment.sessionContext.isExpenseSettingAlive == true && (obj as Boolean?) == true) {
                    fragment.withViewBinding(SummaryObserverLambda(fragment, 10))
                }
                return
            }

            12 -> {
                fragment.withViewBinding(SwitchStateBinder(obj as Boolean?, 2))
                return
            }

            13 -> {
                // A null or empty value starts nothing. Otherwise three loads start in order: the
                // payer list, the recurring schedule, and the unsettled payment history.
                if ((obj as String?).isNullOrEmpty().not()) {
                    val viewModel = fragment.getViewModel()
                    BindingViewModel.startingRequest("BalanceAndPaymentVM.getPayerList")
                    // toString() on a null id yields the text "null", whereas the history request
                    // below falls back to an empty id.
                    val billPaymentId = viewModel.sessionContext.billPaymentIdInContext.value.toString()
                    val payerListUrl = UrlBuilder.payerListUrl(viewModel.urlBuilder, billPaymentId, false, 0, 14)
                    viewModel.repository.fetchObjectList(
                        payerListUrl,
                        BalanceResponseHandler(viewModel, 0),
                        BalanceErrorHandler(viewModel, 0),
                    )
                    fragment.getViewModel().loadRecurringScheduleData()
                    val historyViewModel = fragment.getViewModel()
                    BindingViewModel.startingRequest("ScheduledPaymentVM.getHistory")
                    // The history query asks only for payments not yet settled and leaves out past
                    // cancelled ones.
                    val params = arrayOf<Pair<String, Any>>(
                        Pair("status", "Not_Settled"),
                        Pair("excludePastCancelledPayments", true),
                    )
                    val query = ParamsEncoder.build(ParamsObject(3, params))
                    val historyBillPaymentId = (historyViewModel.sessionContext.billPaymentIdInContext.value as String?) ?: ""
                    val historyUrl = UrlBuilder.paymentHistoryUrl(historyViewModel.urlBuilder, historyBillPaymentId, query, 0, 0, 12)
                    historyViewModel.repository.getObject(
                        historyUrl,
                        BalanceResponseHandler(historyViewModel, 2),
                        BalanceErrorHandler(historyViewModel, 2),
                    )
                }
                return
            }

            14 -> {
                val backActionDashboard = obj as BackAction_Dashboard
                backActionDashboard.setTitle(fragment.getString(R.string.statements_and_documents))
                backActionDashboard.setUserIcon(true)
                return
            }

            15 -> {
                val menu: Menu = (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu
                val item: MenuItem = menu.getItem(0)
                item.isChecked = true
                fragment.navController?.navigate(R.id.bottom_navigation_dashboard)
                return
            }

            else -> {
                // Every kind not listed above, including negative ones, lands here and expects the
                // fragment's view binding.
                val binding = obj as FragmentBalanceAndPaymentBinding
                val schedule = binding.scheduleText
                // The schedule text starts hidden with GONE, so it takes no space. It is shown
                // only for an account selection whose policy enables payments.
                schedule.visibility = View.GONE
                val isAvailable = fragment.sessionContext.dashboardSelectedViewBy.value is AccountResponse
                val policy = PolicyFeature.ENABLE_PAYMENTS
                if (isAvailable && fragment.sessionContext.checkFunctionAvailabilityByPolicy(policy)) {
                    schedule.visibility = View.VISIBLE
                }
                val footerSwitch = binding.footerSwitch
                // The footer switch is hidden with INVISIBLE, so it keeps its space. It is shown
                // for an account with statement download, or for a client with bulk statements or
                // with both company statement data and statement download. Any other selection,
                // including null, keeps it hidden.
                footerSwitch.visibility = View.INVISIBLE
                when (fragment.sessionContext.dashboardSelectedViewBy.value) {
                    is AccountResponse -> {
                        if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.DOWNLOAD_STATEMENT)) {
                            footerSwitch.visibility = View.VISIBLE
                        }
                    }

                    is UserClients -> {
                        if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.BULK_STATEMNT) ||
                            (
                                fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.COMPANY_STATEMENT_DATA) &&
                                    fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.DOWNLOAD_STATEMENT)
                                )
                        ) {
                            footerSwitch.visibility = View.VISIBLE
                        }
                    }
                }
                return
            }
        }
    }
}
