/*
 * Routes many callbacks of the all-transactions screen through one Function1, with the kind fixed
 * at construction picking the branch: binding setup, LiveData observers, tab page factories and a
 * bottom sheet configurator. Kind 10 starts binding setup. It loads or binds the account selection
 * according to the user's role, then runs kind 8 to build the tab pager, which wires kinds 6 and 7
 * in as page factories. Several kinds schedule others through withViewBinding, so they all read
 * and write the fragment's date options holder, transactions fragment, adapter and arguments.
 * Every branch except 6 and 7 returns Unit.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.View
import app.limits.SheetButtonLambda
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton as SheetAction
import app.network2.JsonRequest2 as JsonRequest
import app.errors.RequestManager as RequestQueues
import app.cards.ui.ObserverFunctionAdapter as ObserverAdapter
import filters.FilterBuilder as QueryFilters
import adapters.AdapterConfig as TabConfig
import app.dashboard.handlers.BalanceAndPaymentsCallback as TabLabels
import app.dashboard.handlers.ActionHandler as BindingStateAction
import app.dashboard.handlers.TransactionResponseConsumer as BillingAccountsListener
import app.dashboard.handlers.TransactionResultCallback as BillingAccountsErrorListener
import app.callbacks3.ResourceCache
import app.renlavex.ui.ActionClickListener
import app.renlavex.ui.StatefulTabAdapter
import app.dashboard.actions2.ActionLambda
import app.ui.actions.CallbackLambda
import app.util.UrlUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.AccountSelectionHandler
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding
import org.json.JSONObject

class ViewAllTransactionsAction(val fragment: ViewAllTransactionsFragment, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type it expects, so passing the wrong argument type for a kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as FragmentViewAllTransactionBinding;
                // Kind 11 later makes totalText clickable only when there is more than one date
                // option, so this listener fires only in that case.
                p1.totalText.setOnClickListener(ClickDispatcher(2, fragment));
                p1.emptyStateText.setOnClickListener(ActionClickListener(6));
                p1.balanceText.setOnClickListener(ActionClickListener(6))
            }
            1 -> {
                // Kind 1 stores the SummaryResponse on the date options holder and redraws that
                // holder's binding; the !! throws if no holder has been set yet.
                val holder = fragment.dateOptionsHolder
                val response = p1 as SummaryResponse
                // the selected client id is read but not passed on
                (fragment.viewModel as TransactionViewModel).sessionContext.currentSelectedClient.value?.client?.id
                holder!!.summaryResponse = response
                holder.withViewBinding(ActionLambda(11, holder))
            }
            2 -> {
                // The Boolean value is not used: kind 2 closes the request tracked under this
                // name, rebuilds the date options, then runs kind 11 to redraw the period text.
                p1 as Boolean?
                fragment.endingRequest("ViewAllTransactionsFragment.getBillingForControlAccount")
                fragment.refreshDateOptions()
                fragment.withViewBinding(ViewAllTransactionsAction(fragment, 11))
            }
            // Kinds 3 and 4 pass the value on to ActionHandler with modes 0 and 2, and this runs
            // only once the binding exists.
            3 -> fragment.withViewBinding(BindingStateAction(p1 as Boolean?, 0, fragment))
            4 -> fragment.withViewBinding(BindingStateAction(p1 as String?, 2, fragment))
            5 -> {
                (fragment.viewModel as TransactionViewModel).enterText.value = p1 as String?;
                fragment.endingRequest("SummaryFrag.observe.rewards")
            }
            // Kinds 6 and 7 are the page factories for the tab mediators built in kind 8. Each
            // maps a tab key to its page: the adapter, the transactions fragment or the date
            // options holder. Because the when covers all three keys, it needs no else.
            6 -> return when (p1 as OcrResponseHandler) {
                OcrResponseHandler.TRANSACTIONS -> fragment.adapter!!
                OcrResponseHandler.SUMMARY -> fragment.transactionsFragment
                OcrResponseHandler.SPENDING_BREAKDOWN -> fragment.dateOptionsHolder!!
            }
            7 -> return when (p1 as OcrResponseHandler) {
                OcrResponseHandler.TRANSACTIONS -> fragment.adapter!!
                OcrResponseHandler.SUMMARY -> fragment.transactionsFragment
                OcrResponseHandler.SPENDING_BREAKDOWN -> fragment.dateOptionsHolder!!
            }
            8 -> {
                p1 as FragmentViewAllTransactionBinding;
                // Kind 8 builds the category breakdown page from the statement period. A period
                // (s, null) gives stmtDates [s], and a period (s, e) gives [s, e].
                val breakdownFragment = CategoryBreakdownFragment()
                val breakdownArgs = Bundle()
                // The second element of statementPeriod must itself be a Pair, and its start must
                // be a Number, or the casts throw.
                val statementDates = ViewAllTransactionsFragment.statementPeriod(fragment).second as Pair<*, *>
                val endDate = statementDates.second
                val startDate = statementDates.first
                if (endDate == null) {
                    breakdownArgs.putLongArray("stmtDates", longArrayOf((startDate as Number).toLong()))
                } else {
                    breakdownArgs.putLongArray("stmtDates", longArrayOf((startDate as Number).toLong(), (endDate as Number).toLong()))
                }
                breakdownFragment.arguments = breakdownArgs
                // From here on, the breakdown fragment is the date options holder that kinds 1, 6
                // and 7 reach.
                fragment.dateOptionsHolder = breakdownFragment
                // Both the fragment and the transactions page get the selected period and account,
                // but only the fragment also gets the user id. The account is added only when one
                // is selected.
                fragment.arguments = Bundle().apply {
                    putString("SelectedPeriod", fragment.dateSpinnerDelegate.value.first)
                    fragment.selectedAccount?.let {
                        putSerializable("accountToBeUsed", it)
                    }
                    putString("userIdToBeUsed", fragment.userIdToBeUsed)
                }
                fragment.transactionsFragment.arguments = Bundle().apply {
                    putString("SelectedPeriod", fragment.dateSpinnerDelegate.value.first)
                    fragment.selectedAccount?.let {
                        putSerializable("accountToBeUsed", it)
                    }
                }

                val viewPager = p1.viewPager
                viewPager.offscreenPageLimit = 2
                val tabLayout = p1.tabLayout
                // The first mediator uses the primary labels with kind 6 pages. The second, over
                // the same pager and tab layout, uses the secondary labels with kind 7 pages and
                // is the one left in tabMediator.
                val firstMediator = StatefulTabAdapter(OcrResponseHandler::class)
                val firstConfig = TabConfig(10)
                firstConfig.labels = TabLabels.primary
                firstConfig.attach = DashboardFactory(fragment, 0)
                firstConfig.fragmentFactory = ViewAllTransactionsAction(fragment, 6)
                firstMediator.setup(fragment.childFragmentManager, viewPager, tabLayout, firstConfig)
                fragment.tabMediator = firstMediator

                fragment.transactionsFragment.arguments = Bundle().apply {
                    putString("SelectedPeriod", fragment.dateSpinnerDelegate.value.first)
                    fragment.selectedAccount?.let {
                        putSerializable("accountToBeUsed", it)
                    }
                }

                viewPager.offscreenPageLimit = 2
                val secondMediator = StatefulTabAdapter(OcrResponseHandler::class)
                val secondConfig = TabConfig(10)
                secondConfig.labels = TabLabels.secondary
                secondConfig.attach = DashboardFactory(fragment, 1)
                secondConfig.fragmentFactory = ViewAllTransactionsAction(fragment, 7)
                secondMediator.setup(fragment.childFragmentManager, viewPager, tabLayout, secondConfig)
                fragment.tabMediator = secondMediator

                // Managers in the selected company get only the transactions and spending
                // breakdown tabs; every other user also gets the summary tab.
                secondMediator.setSelected(if (!fragment.sessionContext.isManagerInSelectedComp) listOf(OcrResponseHandler.TRANSACTIONS, OcrResponseHandler.SUMMARY, OcrResponseHandler.SPENDING_BREAKDOWN) else listOf(OcrResponseHandler.TRANSACTIONS, OcrResponseHandler.SPENDING_BREAKDOWN))

            }
            9 -> {
                p1 as FragmentViewAllTransactionBinding;
                // Kind 9 turns the selector into a fixed label. It hides the icon, shows the
                // companies label and shows the selected client's group name, which leaves the
                // text empty when no client is selected.
                val selection = p1.companyVsControlSelection
                selection.binding.selectorIcon.visibility = View.GONE
                selection.binding.labelText.text = fragment.getString(R.string.companies_label)
                selection.binding.valueText.text = fragment.sessionContext.currentSelectedClient.value?.group?.name
            }
            10 -> {
                p1 as FragmentViewAllTransactionBinding
                when {
                    // Admins and reporting admins choose from control accounts. The list is
                    // fetched only when the session has none cached; otherwise the selection is
                    // bound at once with the current account. Because this branch is tested first,
                    // an admin who is also a manager takes it.
                    fragment.sessionContext.isAdminInSelectedComp || fragment.sessionContext.isReportingAdmin -> {
                        // The request is marked as started even when the cached list is used
                        // instead.
                        fragment.startingRequest("ViewAllTransactionsFragment.getControlAccountList")
                        if (fragment.sessionContext.controlAccountList.isNullOrEmpty()) {
                            val viewModel = fragment.viewModel
                            val session = viewModel.sessionContext
                            val clientId = session.currentSelectedClient.value?.client?.id
                            // The filter combines the client id and account type conditions. For
                            // example, with no consolidated pay accounts, data.typeOfAccount is
                            // matched against the literal ControlAccount.
                            val clientFilter = Pair("data.clientId", clientId)
                            val consolidatedPayAccounts = session.metaConfig?.meta?.account?.consolidatedPayAccounts
                            // filter by the consolidated pay accounts when there are any, else by control accounts
                            val accountTypes: Any? = if (!consolidatedPayAccounts.isNullOrEmpty()) {
                                session.metaConfig?.meta?.account?.consolidatedPayAccounts
                            } else {
                                "ControlAccount"
                            }
                            val filter = QueryFilters.build(ActionLambda(3, arrayOf(clientFilter, Pair("data.typeOfAccount", accountTypes))))
                            // The appended clause also excludes closed and transferred accounts.
                            val url = UrlUtils.appendFilter(viewModel.environment.getBaseUrl() + "/billing_accounts?filter=" + filter,
                                    "_AND_data.accountStatus.derivedStatus.code_NOTIN_closed_AND_data.accountStatus.transferred_EQ_NOT_true")
                            // Results go to the view model's listeners, success kind 3 and error
                            // kind 2, and the request is sent with method code 0 and no body.
                            val onSuccess = BillingAccountsListener(viewModel, 3)
                            val onError = BillingAccountsErrorListener(viewModel, 2)
                            val network = viewModel.repository
                            val request = JsonRequest(0, url, null as JSONObject?, onSuccess, onError)
                            RequestQueues.add(network.requestQueue, request)
                        } else {
                            (fragment.viewBinding as FragmentViewAllTransactionBinding).companyVsControlSelection.bindSelection(false, fragment.selectedAccount, AccountSelectionHandler(fragment) as (AccountResponse?) -> Any?)
                        }
                    }
                    fragment.sessionContext.isManagerInSelectedComp -> {
                        fragment.withViewBinding(ViewAllTransactionsAction(fragment, 9))
                        val viewModel = fragment.viewModel
                        val teamRepository = viewModel.groupNetworkUtils
                        // The observer is tied to the view lifecycle, so it stops receiving when
                        // the view is destroyed; it is registered before the group summary load
                        // starts.
                        teamRepository.accountData.observe(fragment.viewLifecycleOwner, ObserverAdapter(TransactionGroupHandler(viewModel, 0), 18))
                        teamRepository.loadGroupSummary()
                    }
                }
                // Users with neither role skip both branches but still get the tab indicator
                // colour and the pager from kind 8.
                p1.tabLayout.setSelectedTabIndicatorColor(ResourceCache.getActionButtonColor())
                fragment.withViewBinding(ViewAllTransactionsAction(fragment, 8))
            }

            11 -> {
                p1 as FragmentViewAllTransactionBinding;
                // shows an option whose value is zero
                p1.totalText.text = (fragment.dateOptions.filterValues { it == 0L }.keys).first() as CharSequence
                // The chevron and clickability appear only when there is more than one option to
                // choose from; a single option leaves the period text plain and not clickable.
                if (fragment.dateOptions.size > 1) {
                    (p1.totalText).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0);
                    (p1.totalText).isClickable = true
                } else {
                    (p1.totalText).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    (p1.totalText).isClickable = false
                }
            }
            else -> {
                // Any other kind configures the cost centre bottom sheet from a
                // (ContentBottomSheet, BottomSheetController) pair. It sets cancel behaviour and a
                // dismiss action, opens the sheet expanded and uses the title as the options key.
                p1 as Pair<*, *>;
                val sheet = p1.first as ContentBottomSheet
                val controller = p1.second as BottomSheetController
                controller.setBehavior(SheetAction.Cancel)
                controller.setOnDismissAction(SheetButtonLambda(sheet, 7))
                controller.dataRequest.config.setExpanded(true)
                val title = fragment.getString(R.string.select_your_cost_center)
                controller.options.key = title
                // A two-argument lambda: a cast of CallbackLambda to one reads its arity as 0.
                controller.dataRequest.setRecyclerContent { s, list -> CallbackLambda(fragment, 14, sheet)(s, list) }
            }
        }
        return Unit
    }

}
