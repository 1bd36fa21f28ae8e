/*
 * Loads an account, a user and a rule list from the fragment arguments into the view model and
 * wires the view model's live data to the list, the progress view and the submit button. It
 * decides from the session's roles whether the selected user's limits may be edited. It then
 * copies the transaction amount rule into the view model's edited rule and publishes, for each
 * known limit, whether an amount is set, its text and whether it is editable. Observers are
 * registered before the values they react to are set, so each value reaches them.
 */
package app.limits

import payment.PaymentAccountsAdapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridge.DelegatingWrapper as SpendingLimitClickHandler

import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.enums.RuleType
import com.evravex.renlavex.databinding.FragmentSpendingLimitChangeBinding

import livedata.LiveDataSource

import utils.RuleUtils

class SpendingLimitChangeFragment :
    BaseViewModelFragment<EditSpendingViewModel, FragmentSpendingLimitChangeBinding>() {

    /**
     * Copy of the view model's user, taken once arguments are read in onViewCreated.
     */
    var user: User? = null
    // The (amount, transactions) texts of each limit, as the rows (SpendingLimitChangeHandler 2) read them.
    var amountFilter: Pair<String, String>? = null
    var dateFilter: Pair<String, String>? = null
    var codeFilter: Pair<String, String>? = null
    var timeFilter: Pair<String, String>? = null
    /**
     * Backing list given to the adapter; closeLiveData unchecks every entry in place, so the
     * adapter must keep this same list.
     */
    val items: ArrayList<SpendingLimitItem> = ArrayList()
    var adapter: PaymentAccountsAdapter? = null
    val selectedRuleEvents: MutableLiveData<List<CardRules>?> = MutableLiveData()
    val checkedEvents: MutableLiveData<Boolean> = MutableLiveData()
    val pendingEvents = LiveDataSource<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        // A missing bundle or key gives null, but a value of another type throws
        // ClassCastException here.
        viewModel.account = arguments?.getSerializable("AccountToBeUsed") as AccountResponse?
        viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        @Suppress("UNCHECKED_CAST")
        viewModel.rules = arguments?.getSerializable("RuleToBeUsed") as List<CardRules>?
        user = viewModel.user
        // Both this observer and the loading observer set the list's enabled state, so whichever
        // emits last decides it.
        viewModel.validLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            viewBinding.recyclerView.isEnabled = aBoolean
        }
        // The adapter is assigned before any observer below runs, which is why the closeLiveData
        // observer can use adapter!!.
        adapter = PaymentAccountsAdapter(items, SpendingLimitClickHandler(this), sessionContext)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        // On true the rows are redrawn first; the handler gets the value whether it is true or
        // false.
        viewModel.saver.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                adapter?.notifyDataSetChanged()
            }
            // The save's answer (ResultCallback, ErrorCallback) goes on to the result handler.
            SpendingLimitChangeHandler(this, 1)(aBoolean)
        }
        // This observer also sees the true posted at the end of onViewCreated, so a rule with a
        // transaction amount makes the button read submit_now.
        viewModel.hasErrorLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                viewBinding.submit.setText(getString(R.string.submit_now))
            } else {
                viewBinding.submit.setText(getString(R.string.save_changes))
            }
        }
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            viewBinding.progress.visibility = if (aBoolean) View.VISIBLE else View.GONE
            viewBinding.submit.visibility = if (aBoolean) View.GONE else View.VISIBLE
            viewBinding.recyclerView.isEnabled = !aBoolean
        }
        viewModel.successLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only a submitted change is told (the live data starts false: the toast showed as the sheet opened).
            if (it) Toast.makeText(requireContext(), getString(R.string.limit_change_submitted), Toast.LENGTH_LONG)
                .show()
        }
        viewModel.submitEnabledLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            viewBinding.submit.isEnabled = aBoolean
            // A disabled button is drawn gray and an enabled one white.
            viewBinding.submit.setTextColor(if (!aBoolean) Color.GRAY else Color.WHITE)
        }
        viewModel.closeLiveData.observe(
            viewLifecycleOwner
        ) { resetAll: Boolean ->
            if (resetAll) {
                for (dataModel in items) {
                    dataModel.isChecked = false
                }
                adapter!!.notifyDataSetChanged()
            }
        }

        // Decide whether the logged-in user may edit the selected user's limits
        val permissionModel = viewModel
        val session = permissionModel.sessionContext
        val editable = permissionModel.validLiveData
        // Checked in this order. A manager editing someone else always may edit; a reporting admin
        // viewing their own user never may; everyone else follows isAdminInSelectedComp. For
        // example, a manager opening their own limits falls to the last branch. Two null ids count
        // as equal.
        if (session.isManagerInSelectedComp && session.loggedInUser?.id != permissionModel.user?.id) {
            // Set with value, not postValue, so canEdit.value further down already reads the
            // result.
            editable.value = true
        } else if (session.isReportingAdmin && session.loggedInUser?.id == permissionModel.user?.id) {
            editable.value = false
        } else {
            editable.value = session.isAdminInSelectedComp
        }

        // Copy the transaction amount rule into an editable rule and publish the current limits
        val ruleModel = viewModel
        // With a null or empty list, transactionAmountRule is left as it was.
        if (!ruleModel.rules.isNullOrEmpty()) {
            ruleModel.transactionAmountRule =
                RuleUtils.findRule(RuleType.TransactionAmount.toString(), ruleModel.rules ?: emptyList())
        }
        if (ruleModel.transactionAmountRule != null) {
            // Replaced with a new list on each call so conditions do not pile up.
            ruleModel.editedConditions = ArrayList()
            // The view model's edited rule is filled in place; userId comes from the selected
            // user, not from the loaded rule.
            val editedRule = ruleModel.editedRule
            editedRule.accountId = ruleModel.transactionAmountRule?.accountId
            editedRule.groupId = ruleModel.transactionAmountRule?.groupId
            editedRule.id = ruleModel.transactionAmountRule?.id
            editedRule.createdBy = ruleModel.transactionAmountRule?.createdBy
            editedRule.description = ruleModel.transactionAmountRule?.description
            editedRule.enabled = ruleModel.transactionAmountRule?.enabled
            editedRule.ruleAction = ruleModel.transactionAmountRule?.ruleAction
            editedRule.userId = ruleModel.user?.id
            editedRule.ruleCategory = ruleModel.transactionAmountRule?.ruleCategory
            editedRule.ruleName = ruleModel.transactionAmountRule?.ruleName
            // Each condition becomes a new RuleDefinitionList, so changing an entry of
            // editedConditions leaves the loaded rule's condition objects unchanged.
            ruleModel.transactionAmountRule?.conditions?.forEachIndexed { index, condition ->
                val copy = RuleDefinitionList()
                copy.amount = condition.amount
                copy.enabled = condition.enabled
                copy.active = condition.active
                copy.code = condition.code
                copy.cumulative = condition.cumulative
                copy.currencyCode = condition.currencyCode
                copy.days = condition.days
                copy.inherited = condition.inherited
                copy.maxTransactions = condition.maxTransactions
                copy.name = condition.name
                copy.locationType = condition.locationType
                copy.timePeriod = condition.timePeriod
                copy.timeZone = condition.timeZone
                // Conditions with other codes are still copied but get no index. If a code appears
                // twice, the later index wins. For example, [DailySpendingLimit,
                // MaxTransactionAmt] gives daily index 0 and max index 1.
                when (condition.code) {
                    "MonthlySpendingLimit" -> ruleModel.monthlySpendingLimitIndex = index
                    "MaxTransactionAmt" -> ruleModel.maxTransactionAmountIndex = index
                    "CycleSpendingLimit" -> ruleModel.cycleSpendingLimitIndex = index
                    "DailySpendingLimit" -> ruleModel.dailySpendingLimitIndex = index
                    else -> {}
                }
                ruleModel.editedConditions.add(copy)
            }

            val canEdit = ruleModel.validLiveData
            val maxTransactionIndex = ruleModel.maxTransactionAmountIndex
            // The size check keeps the index inside editedConditions before it is read.
            if (maxTransactionIndex != null && ruleModel.editedConditions.size > maxTransactionIndex) {
                val maxTransactionLimitSet = ruleModel.maxTransactionLimitSet
                if (ruleModel.editedConditions[maxTransactionIndex].activeAmount != null) {
                    val context: Context? = ruleModel.activityReference.get()
                    // "%s%d" puts the prefix string before the whole-number amount, so a prefix
                    // "$" and amount 250 give "$250". If the activity is gone, the prefix argument
                    // is null and String.format writes "null".
                    ruleModel.maxTransactionAmountText.postValue(
                        String.format(
                            "%s%d",
                            *arrayOf(
                                context?.getString(R.string.amount_prefix),
                                ruleModel.editedConditions[maxTransactionIndex].amount
                            )
                        )
                    )
                    maxTransactionLimitSet.postValue(true)
                } else {
                    maxTransactionLimitSet.postValue(false)
                    // Only an unset limit is made to follow the user's permission; a set one is
                    // not changed here.
                    ruleModel.maxTransactionEditable.value = canEdit.value
                }
            }

            val dailyIndex = ruleModel.dailySpendingLimitIndex
            if (dailyIndex != null && ruleModel.editedConditions.size > dailyIndex) {
                val dailyLimitSet = ruleModel.dailyLimitSet
                if (ruleModel.editedConditions[dailyIndex].activeAmount != null) {
                    val context: Context? = ruleModel.activityReference.get()
                    ruleModel.dailyLimitAmountText.postValue(
                        String.format(
                            "%s%d",
                            *arrayOf(
                                context?.getString(R.string.amount_prefix),
                                ruleModel.editedConditions[dailyIndex].amount
                            )
                        )
                    )
                    dailyLimitSet.postValue(true)
                } else {
                    dailyLimitSet.postValue(false)
                    ruleModel.dailyLimitEditable.value = canEdit.value
                }
            }

            val monthlyIndex = ruleModel.monthlySpendingLimitIndex
            // Monthly and cycle use value rather than postValue for their flags because the checks
            // after the four blocks read those flags straight away.
            val monthlyLimitSet = ruleModel.monthlyLimitSet
            if (monthlyIndex != null && ruleModel.editedConditions.size > monthlyIndex) {
                if (ruleModel.editedConditions[monthlyIndex].activeAmount != null) {
                    val context: Context? = ruleModel.activityReference.get()
                    ruleModel.monthlyLimitAmountText.postValue(
                        String.format(
                            "%s%d",
                            *arrayOf(
                                context?.getString(R.string.amount_prefix),
                                ruleModel.editedConditions[monthlyIndex].amount
                            )
                        )
                    )
                    monthlyLimitSet.value = true
                } else {
                    monthlyLimitSet.value = false
                }
                // The monthly row is shown whenever a MonthlySpendingLimit condition exists,
                // whether or not an amount is set.
                ruleModel.monthlyLimitVisible.postValue(true)
            }

            val cycleIndex = ruleModel.cycleSpendingLimitIndex
            val cycleLimitSet = ruleModel.cycleLimitSet
            if (cycleIndex != null && ruleModel.editedConditions.size > cycleIndex) {
                if (ruleModel.editedConditions[cycleIndex].activeAmount != null) {
                    val context: Context? = ruleModel.activityReference.get()
                    ruleModel.cycleLimitAmountText.postValue(
                        String.format(
                            "%s%d",
                            *arrayOf(
                                context?.getString(R.string.amount_prefix),
                                ruleModel.editedConditions[cycleIndex].amount
                            )
                        )
                    )
                    cycleLimitSet.value = true
                } else {
                    cycleLimitSet.value = false
                }
                ruleModel.cycleLimitVisible.postValue(true)
            }

            // Posted after the limits' flags, so the rows (SpendingLimitChangeHandler 2) read them set.
            ruleModel.hasErrorLiveData.observe(viewLifecycleOwner) { SpendingLimitChangeHandler(this, 2)(it) }
            // Both hasErrorLiveData observers receive this true, the submit-text one and the one
            // registered just above.
            ruleModel.hasErrorLiveData.postValue(true)
            // If there is no monthly condition, the flag is left as it was. When it is still null,
            // this falls to the else branch and makes the limit editable.
            if (monthlyLimitSet.value == false) {
                ruleModel.monthlyLimitEditable.value = canEdit.value
            } else {
                ruleModel.monthlyLimitEditable.value = true
            }
            // An unset cycle limit follows the permission decided above, while a set one is always
            // editable.
            if (cycleLimitSet.value == false) {
                ruleModel.cycleLimitEditable.value = canEdit.value
            } else {
                ruleModel.cycleLimitEditable.value = true
            }
        }
    }
}
