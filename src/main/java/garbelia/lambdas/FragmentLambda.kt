/*
 * Implements one fragment's callbacks as a single Function1 object, with the constructor's kind
 * picking which callback runs. Kind 1 sets the view up and registers observers whose handlers are
 * further instances of the same class. Those handlers are kind 3 for the toggle, kind 4 for
 * statement dates and kind 6 for accounts. Kind 6 calls kind 5 directly. Kind 8 builds the tabs
 * and hands out kind 7 as the tab fragment factory. Every instance shares state only through the
 * fragment, its view model and its session context.
 */
package garbelia.lambdas

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.autopay.PaymentDashboardFragment
import app.renlavex.ui.StatefulTabAdapter
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.ClickDispatcher
import app.dashboard.handlers.ClickDispatcher2
import app.dashboard.handlers.FunctionObserver
import app.dashboard.handlers.DashboardViewActions
import garbelia.lambdas.AccountResponseHandler as SelectedAccountLambda
import app.dashboard.handlers.ObserverWrapper as TransactionFragmentAction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.limits.SheetButtonLambda
import app.ui.actions.CallbackLambda
import app.phone.PolicyFeature
import callbacks.ViewModelErrorLambda
import app.ui.cardflow.MultiCaseLambda as TitleProvider
import adapters.AdapterConfig
import app.callbacks3.ResourceCache as UiUtil
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewBindingLambda
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding

// kind selects which of the fragment's callbacks this instance performs
class FragmentLambda(val fragment: GarbeLiaViewFragment, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Casts p1 to whatever the chosen kind expects, so passing the wrong argument type for a kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind){
            // Observer for the view model's account list. It keeps the selected account pointing
            // at the entry with the same id in the new list, then decides how the card details
            // view looks from the list size.
            6 -> {
                val it = p1 as List<AccountResponse>?
                if (!it.isNullOrEmpty()) {
                    // Matching is by id only, so a refreshed list replaces the stored object with
                    // its newer copy. If no id matches, the old selection stays.
                    val account =
                        it.find { (fragment.viewModel as GarbeLiaViewViewModel).selectedAccount?.id == it.id }
                    if (account != null) {
                        (fragment.viewModel as GarbeLiaViewViewModel).selectedAccount = account
                    }
                    // Reuses kind 5 to reload the card details for the selected account, which may
                    // just have been swapped for the refreshed copy.
                    fragment.withViewBinding { FragmentLambda(fragment, 5)(this) }
                }

                fragment.withViewBinding { val binding = this
                    val accounts = it!!
                    // With no accounts the card details view is hidden.
                    if (accounts.isEmpty()) {
                        binding.cardDetailsView.visibility = View.GONE
                    } else if (accounts.size == 1) {
                        binding.cardDetailsView.loadCardDetails(
                            accounts.first(), fragment.sfUtils,
                            fragment.sessionContext, fragment.networkService, false
                        )
                        binding.cardDetailsView.visibility = View.VISIBLE
                        binding.cardDetailsView.binding.arrowIcon.visibility = View.GONE
                        binding.cardDetailsView.setProgressVisible(false)
                    } else {
                        binding.cardDetailsView.setProgressVisible(true)
                        binding.cardDetailsView.visibility = View.VISIBLE
                        binding.cardDetailsView.binding.arrowIcon.visibility = View.VISIBLE
                        binding.cardDetailsView.setClickListener(ClickDispatcher2(fragment, 2, accounts))
                    }
                }
            }
            // Reloads the card details for the current selection and does nothing when no account
            // is selected.
            5 -> {
                val it = p1 as FragmentGarbeLiaCollapsingLayoutBinding
                val account = (fragment.viewModel as GarbeLiaViewViewModel).selectedAccount
                if (account != null) {
                    it.cardDetailsView.loadCardDetails(
                        account, fragment.sfUtils, fragment.sessionContext,
                        fragment.networkService, false
                    )
                }
            }
            // Runs when statement dates finish loading; the Boolean argument is not read. It adds
            // entries to the date dropdown map and enables the dropdown only when there is
            // something to choose.
            4 -> {
                val it = p1 as Boolean?
                val statementDates = fragment.sessionContext.currentSelectedAccountStatementDateList
                fragment.withViewBinding { val binding = this
                    // The dashboard entry maps to 0L and the custom-range entry maps to null. Both
                    // keys are fixed strings, so repeated runs overwrite these entries rather than
                    // adding new ones.
                    fragment.statementDateOptions[fragment.resources.getString(R.string.dashboard)] =
                        0L
                    // The custom-range option appears only when at least one statement date
                    // exists.
                    if (statementDates.isNotEmpty())
                        fragment.statementDateOptions[fragment.resources.getString(R.string.date_range_custom)] =
                            null
                    // Each date is keyed by its UTC-formatted label. Two dates that format to the
                    // same label collapse into one entry, and the later date wins.
                    statementDates.forEach {
                        fragment.statementDateOptions[app.util.DateViewHelpers.formatDate(
                            fragment.dashBoardActivity, it, "UTC"
                        )] = it
                    }
                    // Starting from an empty map, no dates gives a single dashboard entry, so
                    // there is no arrow and no click. Two distinct dates give four entries, so the
                    // dropdown is enabled.
                    if (fragment.statementDateOptions.size > 1) {
                        binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0)
                        binding.textView.isClickable = true
                    } else {
                        binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.textView.isClickable = false
                    }

                }
            }
            // Toggle-state observer that passes the new value, together with the binding, to
            // ActionHandler kind 11.
            3 -> {
                val it = p1 as Boolean?
                fragment.withViewBinding { ActionHandler(it, 11, fragment)(this) }
            }
            // Stores the selected account in the session context before reloading the card
            // details, so later session reads see the same account.
            2 -> {
                val it = p1 as FragmentGarbeLiaCollapsingLayoutBinding
                fragment.sessionContext.setCardholderAccountInContext((fragment.viewModel as GarbeLiaViewViewModel).selectedAccount)
                it.cardDetailsView.loadCardDetails((fragment.viewModel as GarbeLiaViewViewModel).selectedAccount, fragment.sfUtils,
                    fragment.sessionContext, fragment.networkService, false)
            }
            // One-time view setup: it turns off swipe-to-refresh, tints the tab indicator and
            // registers every observer against the view lifecycle so they detach with the view.
            1 -> {
                val it = p1 as FragmentGarbeLiaCollapsingLayoutBinding
                it.swipeRefreshLayout2.apply {
                    isRefreshing = false
                    isEnabled = false
                }
                val businessTypeColor = UiUtil.getActionButtonColor()
                it.tabLayout.setSelectedTabIndicatorColor(businessTypeColor)

                // Observes a "Selected_account" entry in the current back stack entry's saved
                // state. The null-safe chain skips this when there is no current entry.
                val navBackStackEntry = fragment.findNavController().currentBackStackEntry
                navBackStackEntry?.savedStateHandle?.getLiveData<List<AccountResponse>>(
                "Selected_account")?.observe(fragment.viewLifecycleOwner,
                    FunctionObserver(8, SelectedAccountLambda(fragment)))
                GarbeLiaViewFragment.setUp(fragment)

                fragment.toggleState.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(8, FragmentLambda(fragment, 3)))
                fragment.withViewBinding(GarbeLiaViewBindingLambda(fragment))

                (fragment.viewModel as GarbeLiaViewViewModel).statementDatesLoaded.observe(fragment.viewLifecycleOwner,
                    FunctionObserver(8, FragmentLambda(fragment, 4)))

                (fragment.viewModel as GarbeLiaViewViewModel).accounts.observe(fragment.viewLifecycleOwner,
                    FunctionObserver(8, FragmentLambda(fragment, 6))
                )

                // Requests accounts for the selected client and for the selected account's user.
                // Either id is passed as null when nothing is selected.
                val viewModel = fragment.viewModel as GarbeLiaViewViewModel
                BindingViewModel.trace("GarbeLiaViewViewModel.AccountObject")
                val clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id
                val userId = viewModel.selectedAccount?.userId
                viewModel.accountRepository.fetchAccounts(
                    null, clientId, userId,
                    ViewModelLambda(viewModel, 1), ViewModelErrorLambda(viewModel, 5)
                )
                val clickHandler = ClickDispatcher(4,fragment)
                it.textView.setOnClickListener(clickHandler)
            }
            // Sets the back-action title to the spending limits string.
            0 -> {
                val it = p1 as BackAction_Dashboard
                it.setTitle(fragment.getString(R.string.spending_limits))
            }
            // Tab fragment factory and the only kind that returns a value other than Unit.
            7 -> {
                val it = p1 as TransactionFragmentAction
                return when (it.ordinal) {
                    // Summary and transactions reuse fragments the fragment already holds, and the
                    // !! throws if they are not yet set. Payments gets a new
                    // PaymentDashboardFragment on every call, and any other ordinal gets an empty
                    // Fragment.
                    0 -> fragment.summaryFragment!!
                    1 -> PaymentDashboardFragment()
                    2 -> fragment.transactionsFragment!!
                    else -> Fragment()
                }
            }
            // Builds the tab pager with swiping disabled, so tabs change only through the tab
            // layout.
            8 -> {
                val it = p1 as FragmentGarbeLiaCollapsingLayoutBinding
                it.viewPager.isUserInputEnabled = false

                val childFragmentManager = fragment.childFragmentManager
                val tabLayout = it.tabLayout

                val tabAdapter = StatefulTabAdapter(TransactionFragmentAction::class).apply {
                    attach(childFragmentManager, it.viewPager, tabLayout, AdapterConfig(10).apply {
                        tabMode = DashboardViewActions.TAB_LABEL_RESOLVER
                        titleProvider = TitleProvider(8, fragment)
                        fragmentFactory = FragmentLambda(fragment, 7)
                        selectionMode = FilterOptionPair.INSTANCE
                    })
                }

                fragment.tabAdapter = tabAdapter

                // Summary and Transaction are always selected. Payments is added only when policy
                // enables payments, the current selection is the dashboard entry and the account
                // is not a "SubAccount". For example, a sub-account yields {Summary, Transaction}.
                fragment.tabAdapter?.setSelected(listOf(
                    TransactionFragmentAction.Summary to true,
                    TransactionFragmentAction.Payments to
                            (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS) && fragment.currentSelection().first == fragment.getString(R.string.dashboard) && (fragment.sessionContext.currentSelectedAccount?.accountType != "SubAccount")),
                    TransactionFragmentAction.Transaction to true
                ).filter { it.second }.map { it.first }.toSet())
            }
            else -> {
                // The default branch configures a bottom sheet: it shows a cancel corner button,
                // makes the sheet draggable, sets the select-option title key and routes list
                // content to CallbackLambda kind 16.
                val parameterList = p1 as Pair<ContentBottomSheet, BottomSheetController>
                val iv_sub_heading = parameterList.first
                val bottomSheetOptionBinding = parameterList.second
                bottomSheetOptionBinding.state.sheetState = SheetCornerButton.Cancel
                bottomSheetOptionBinding.state.stateListener = SheetButtonLambda(
                    iv_sub_heading,
                    9)
                bottomSheetOptionBinding.state.isDraggable = true
                bottomSheetOptionBinding.options.key = fragment.getString(R.string.select_option
                )

                // A two-argument lambda: a cast of CallbackLambda to one reads its arity as 0.
                bottomSheetOptionBinding.dataRequest.setRecyclerContent { s, list -> CallbackLambda(fragment, 16,
                    iv_sub_heading)(s, list) }
            }
        }
        // Every kind except 7 falls through to here and returns Unit.
        return Unit
    }
}
