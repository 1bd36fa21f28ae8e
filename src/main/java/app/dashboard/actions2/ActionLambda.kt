/*
 * Holds one function-object type that stands in for many unrelated one-argument callbacks. Each
 * instance carries an integer id and a target object, both fixed at construction, and invoke
 * dispatches on the id to a branch that casts the argument and the target to the types that branch
 * expects. The branches add filter clauses to a QueryBuilder, configure dashboard and payment
 * views from bindings and config objects, copy account data into view-model LiveData, or build
 * strings for printing collections and maps. If an instance's id does not match the real types of
 * its argument and target, the call fails at that branch's first cast. Ids with no branch of their
 * own fall to the last branch, which treats the target as a ScreenFactory.
 */
package app.dashboard.actions2

import app.callbacks3.ScreenFactory
import app.dispatch.ActionRunnable
import app.ui.actions.SwitchLambda
import app.ui.cardflow.ActionHandler
import app.backbutton.BackAction
import app.backbutton.QueryBuilder
import app.cardflow.CreateVirtualCardFragment
import app.cardflow.delayedDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cardflow.VirtualCardStates
import app.dashboard.handlers.CategoryBreakdownFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.data.payment_config_meta.PaymentConfig
import com.evravex.renlavex.data.payment_config_meta.SinglePayment
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.databinding.DashboardtopBinding
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentCategoryBreakdownBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import android.widget.LinearLayout
import java.util.Stack
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function object whose behaviour is selected by [actionId];
 * each branch is an independent callback working on [target].
 */
class ActionLambda(
    val actionId: Int,
    val target: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches 2, 3, 6, 8, 10 to 13, 16, 21, 22, 25, 27, 28 and the fallback return Unit. Id 4
     * returns the converted query value, id 7 returns whatever Stack.push returns for the pushed
     * item, ids 14 and 15 return strings, and id 26 returns the Unit produced by its last forEach.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.actionId) {
            2 -> {
                // A null argument skips the whole branch, so no reload action is installed.
                val backAction = (p1 as BackAction?)
                if (backAction != null) {
                    // The stored action builds a new SwitchLambda around this instance's target,
                    // cast to ActionLambda, with code 20 and the same BackAction, and runs it. The
                    // target must therefore be another ActionLambda.
                    backAction.reloadAction = { SwitchLambda(target as ActionLambda, 20, backAction)() }
                    // The new reload action runs once right away, in addition to being kept for
                    // later calls.
                    backAction.reloadAction.invoke()
                }
                Unit
            }

            3 -> {
                val query = p1 as QueryBuilder
                val pairs = target as Array<Pair<Any?, Any?>>
                // For each pair, the second element is passed as the clause value and the first as
                // the field name, matching addClause's value-then-field order. A first element
                // that is not a String fails the cast.
                for (pair in pairs) {
                    val first = pair.first as String
                    query.addClause(pair.second, first)
                }
                Unit
            }

            4 -> {
                target as QueryBuilder
                // The target is only cast and is not used. The value returned comes from
                // QueryBuilder.toQueryValue applied to the argument.
                QueryBuilder.toQueryValue(p1)
            }

            6 -> {
                val query = p1 as QueryBuilder
                val model = target as ReviewTransactionsViewModel
                val selectedClient = model.sessionContext.currentSelectedClient.value
                // The client id is null when no client is selected. It is still passed on, and
                // QueryBuilder decides how a null value is treated.
                query.addClause(selectedClient?.client?.id, "data.clientId")
                val account = model.account
                // Control accounts are filtered by account id and group id. Every other account
                // type, including a null account, is filtered by account id and user id.
                if (account?.accountType == "ControlAccount") {
                    query.addClause(model.account?.id, "controlAccountId")
                    val currentClient = model.sessionContext.currentSelectedClient.value
                    val group = currentClient?.group
                    // A missing group yields an empty string rather than null for the group
                    // filter.
                    query.addClause(group?.id ?: "", "meta.groups.id")
                } else {
                    query.addClause(model.account?.id, "data.accountId")
                    val userId = model.user?.id
                    query.addClause(userId, "data.userId")
                }
                query.addClause("%20", "data.statementDate")
                query.addClause(false, "isExpense")
                Unit
            }

            7 -> {
                val stack = p1 as Stack<Any?>
                // Pushes the target BackAction onto the caller's stack. Stack.push hands back the
                // pushed item, and that becomes the branch's return value.
                stack.push(target as BackAction)
            }

            8 -> {
                val dashboard = p1 as BackAction_Dashboard
                val topbarView = dashboard.topbarView
                val binding = target as DashboardtopBinding
                val root = binding.root
                // The dashboard's topbarView callback receives the binding's root view before any
                // icon is configured.
                topbarView.invoke(root)
                val helpFaqIcon = dashboard.helpFaqIcon
                // Visibility values are Android View constants: 0 is VISIBLE, 4 is INVISIBLE and 8
                // is GONE. A null flag leaves that icon's current visibility unchanged.
                if (helpFaqIcon != null) {
                    val helpVisibility = if (helpFaqIcon) 0 else 8
                    binding.ivHelpFaq.visibility = helpVisibility
                }
                val userIcon = dashboard.userIcon
                if (userIcon != null) {
                    // A hidden user icon is GONE when the help icon is flagged true, and INVISIBLE
                    // otherwise, so it still takes up space. For example, userIcon=false with
                    // helpFaqIcon=null or false gives 4, and with helpFaqIcon=true it gives 8.
                    val userVisibility = if (userIcon) 0 else {
                        val helpShown = dashboard.helpFaqIcon
                        if (helpShown == true) 8 else 4
                    }
                    binding.ivUser.visibility = userVisibility
                }
                val downloadIcon = dashboard.downloadIcon
                if (downloadIcon != null) {
                    val downloadVisibility = if (downloadIcon) 0 else 8
                    val downloadView = binding.ivDownload
                    downloadView.visibility = downloadVisibility
                    // The click listener is attached whenever the flag is non-null, even when the
                    // icon is set to GONE.
                    downloadView.setOnClickListener(dashboard.downloadIconClick)
                }
                val buttonOrdinal = dashboard.buttonType.ordinal
                val backButton = binding.ivBack
                // Ordinal 0 hides the back button but keeps its space, 1 shows a close icon, and 2
                // shows a back arrow. Any other ordinal leaves the button untouched.
                when (buttonOrdinal) {
                    0 -> backButton.visibility = 4
                    1 -> {
                        backButton.visibility = 0
                        backButton.setImageResource(R.drawable.ic_close)
                    }

                    2 -> {
                        backButton.visibility = 0
                        backButton.setImageResource(R.drawable.ic_back)
                    }
                }
                val title = dashboard.title
                val logoView = binding.ivLogo
                val titleView = binding.tvTitle
                // Either the logo or the title is shown, never both: a null title shows the logo,
                // and a non-null title is written into the text view.
                if (title == null) {
                    logoView.visibility = 0
                    titleView.visibility = 8
                } else {
                    logoView.visibility = 8
                    titleView.visibility = 0
                    titleView.text = dashboard.title
                    titleView.length()
                }
                Unit
            }

            10 -> {
                val highlight = p1 as SummaryHighlight
                val model = target as BalanceAndPaymentsViewModel
                // Copies the three amounts from the highlight into the view model's holders.
                model.balance.value = highlight.balance
                model.availableBalance.value = highlight.availableCredit
                model.creditLimit.value = highlight.creditLimit
                // The loaded flag is set only after all three values have been assigned.
                model.isBalanceLoaded.value = true
                Unit
            }

            11 -> {
                val binding = p1 as FragmentCategoryBreakdownBinding
                val fragment = target as CategoryBreakdownFragment
                val showText = fragment.hasStmtDates
                val breakdownView = binding.categoryBreakdownView
                breakdownView.shownBreakdownTextView = showText
                breakdownView.selectedPeriod.value = fragment.selectedPeriod
                val response = fragment.summaryResponse
                // Without a summary response, the period and text flag are still set, but
                // showSummary is not called. A missing client falls back to an empty client id.
                if (response != null) {
                    val selectedClient = fragment.sessionContext.currentSelectedClient.value
                    val client = selectedClient?.client
                    val clientId = client?.id ?: ""
                    breakdownView.showSummary(response, clientId)
                }
                Unit
            }

            12 -> {
                val statusFlag = p1 as Boolean
                // The argument must be a non-null Boolean. Only true posts a runnable with code 13
                // and this binding onto the content container's message queue, so that work runs
                // later on the UI thread. False does nothing.
                if (statusFlag) {
                    val binding = target as FragmentHomeNewCollapsingBinding
                    binding.contentContainer.post(ActionRunnable(13, binding))
                }
                Unit
            }

            13 -> {
                val statusText = p1 as String?
                val binding = target as FragmentSummaryViewAllTransactionsBinding
                // A null argument sets a null text on the header title.
                binding.headerLayout.tvHeaderTitle.text = statusText
                Unit
            }

            14 -> {
                // Formats one element for a collection's string form. An element that is the
                // collection itself prints as a fixed marker instead of calling its own toString
                // again, which would recurse without end.
                if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder().apply {
                    val key = entry.key
                    // Both key and value are checked against the map itself by identity. For
                    // example, a map whose entry k maps back to the map prints "k=(this Map)".
                    val keyStr = if (key === map) "(this Map)" else key.toString()
                    append(keyStr)
                    append('=')
                    val value = entry.value
                    val valStr = if (value !== map) value.toString() else "(this Map)"
                    append(valStr)
                }
                builder.toString()
            }

            16 -> {
                (target as MutableCollection<Any>).add(p1!!)
                Unit
            }

            21 -> {
                val query = p1 as QueryBuilder
                val model = target as ActiveFundingAccountsViewModel
                val clientId = model.currentClientInfo.clientId
                query.addClause(clientId, "data.clientId")
                val userStore = model.sessionContext
                val loggedInUser = userStore.loggedInUser
                val userId = loggedInUser?.id
                // With no logged-in user, an empty string is used for the user id. The client id
                // is passed as it is.
                query.addClause(userId ?: "", "data.userId")
                Unit
            }

            22 -> {
                val virtualCardDetails = p1 as VirtualAccount
                val fragment = target as CreateVirtualCardFragment
                val activity = fragment.requireActivity()
                val viewModel = fragment.viewModel as CreateVirtualCardViewModel
                // The form state must be a VirtualCardStates. It supplies the funding account
                // given to the action handler.
                val cardState = viewModel.formState.value as VirtualCardStates
                val fundingAccount = cardState.fundingAccount
                val profileViewModel = fragment.viewModel as CreateVirtualCardViewModel
                val userProfile = profileViewModel.formState.value.userData
                // The handler receives the fragment, its activity, the funding account, the
                // created card, the user data from the form state and the constant 8. It then
                // becomes the content of a bottom sheet.
                val actionHandler = ActionHandler(fragment, activity, fundingAccount, virtualCardDetails, userProfile, 8)
                val sheet = ContentBottomSheet(1, actionHandler)
                // The sheet is stored on the fragment before it is shown, so the fragment keeps a
                // reference to the visible sheet.
                fragment.contentSheet = sheet
                val ctx = fragment.requireActivity()
                sheet.show(ctx, null as String?)
                // Marks in the shared session context that a virtual card was created or updated,
                // after the sheet is shown.
                fragment.sessionContext.virtualCardCreatedOrUpdated.value = true
                // delayedDismiss runs in a new coroutine on the main dispatcher with the activity
                // and fragment captured earlier. invoke returns without waiting for it to finish.
                CoroutineScope(Dispatchers.Main).launch { delayedDismiss(activity, fragment) }
                Unit
            }

            25 -> {
                // All four amount layouts are collected and hidden first. Afterwards, only the
                // types listed by the active schedule are shown again.
                val layouts = arrayOfNulls<LinearLayout>(4)
                val binding = p1 as FragmentAutoPayBinding
                val minimumAmountLayout = binding.llMinimumAmount
                layouts[0] = minimumAmountLayout
                val currentBalanceLayout = binding.llCurrentBalance
                layouts[1] = currentBalanceLayout
                val lastStatementLayout = binding.llLastStatement
                layouts[2] = lastStatementLayout
                val otherAmountLayout = binding.llOtherAmount
                layouts[3] = otherAmountLayout
                for (layout in listOf(*layouts)) {
                    (layout as LinearLayout).visibility = 8
                }
                val isChecked = binding.rbDueDate.isChecked
                val config = target as PaymentConfig
                // The checked due-date radio button selects the due-date schedule's amount types;
                // otherwise the custom-date schedule's types are used.
                val supported = if (isChecked) {
                    val dueDateRecurring = config.dueDateRecurring
                    dueDateRecurring.supportedAmountTypes
                } else {
                    val customDateRecurring = config.customDateRecurring
                    customDateRecurring.supportedAmountTypes
                }
                // Unknown type strings are ignored, and a repeated type just sets VISIBLE again.
                // For example, the list ["Minimum_Due", "Fixed_Amount"] shows the minimum and
                // other-amount rows and leaves the current-balance and last-statement rows GONE.
                supported.forEach { type ->
                    when (type) {
                        "Minimum_Due" -> minimumAmountLayout.visibility = 0
                        "Last_Statement_Balance" -> lastStatementLayout.visibility = 0
                        "Fixed_Amount" -> otherAmountLayout.visibility = 0
                        "Current_Balance" -> currentBalanceLayout.visibility = 0
                    }
                }
                Unit
            }

            26 -> {
                val binding = p1 as FragmentMakePaymentBinding
                val minimumAmountLayout = binding.llMinimumAmount
                val currentBalanceLayout = binding.llCurrentBalance
                val lastStatementLayout = binding.llLastStatement
                val otherAmountLayout = binding.llOtherAmount
                val dueDateLayout = binding.llDueDate
                val otherDateLayout = binding.llOtherDate
                val layouts = arrayOf(
                    minimumAmountLayout,
                    currentBalanceLayout,
                    lastStatementLayout,
                    otherAmountLayout,
                    dueDateLayout,
                    otherDateLayout
                )
                // All six rows start hidden. They are then re-shown from the single payment's
                // amount types and date types.
                for (layout in listOf(*layouts)) {
                    (layout as LinearLayout).visibility = 8
                }
                val payment = target as SinglePayment
                val supported = payment.supportedAmountTypes
                supported.forEach {
                    when (it) {
                        "Minimum_Due" -> minimumAmountLayout.visibility = 0
                        "Last_Statement_Balance" -> lastStatementLayout.visibility = 0
                        "Fixed_Amount" -> otherAmountLayout.visibility = 0
                        "Current_Balance" -> currentBalanceLayout.visibility = 0
                    }
                }
                val dates = payment.supportedDateTypes
                // "Custom" shows the other-date row and "Due_Date" shows the due-date row. Any
                // other value changes nothing, and an empty list leaves both rows hidden.
                val result = dates.forEach {
                    if (it == "Custom") {
                        otherDateLayout.visibility = 0
                    } else if (it == "Due_Date") {
                        dueDateLayout.visibility = 0
                    }
                }
                result
            }

            27 -> {
                val accounts = p1 as List<AccountResponse>
                val model = target as MakePaymentFragmentViewModel
                val name = "MakePaymentVM.setDataIntoView"
                // The log call happens whether or not any accounts were returned.
                BindingViewModel.log(name)
                // Only the first account is read. An empty list leaves every LiveData value as it
                // was.
                if (accounts.isNotEmpty()) {
                    val liveLastStatement = model._statementBalanceLiveData
                    val account = accounts[0]
                    val statementBalance = account.statementBalance
                    val fVal = model.paymentRepository
                    // Each amount passes through the repository's formatAmount before it is
                    // stored. The due date is the one value stored without formatting.
                    val statementStr = fVal.formatAmount(statementBalance)
                    liveLastStatement.value = statementStr
                    model._paymentDueDateLiveData.value = account.paymentDueDate

                    val minDue = account.minimumPaymentDue
                    val fv1 = model.paymentRepository
                    val minDueStr = fv1.formatAmount(minDue)
                    model._minimumDueLiveData.value = minDueStr

                    val delinq = account.delinquencyAmount
                    val fv2 = model.paymentRepository
                    val delinqStr = fv2.formatAmount(delinq)
                    model._delinquencyLiveData.value = delinqStr

                    val balance = account.balanceAmount
                    val fv3 = model.paymentRepository
                    val balStr = fv3.formatAmount(balance)
                    model._balanceAmountLiveData.value = balStr
                }
                Unit
            }

            28 -> {
                // The target is only cast and is not used. If it is not a
                // PaymentDashboardViewModel, the cast throws before the log call.
                target as PaymentDashboardViewModel
                val name = "PaymentDashboardVM.getPayerList"
                BindingViewModel.log(name)
                Unit
            }

            else -> {
                // Every id without its own branch ends up here. The argument must be a non-null
                // Boolean for the cast to pass, but its value is not used.
                p1 as Boolean
                val factory = target as ScreenFactory
                // Invokes the target ScreenFactory with no arguments and discards its result.
                factory.invoke()
                Unit
            }
        }
    }
}
