/*
 * Dispatches the review screen's callbacks on an integer action, and some cases create further
 * instances of this class. Action 7 shows or hides the list depending on whether the loaded
 * collection is empty, and when it is not, runs action 4 on the view binding. Action 4 builds an
 * adapter that maps each Transaction to the row layout, action 3 sets that row type's binder to
 * action 2, and action 2 fills each row. Action 8 opens the dispute sheet, actions 10 and 9 build
 * and handle a button that only shows a toast, and the remaining cases fill labels, toggle views
 * or reopen the info sheet.
 */
package app.transactions.dispute

import app.transactions.dispute.ReviewActions.CLOSE_SHEET_ACTION

import android.graphics.Color
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.ContentItem
import app.bottomsheet.ConfigEntry as SheetLabel
import app.cards.ui.ClickListener
import app.phone.PolicyFeature
import app.text.StringUtils
import app.ui.actions.ViewBindingAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.renlavex.ui.dashboard.transactions.TransactionTabsConfigurer
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.ActivityReviewTransactionsBinding
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Callbacks of the review transactions screen; [action] selects which one this instance runs.
 */
class ReviewTransactionsHandler(
    private val activity: ReviewTransactionsActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (action) {
            // Builds the non-primary cancel button, whose click dismisses the sheet it belongs to.
            0 -> {
                val builder = item as ContentItem
                builder.title = activity.getString(R.string.cancel)
                builder.isVisible = true
                builder.iconRes = 2132017152
                builder.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                builder.onClick = CLOSE_SHEET_ACTION
            }
            1 -> {
                val label = item as SheetLabel
                label.key = activity.getString(R.string.transactions)
            }
            2 -> {
                val holder = item as Holder
                val binding = holder.binding as ExpensesRowItemBinding
                val transaction = binding.item
                if (transaction != null) {
                    // Overwrites the transaction's category in place with the selected category's
                    // display name, or "Other" when the lookup gives null. The ellipsize listener
                    // later falls back to this value.
                    val selectedCat = activity.sessionContext.getSelectedCategory(transaction.data.transactionCategoryId)
                    transaction.data.transactionCategory = selectedCat?.displayName ?: "Other"
                    binding.tvLoadMsg.text = activity.getString(R.string.loading_transactions)
                    // Every state view is hidden first, so a row reused by the adapter keeps
                    // nothing from the transaction bound to it before; one view is then shown
                    // below.
                    binding.statusLoading.visibility = android.view.View.GONE
                    binding.statusEndResults.visibility = android.view.View.GONE
                    binding.statusNoResults.visibility = android.view.View.GONE
                    binding.txnCell.visibility = android.view.View.GONE
                    binding.helpIcon.visibility = android.view.View.GONE
                    binding.transDispute.visibility = android.view.View.GONE
                    // A transaction with an empty id is a placeholder and shows only the loading
                    // indicator.
                    if (transaction.data.id.isEmpty()) {
                        binding.statusLoading.visibility = android.view.View.VISIBLE
                    } else {
                        binding.txnCell.visibility = android.view.View.VISIBLE
                        binding.root.setBackgroundColor(ResourcesCompat.getColor(activity.resources, android.R.color.transparent, null))
                        // Mode 0 waits for layout, so the sentence-cased merchant name, or the
                        // category when the name is empty, is cut to the view's real width.
                        binding.transPrimary.addOnLayoutChangeListener(EllipsizeLayoutListener(holder, transaction, 0))
                        // A missing posted time falls back to the current time, formatted in UTC.
                        binding.transSecondary.text = app.util.DateViewHelpers.formatDate(activity, transaction.data.postedTime ?: Date().time, "UTC")
                        val amountString = activity.uiUtils.formatAmount(transaction.data.transactionAmount.amount)
                        // The formatted amount takes its sign from the clearing type.
                        binding.transAmount.text = app.util.DateViewHelpers.signedAmount(amountString, transaction.data.clearingType)
                        binding.transStatus.apply {
                            if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE)) {
                                // Under the dispute policy, a disputed flag replaces the status
                                // with "Dispute" and tints the dispute icon.
                                transaction.data.flags?.let {
                                    if (it.disputed) {
                                        transaction.data.status = "Dispute"
                                        app.util.DateViewHelpers.tintImage(binding.transDispute, R.color.badge_background)
                                    }
                                }
                            }
                            // A disputed row under that policy reads "In " plus its status through
                            // sentence casing, e.g. "In " + "Dispute" as replaced above.
                            text = if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE) && transaction.data.flags?.disputed == true) StringUtils.toSentenceCase("In " + transaction.data.status) else transaction.data.status
                            setTextColor(resources.getColor(transaction.data.stateTextColor, null))
                            binding.transStatus.apply {
                                // The background is left without colour when the state colour is
                                // 0, the status view is not visible or the status is empty;
                                // otherwise the state colour resource fills it.
                                if (transaction.data.stateColor == 0 || visibility != android.view.View.VISIBLE || transaction.data.status.isNullOrEmpty()) {
                                    setBackgroundColor(Color.TRANSPARENT)
                                } else {
                                    setBackgroundColor(resources.getColor(transaction.data.stateColor, null))
                                }
                            }
                        }
                        // The fallback logo text is the merchant name's first character,
                        // uppercased, or empty when there is no name.
                        binding.merchantLogo.loadLogo(transaction.data.merchantLogoUrl, transaction.data.merchantName.firstOrNull()?.toString()?.uppercase() ?: "")
                        binding.txnCell.setOnClickListener(ClickListener(activity, 15, transaction))
                    }
                }
            }
            3 -> {
                val binder = item as ItemType
                // Every row bound through this item type goes through action 2.
                binder.onBind = ReviewTransactionsHandler(activity, 2)
            }
            4 -> {
                val binding = item as ActivityReviewTransactionsBinding
                // No adapter is built or attached while the live data holds no list.
                val adapter = activity.viewModel.transactionsLiveData.value?.second?.let {
                    LastAdapter(it, 3)
                }?.map(
                    Transaction::class.java,
                    ItemType(R.layout.expenses_row_item, null).also {
                        ReviewTransactionsHandler(activity, 3).invoke(it)
                    }
                )
                adapter?.into(binding.transactions)
            }
            5 -> {
                val state = item as Pair<*, *>
                // The pair's first value must be a Boolean; it toggles the content frame.
                activity.viewBinding.contentFrame.visibility =
                    if (state.first as Boolean) android.view.View.VISIBLE else android.view.View.GONE
            }
            6 -> {
                activity.items = item as ArrayList<Transaction>
            }
            7 -> {
                // Only the pair's second value, a collection, is read. A non-empty one hides the
                // filter layout, shows the list and rebuilds its adapter; an empty one does the
                // reverse.
                if (((item as Pair<*, *>).second as Collection<*>).isNotEmpty()) {
                    activity.viewBinding.filterLayout.visibility = android.view.View.GONE
                    activity.viewBinding.transactions.visibility = android.view.View.VISIBLE
                    activity.withViewBinding(ReviewTransactionsHandler(activity, 4))
                } else {
                    activity.viewBinding.filterLayout.visibility = android.view.View.VISIBLE
                    activity.viewBinding.transactions.visibility = android.view.View.GONE
                }
            }
            8 -> {
                val transaction = item as Transaction
                activity.infoBottomSheet.dismissSheet()
                // A fresh Ref holding an empty DisputeReasons means each dispute sheet starts with
                // no reason chosen.
                val discoverReasons = Ref.ObjectRef<Any?>()
                discoverReasons.element = DisputeReasons()
                val sheet = ContentBottomSheet(1, ViewBindingAction(activity, discoverReasons, transaction, 24))
                // Storing the sheet on the activity lets ReviewListener find its "DisputeFile"
                // button when a reason is picked.
                activity.bottomSheet = sheet
                sheet.showFromFragmentActivity(activity, null)
            }
            9 -> {
                item as ContentBottomSheet
                // The sheet is only type-checked; the click just shows a toast.
                Toast.makeText(activity, "Dispute request", Toast.LENGTH_SHORT).show()
            }
            10 -> {
                val builder = item as ContentItem
                builder.title = "Dispute Transaction"
                builder.iconRes = 2132017152
                builder.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                builder.isEnabled = true
                builder.onClick = ReviewTransactionsHandler(activity, 9)
            }
            11 -> {
                // True reloads from page index 0; the info sheet is dismissed either way.
                if (item as Boolean) {
                    activity.loadTransactionsPage(0)
                }
                activity.infoBottomSheet.dismissSheet()
            }
            else -> {
                val transaction = item as Transaction
                // The info sheet gets tab content for this transaction and, if it is already
                // added, is dismissed before being shown again.
                activity.infoBottomSheet.updateBuilder(TransactionTabsConfigurer(activity, transaction))
                if (activity.infoBottomSheet.isAdded) {
                    activity.infoBottomSheet.dismissSheet()
                }
                activity.infoBottomSheet.showFromFragmentActivity(activity, null)
            }
        }
    }
}
