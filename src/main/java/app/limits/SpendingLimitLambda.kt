/*
 * Drives the spending-limit screen and its change sheet through one untyped callback whose integer
 * kind, set at construction, selects the action. Kinds 0 to 3 append a limit row built from an
 * amount/count pair and refresh the adapter, kind 4 sets the on/off title, and kind 5 clears the
 * rows and reloads the card rule. The default kind configures a sheet controller with a cta item
 * built by kind 8, and clicking that item runs kind 7. Kind 6 attaches the change sheet and
 * reloads through kind 5 whenever its pending events emit. Kind 7 compares the edited conditions
 * with the stored rule and sends only the changed ones.
 */
package app.limits

import android.view.View
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.ContentItem
import app.dashboard.actions.CardScreenAction
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.network.responses.ErrorCallback
import app.network.responses.ResultCallback
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CrData
import com.evravex.renlavex.databinding.FragmentSpendingLimitChangeBinding
import com.evravex.renlavex.databinding.FragmentSpendingLimitNewBinding
import org.json.JSONObject

/**
 * All state read or changed lives on the captured fragment; the lambda itself holds only the
 * fragment and the kind.
 */
class SpendingLimitLambda(
    val fragment: SpendingLimitFragment,
    val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Single-transaction rows use only the pair's first value as the fixed amount. The
            // second value is ignored, so transactions stays null, and the currency symbol is
            // passed by name to skip that parameter.
            0 -> {
                (p1 as kotlin.Pair<kotlin.String?, kotlin.String?>).let {
                    fragment.items.add(
                        SpendingLimitItem(
                        SpendingLimitType.SINGLE_TRANSACTIONS,
                        it.first,
                        currencySymbol = fragment.utils.currencySymbol()
                    )
                    )
                    // notifyDataSetChanged redraws the whole list; with a null adapter the row is
                    // still added but nothing is refreshed.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            // For daily, monthly and statement-cycle rows the pair maps to (fixed amount,
            // transaction count), e.g. ("500", "10") gives fixedAmount "500" and transactions
            // "10".
            1 -> {
                (p1 as kotlin.Pair<kotlin.String?, kotlin.String?>).let {
                    fragment.items.add(
                        SpendingLimitItem(
                        SpendingLimitType.DAILY_TRANSACTIONS,
                        it.first,
                        it.second,
                        fragment.utils.currencySymbol()
                    )
                    )
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            2 -> {
                (p1 as kotlin.Pair<kotlin.String?, kotlin.String?>).let {
                    fragment.items.add(
                        SpendingLimitItem(
                        SpendingLimitType.MONTHLY_TRANSACTIONS,
                        it.first,
                        it.second,
                        fragment.utils.currencySymbol()
                    )
                    )
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            3 -> {
                (p1 as kotlin.Pair<kotlin.String?, kotlin.String?>).let {
                    fragment.items.add(
                        SpendingLimitItem(
                        SpendingLimitType.STATEMENT_CYCLE_TRANSACTIONS,
                        it.first,
                        it.second,
                        fragment.utils.currencySymbol()
                    )
                    )
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            // Assumes the fragment's binding is FragmentSpendingLimitNewBinding; true selects the
            // on title and false the off title.
            4 -> {
                (p1 as kotlin.Boolean).let {
                    (fragment.viewBinding as FragmentSpendingLimitNewBinding).titleTextView.text =
                        if (it) fragment.getString(R.string.spending_limit_title_on)
                        else fragment.getString(R.string.spending_limit_title_off)
                }
            }
            // The argument is cast but never read, so any emission triggers a full reload.
            5 -> {
                (p1 as kotlin.Boolean?).let {
                    try {
                        fragment
                            .startingRequest("SpendingLimitViewModel.getCardRulew")
                        // Clearing before loading keeps rows added after the reload from sitting
                        // beside the old ones.
                        fragment.items.clear()
                        fragment.viewModel.loadCardRule()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Only the pair's second element, the controller, is used.
            6 -> {
                (p1 as kotlin.Pair<*, BottomSheetController>).let {
                    it.second.state.apply {
                        sheetState = SheetCornerButton.Cancel
                    }
                    // Dismissing is handled by the shared object, which closes whatever sheet it
                    // is given.
                    it.second.setOnDismissAction(DismissSheetLambda)
                    it.second.setLoading(true)
                    it.second.attachToFragment(fragment.spendingLimitChangeBottomSheet)
                    // The observer is tied to the fragment's view lifecycle, and each pending
                    // event runs kind 5, which reloads the rule.
                    fragment.spendingLimitChangeBottomSheet
                            .pendingEvents.observe((fragment.viewLifecycleOwner), LiveDataObserver(7,
                    SpendingLimitLambda(fragment, 5)))
                }
            }

            // Runs when the cta is clicked. The button is disabled and the progress bar shown
            // first, so the button cannot be tapped again while the request is built and sent.
            7 -> {
                (p1 as ContentBottomSheet).let {
                    (it.findActionButton("cta", SheetAction.SECOND_BUTTON_ACTION)?.setEnabled(false))
                    val changeSheet = fragment.spendingLimitChangeBottomSheet
                    (changeSheet.viewBinding as FragmentSpendingLimitChangeBinding).progressBar.visibility =
                        View.VISIBLE
                    with(changeSheet.viewModel as EditSpendingViewModel) {
                        // The text typed in limitEditView becomes the request's message.
                        val message = (changeSheet.viewBinding as FragmentSpendingLimitChangeBinding).limitEditView.text.toString()
                        // The edited rule takes all current conditions. selectedItems starts empty
                        // and ends up holding only the changed ones.
                        editedRules.conditions = conditions;
                        selectedItems = ArrayList()
                        // The stored rule's first four conditions serve as baselines: position 0
                        // for the activeAmount row, 1 for maxTransactions, 2 for minValue and 3
                        // for maxValue. A missing rule or a shorter list gives null baselines.
                        val temp = cardRules?.conditions;
                        val factors = temp?.getOrNull(0)
                        val noOfTransactions = temp?.getOrNull(1)
                        val dailyLimit = temp?.getOrNull(2)
                        val weeklyLimit = temp?.getOrNull(3)
                        // Only indices equal to one of the four view-model fields are handled, and
                        // any other index is skipped. If two fields share a value, only the first
                        // matching branch runs.
                        for ((index, condition) in conditions.withIndex()) {
                            when (index) {
                                activeAmount -> {
                                    // With a null baseline the condition is neither compared nor
                                    // named.
                                    factors?.apply {
                                        // A condition counts as changed when its enabled flag or
                                        // amount differs from the baseline; e.g. amount 500
                                        // against a stored 400 adds it to selectedItems.
                                        if (condition.enabled != factors.enabled || condition.amount != factors.amount) {
                                            selectedItems.add(conditions[index])
                                        }
                                        // Names accumulate comma-separated: after the first the
                                        // value is "A", after the next "A,B".
                                        currentValue = if (currentValue.contentEquals("")) {
                                            // The !! check requires the first name to be non-null.
                                            conditions[index].name!!
                                        } else {
                                            currentValue + "," + conditions[index].name
                                        }
                                    }
                                }

                                // The same compare-and-name step, against the second stored
                                // condition.
                                maxTransactions -> {
                                    noOfTransactions?.apply {
                                        if (condition.enabled != noOfTransactions.enabled || condition.amount != noOfTransactions.amount) {
                                            selectedItems.add(conditions[index])
                                        }
                                        currentValue = if (currentValue.contentEquals("")) {
                                            conditions[index].name!!
                                        } else {
                                            currentValue + "," + conditions[index].name
                                        }
                                    }
                                }

                                // The same step, against the third stored condition.
                                minValue -> {
                                    dailyLimit?.apply {
                                        if (condition.enabled != dailyLimit.enabled || condition.amount != dailyLimit.amount) {
                                            selectedItems.add(conditions[index])
                                        }
                                        currentValue = if (currentValue.contentEquals("")) {
                                            conditions[index].name!!
                                        } else {
                                            currentValue + "," + conditions[index].name
                                        }
                                    }
                                }

                                // The same step, against the fourth stored condition.
                                maxValue -> {
                                    weeklyLimit?.apply {
                                        if (condition.enabled != weeklyLimit.enabled || condition.amount != weeklyLimit.amount) {
                                            selectedItems.add(conditions[index])
                                        }
                                        currentValue = if (currentValue.contentEquals("")) {
                                            conditions[index].name!!
                                        } else {
                                            currentValue + "," + conditions[index].name
                                        }

                                    }
                                }
                            }
                        }
                        // The payload carries only the changed conditions as ruleDefinitionList,
                        // plus the stored rule's id, name and category id. Each field read from
                        // cardRules is null when there is no stored rule.
                        val crData = CrData()
                        crData.apply {
                            id = cardRules?.id
                            ruleName = cardRules?.ruleName
                            ruleDefinitionList = selectedItems
                            ruleCategoryId = cardRules?.ruleCategory?.id
                            description = "Spending limits"
                        }
                        // the message is user input, so it is escaped by JSONObject rather than concatenated
                        val jobj = JSONObject()
                        // Gson serializes crData to a string, which is parsed back into a
                        // JSONObject so it nests as an object rather than as a quoted string.
                        jobj.put("crData", JSONObject(Gson().toJson(crData)))
                        jobj.put("message", message)
                        // JSONObject.put with a null account id removes the key instead of storing
                        // a null value.
                        jobj.put("accountId", account?.id)
                        val data = jobj.getJSONObject("crData")
                        val name = data.getString("ruleName")
                        // The checks run in order. A reporting admin acting on their own user
                        // sends through createRuleFromCard even if also an admin. A manager acting
                        // on another user, or a company admin, calls saveRule. Everyone else also
                        // goes through createRuleFromCard.
                        if ((sessionContext.isReportingAdmin() &&  sessionContext.getLoggedInUser()?.id == user?.id)
                        ) {
                            // Both success and error report back to the view model through
                            // callbacks created with kind 1.
                            repository.createRuleFromCard(
                                account?.id.orEmpty(),
                                jobj,
                                ResultCallback(this, 1),
                                ErrorCallback(this, 1)
                            )
                        } else if (sessionContext.isManagerInSelectedComp()&& sessionContext.getLoggedInUser()?.id!= user?.id) {
                            this.saveRule()
                        } else if (sessionContext.isAdminInSelectedComp()) {
                            this.saveRule()
                        } else {
                            repository.createRuleFromCard(
                                account?.id.orEmpty(),
                                jobj,
                                ResultCallback(this, 1),
                                ErrorCallback(this, 1)
                            )
                        }
                    }
                }
            }

            // Builds the sheet's cta item; the id cta is what kind 7 uses to find and disable this
            // button.
            8 -> {
                (p1 as ContentItem).let {
                    it.apply {
                        id = "cta"
                        // The item is captured so the observer registered below receives this same
                        // item.
                        val item = this
                        (fragment.getViewModel() as SpendingLimitViewModel).adminAccessLiveData.observe(
                            fragment.viewLifecycleOwner,
                            LiveDataObserver(7, CardScreenAction(item, 12, fragment))
                        )
                        isVisible = true
                        isSelected = false
                        iconRes = 2132017152
                        // The extras mark this item as the primary action and not a negative one.
                        extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                        // Clicking runs kind 7, which builds and sends the rule change.
                        onClick = SpendingLimitLambda(fragment, 7)
                    }
                }
            }

            else -> {
                (p1 as BottomSheetController).let {
                    // Default kind: registers the cta item through kind 8 and gives the done
                    // button the back label.
                    it.eventHandler.addItem(SpendingLimitLambda(fragment, 8))
                    it.options.doneButtonLabel = fragment.getString(R.string.back)
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
