/*
 * Binds one row of the recent-transactions list, and in its other mode tells a LastAdapter item
 * type to use that binding. The kind-0 path reads the row's bound item and writes a category name
 * back into its data, and sometimes a dispute status as well. It then fills in the date, amount,
 * status, logo and click handling. Because rows are recycled, every visual property a previous
 * item may have changed is set again on each bind, and the ellipsize listener is swapped through
 * the view tag.
 */
package app.dashboard.handlers

import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import androidx.core.content.res.ResourcesCompat
import app.text.StringUtils as TextFormatter
import app.phone.PolicyFeature
import app.text.StringUtils
import app.cards.ui.MultiActionClickListener
import app.transactions.dispute.EllipsizeLayoutListener
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.MerchantLogos
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import java.util.Date

/**
 * Row binder for the recent-transactions list. Kind 0 binds one row; any other kind installs a
 * kind-0 binder on an ItemType.
 */
class ExpenseRowBinder(
    private val fragment: RecentTransactionsFragment,
    private val transactions: List<MerchantLogos>?,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * Kind 0 expects a LastAdapter Holder whose binding is an ExpensesRowItemBinding, and any
     * other kind expects an ItemType; a mismatch throws ClassCastException.
     */
    override fun invoke(holder: Any) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val bindingHolder = holder as Holder
                val rowBinding = bindingHolder.binding as ExpensesRowItemBinding
                // A row with no bound item is left as the previous bind left it. The category name
                // is stored in the item's data, and an unknown id or a category without a display
                // name becomes "Other".
                rowBinding.item?.let { expense ->
                    expense.data.transactionCategory = fragment.sessionContext
                        .getSelectedCategory(expense.data.transactionCategoryId)
                        ?.displayName ?: "Other"

                    // The net result is that the three status views are gone and the transaction
                    // cell is visible, whatever state a recycled row was in.
                    rowBinding.statusLoading.visibility = View.GONE
                    rowBinding.statusEndResults.visibility = View.GONE
                    rowBinding.statusNoResults.visibility = View.GONE
                    rowBinding.txnCell.visibility = View.GONE
                    rowBinding.txnCell.visibility = View.VISIBLE

                    rowBinding.root.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            android.R.color.transparent,
                            null,
                        ),
                    )
                    (rowBinding.transPrimary.tag as? View.OnLayoutChangeListener)?.let {
                        // The tag holds the listener added on this view's previous bind; removing
                        // it first keeps a recycled row from running listeners left over from
                        // earlier items.
                        rowBinding.transPrimary.removeOnLayoutChangeListener(it)
                    }
                    val ellipsizeListener = EllipsizeLayoutListener(bindingHolder, expense, 1)
                    rowBinding.transPrimary.tag = ellipsizeListener
                    rowBinding.transPrimary.addOnLayoutChangeListener(ellipsizeListener)
                    // A missing posted time falls back to the current time, formatted in UTC.
                    rowBinding.transSecondary.text = app.util.DateViewHelpers.formatDate(
                        fragment.requireContext(),
                        expense.data.postedTime ?: Date().time,
                        "UTC",
                    )
                    val transactionAmount = fragment.uiUtils.formatAmount(expense.data.transactionAmount.amount)
                    rowBinding.transAmount.text = app.util.DateViewHelpers.signedAmount(
                        transactionAmount,
                        expense.data.clearingType,
                    )

                    // The status becomes "Dispute" only when the policy allows disputes. The
                    // prefix below uses the same check, so without the policy the original
                    // status is shown as it is.
                    val disputeShown = fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE) &&
                        expense.data.flags?.disputed == true
                    // This overwrites the item's stored status, so later binds of the same item
                    // already see "Dispute"; the check above still decides whether "In" is
                    // prefixed.
                    if (disputeShown) {
                        expense.data.status = "Dispute"
                        app.util.DateViewHelpers.tintImage(rowBinding.transDispute, R.color.badge_background)
                    }
                    rowBinding.transStatus.text =
                        if (disputeShown) {
                            TextFormatter.toSentenceCase("In " + expense.data.status)
                        } else {
                            TextFormatter.toSentenceCase(expense.data.status)
                        }
                    rowBinding.transStatus.setTextColor(
                        rowBinding.transStatus.resources.getColor(expense.data.stateTextColor, null),
                    )
                    rowBinding.transStatus.apply {
                        // A stateColor of 0 means no colour resource. The background is also
                        // cleared when the status view is not visible or the status is empty, so a
                        // recycled row never keeps the previous item's colour.
                        if (expense.data.stateColor != 0 && visibility == View.VISIBLE && expense.data.status.isNotEmpty()) {
                            setBackgroundColor(resources.getColor(expense.data.stateColor, null))
                        } else {
                            setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        }
                    }

                    // The placeholder is the merchant name's first character in upper case, or an
                    // empty string when there is none.
                    rowBinding.merchantLogo.loadLogo(
                        expense.data.merchantLogoUrl,
                        StringUtils.firstCharOrNull(expense.data.merchantName)?.toString()?.uppercase().orEmpty(),
                    )
                    rowBinding.txnCell.setOnClickListener(
                        MultiActionClickListener(
                            fragment,
                            expense,
                            transactions,
                            8,
                        ),
                    )
                }
            }

            else -> {
                // This only installs a kind-0 binder; rows are bound when LastAdapter later calls
                // onBind with a Holder.
                holder as ItemType
                holder.onBind = ExpenseRowBinder(fragment, transactions, 0)
            }
        }
    }
}
