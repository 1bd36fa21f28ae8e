package app.dashboard.handlers

import android.widget.CompoundButton
import com.bumptech.glide.setUpForExpenseSettings
import app.bottomsheet.ContentItem as BottomSheetBuilder
import app.bottomsheet.BottomSheetController
import app.expense.FilterType
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Settings
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.TransactionFilterBinding
import com.bumptech.glide.setUpForExpenseSettings

/**
 * Fields are reused by action. In 0 they hold the home fragment and a list of statement dates. In
 * 1, the home fragment and a controller. In 2, a checkbox and the filter fragment. In 3, Settings
 * and the activity. The boolean's meaning also depends on the action.
 */
class FilterSheetLambda(
    private val action: Int,
    private val expenseFilters: Any?,
    private val activity: Any?,
    private val invoke: Boolean
) : (Any?) -> Unit {

    /**
     * In action 1 the flag chooses the unblock title over the block title.
     */
    constructor(invoke: Boolean, fragment: HomeFragment_New, controller: BottomSheetController) :
        this(1, fragment, controller, invoke)

    constructor(
        filter: Settings,
        selected: Boolean,
        activity: ExpenseDetailsActivity
    ) : this(3, filter, activity, selected)

    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                with(param as FragmentHomeNewCollapsingBinding) {
                    val fragment = expenseFilters as HomeFragment_New
                    val dateOptions = fragment.statementDateSelections
                    // The custom option is added every time, with value 0.
                    dateOptions[fragment.resources.getString(R.string.custom)] = 0L
                    val stmtDates = activity as List<Long>
                    // The statement period option, with value null, is added only when there are
                    // dates and the flag is set.
                    if (stmtDates.isNotEmpty() && this@FilterSheetLambda.invoke) {
                        dateOptions[fragment.resources.getString(R.string.statement_period)] = null
                    }
                    stmtDates.forEach {
                        // Each date is labelled by formatting it in UTC, so the label does not
                        // depend on the device time zone.
                        dateOptions[com.bumptech.glide.e.J(
                            fragment.dashBoardActivity,
                            it,
                            "UTC"
                        )] = it
                    }
                    // An arrow is shown and the field made clickable only when more than one
                    // option exists; otherwise both are removed.
                    if (dateOptions.size > 1) {
                        this.tvDateFilter.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.ic_down_arrow_light,
                            0
                        )
                        this.tvDateFilter.isClickable = true
                    } else {
                        this.tvDateFilter.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        this.tvDateFilter.isClickable = false
                    }
                }
            }
            1 -> {
                (param as BottomSheetBuilder).apply {
                    with(expenseFilters as HomeFragment_New) {
                        title = getString(
                            if (this@FilterSheetLambda.invoke) R.string.unblock_card else R.string.block_card
                        )!!
                        isEnabled = true
                        iconRes = 2132017152
                        extras = mapOf<String, Any?>(
                            "isPrimaryAction" to true,
                            "isNegativeAction" to false
                        )
                        // The controller handed in (this@FilterSheetLambda's), not the fragment's activity.
                        onClick = GeneratedFragmentComponent(
                            this,
                            this@apply,
                            this@FilterSheetLambda.activity as BottomSheetController,
                            0
                        )
                    }
                }
            }
            2 -> {
                with(param as TransactionFilterBinding) {
                    val fragment = activity as TransactionFilterFragment
                    // The button is compared with the three status checkboxes; any other button
                    // does nothing.
                    when (expenseFilters as CompoundButton) {
                        cbPosted -> {
                            // Records the filter with the flag as its checked state and a fixed
                            // English key.
                            fragment.updateFilter(
                                this@FilterSheetLambda.invoke, "Posted",
                                fragment.getString(R.string.posted), FilterType.Status
                            )
                        }
                        cbDeclined -> {
                            fragment.updateFilter(
                                this@FilterSheetLambda.invoke, "Declined",
                                fragment.getString(R.string.declined),
                                FilterType.Status
                            )
                        }
                        cbPending -> {
                            fragment.updateFilter(
                                this@FilterSheetLambda.invoke, "Pending",
                                fragment.getString(R.string.pending), FilterType.Status
                            )
                        }
                    }
                }
            }
            else -> {
                with(param as ActivityNotificationDetailsBinding) {
                    com.bumptech.glide.e.setUpForExpenseSettings(
                        statusText, (expenseFilters
                                as Settings), this@FilterSheetLambda.invoke,
                        activity as ExpenseDetailsActivity
                    )
                }
            }
        }

    }


}
