/*
 * Single function type whose meaning depends on `destination`. Values 0 to 2 configure a bottom
 * sheet `ContentItem` for a notification activity, an expense details activity or an expense
 * details fragment, each with its own click action. Any other value applies one page of expense
 * receipts to an `ExpenseLibraryFragment`. That path updates the in-memory list and its stored
 * copy, appends a trailing marker record, refreshes the adapter and then runs the `action`
 * callback.
 */
package app.notification

import android.view.View
import android.widget.LinearLayout
import app.bottomsheet.ContentItem
import app.dashboard.handlers.ActionLambda
import app.expense.ExpenseDetailsFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ReceiptInfoMapper
import app.notification.NotificationFilterPredicate as AmountFormatter
import app.expense.ReceiptMapper
import app.ui.actions.ViewBindingAction
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.evravex.renlavex.base.BaseViewModelFragment

/**
 * The untyped fields are reused per destination. For 0 to 2, `viewModel` is the extras map and
 * `contentItem` a title string resource. For the receipts page, `viewModel` and `actionModule` are
 * layouts and `contentItem` is the page number.
 */
class NotificationActionLambda(
    val contentState: Any?,
    val contentItem: Int,
    val viewModel: Any?,
    val actionModule: Any?,
    val action: Any?,
    val destination: Int
) : (Any?) -> Unit {

    /**
     * Typed overload taking `action` before `actionModule`; it forwards both to the primary
     * constructor in its own order.
     */
    constructor(
        contentState: Any?,
        contentItem: Int,
        viewModel: Map<*, *>?,
        action: String?,
        actionModule: ProcessRequestFragment?,
        destination: Int
    ) : this(contentState, contentItem, viewModel, actionModule, action, destination)

    override fun invoke(`$this$apply`: Any?) {
        when (this.destination) {
            0 ->
                (`$this$apply` as ContentItem).apply {
                    val context = this@NotificationActionLambda.contentState as NotificationDetailsActivity
                    title = context.getString(this@NotificationActionLambda.contentItem)
                    isVisible = true
                    // The sheet's button takes a tap (an item starts disabled).
                    isEnabled = true
                    iconRes = 2132017152
                    // Unchecked cast: whatever map was passed becomes the item's extras without
                    // its entries being checked.
                    extras = this@NotificationActionLambda.viewModel as Map<String, Any>
                    onClick = ViewBindingAction(
                        context,
                        this@NotificationActionLambda.actionModule as BaseViewModelFragment<*, *>?,
                        this@NotificationActionLambda.action as String?,
                        20
                    )
                }

            1 ->
                (`$this$apply` as ContentItem).apply {
                    val context = this@NotificationActionLambda.contentState as ExpenseDetailsActivity
                    title = context.getString(this@NotificationActionLambda.contentItem)
                    isVisible = true
                    isEnabled = true
                    iconRes = 2132017152
                    extras = this@NotificationActionLambda.viewModel as Map<String, Any>
                    onClick = ActionLambda(
                        this@NotificationActionLambda.action as String?,
                        context,
                        this@NotificationActionLambda.actionModule as ProcessRequestFragment?,
                        23
                    )
                }

            2 ->
                (`$this$apply` as ContentItem).apply {
                    val fragment = this@NotificationActionLambda.contentState as ExpenseDetailsFragment
                    title = fragment.getString(this@NotificationActionLambda.contentItem)
                    isVisible = true
                    isEnabled = true
                    iconRes = 2132017152
                    extras = this@NotificationActionLambda.viewModel as Map<String, Any>
                    onClick = ActionLambda(
                        this@NotificationActionLambda.action as String?,
                        fragment,
                        this@NotificationActionLambda.actionModule as ProcessRequestFragment?,
                        26
                    )
                }

            else -> {
                // Receipts page path: the argument must be a `ResponseResults`, and `contentState`
                // must be the library fragment.
                val responseResults = `$this$apply` as ResponseResults
                val libraryFragment = this@NotificationActionLambda.contentState as ExpenseLibraryFragment
                val page = this@NotificationActionLambda.contentItem
                libraryFragment.pageSize = page
                val responseObject = responseResults.response
                val receiptItemResponse = responseObject as? ReceiptItemResponse
                val linearLayout3 = this@NotificationActionLambda.actionModule as LinearLayout
                val linearLayout4 = this@NotificationActionLambda.viewModel as LinearLayout
                if (receiptItemResponse != null) {
                    // Only a first page (page 0) reporting zero total shows the empty view, hides
                    // the list layout and clears the ExpenseReceipt table. Page 2 with zero total
                    // goes to the else path instead.
                    if (page == 0 && receiptItemResponse.totalCount == 0) {
                        linearLayout4.visibility = View.VISIBLE
                        linearLayout3.visibility = View.GONE
                        libraryFragment.databaseService.database.delete(
                            "ExpenseReceipt", null, null
                        )
                    } else {
                        val empty = receiptItemResponse.getReceipts().isEmpty()
                        val receiptList = libraryFragment.receiptList
                        // A page with no receipts removes the entries matched by predicate 11 and
                        // appends a local marker record, without renumbering or saving.
                        if (empty) {
                            receiptList.removeIf(AmountFormatter(11))
                            val receiptRecord = ReceiptRecord()
                            receiptRecord.isLocal = true
                            receiptList.add(receiptRecord)
                            libraryFragment.refreshAdapter()
                        } else {
                            receiptList.removeIf(AmountFormatter(12))
                            // On the first page new receipts go in front of the ones already listed
                            val mutableList2 = page == 0 && !receiptList.isEmpty()
                            // Receipts are filtered and mapped lazily as the loop consumes the
                            // sequence.
                            val flowableInfo = receiptItemResponse.getReceipts().asSequence().filter(
                                ReceiptMapper(libraryFragment)
                            ).map(ReceiptInfoMapper(libraryFragment))
                            for (receiptRecord2 in flowableInfo) {
                                // Inserting each record at index 0 reverses the page. Incoming A,
                                // B, C on page 0 over existing X become C, B, A, X.
                                if (mutableList2) {
                                    receiptList.add(0, receiptRecord2)
                                    continue
                                }
                                receiptList.add(receiptRecord2)
                            }
                            // Renumbering covers the whole list and runs before the trailing
                            // marker is appended, so the marker gets no index here. For example,
                            // C, B, A, X get 0 to 3.
                            receiptList.forEachIndexed { focusMode, receiptItem2 ->
                                (receiptItem2 as ReceiptRecord).sortIndex = focusMode
                            }
                            // Saves every record in the list, including ones kept from earlier
                            // pages, not just this page's.
                            receiptList.forEach(libraryFragment.databaseService::saveReceipt)
                            // A draft marker is appended when more pages exist, and a local marker
                            // otherwise.
                            if (receiptItemResponse.hasNextPage) {
                                val receiptRecord3 = ReceiptRecord()
                                receiptRecord3.isDraft = true
                                receiptList.add(receiptRecord3)
                            } else {
                                val receiptRecord4 = ReceiptRecord()
                                receiptRecord4.isLocal = true
                                receiptList.add(receiptRecord4)
                            }
                            libraryFragment.refreshAdapter()
                        }
                    }
                } else {
                    // A response that is missing or not a `ReceiptItemResponse` is handled like an
                    // empty first page.
                    linearLayout4.visibility = View.VISIBLE
                    linearLayout3.visibility = View.GONE
                    libraryFragment.databaseService.database.delete(
                        "ExpenseReceipt", null, null
                    )
                }
                (this@NotificationActionLambda.action as Function0<*>).invoke()
            }
        }
    }
}
