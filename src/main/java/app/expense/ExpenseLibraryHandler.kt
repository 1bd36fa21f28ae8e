/*
 * Routes list and bottom-sheet callbacks from the receipt library to ExpenseLibraryFragment, with
 * the fixed handlerType choosing what each call does. Paging calls trigger fragment.loadReceipts.
 * Detail taps pick which expense bottom sheet to open from the workflow state and source type.
 * Adapter setup installs a second instance of this class as the per-row bind callback. That row
 * callback chooses which status view a receipt shows, starts an image load or displays the image,
 * and wires the open and remove buttons back to the fragment.
 */
package app.expense

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.ConfigEntry
import app.renlavex.ui.ContentSheetCallback
import app.text.LoadMoreRequest
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.ReceiptImageLayoutBinding
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * One class serves several callbacks, and handlerType fixes the target's type: LoadMoreRequest,
 * Expenses?, ConfigEntry, ItemType or Holder. A target of the wrong type throws
 * ClassCastException.
 */
class ExpenseLibraryHandler(
    private val fragment: ExpenseLibraryFragment,
    private val handlerType: ExpenseHandlerType
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (handlerType) {
            ExpenseHandlerType.REFRESH -> {
                // Ignores target and restarts from page 0.
                fragment.loadReceipts(0)
            }

            ExpenseHandlerType.LOAD_MORE -> {
                (target as LoadMoreRequest).run {
                    // onReset is stored on the fragment before loading, so it is already in place
                    // when loadReceipts runs for the requested page.
                    fragment.onRefresh = onReset
                    fragment.loadReceipts(page)
                }
            }

            ExpenseHandlerType.RECEIPT_DETAIL -> {
                (target as Expenses?).run {
                    // Approved and AwaitingApproval expenses always get the None sheet, whatever
                    // their source type. Other states go by expenseSourceType. A null target, or a
                    // source other than Card, Mileage or OutOfPocket, opens nothing.
                    if (this?.state == WorkFlowStage.Approved || this?.state == WorkFlowStage.AwaitingApproval) {
                        fragment.showExpenseBottomSheet(
                            ExpenseSheetType.None,
                            this
                        )
                    } else when (this?.expenseSourceType) {
                        "Card" -> {
                            fragment.showExpenseBottomSheet(
                                ExpenseSheetType.Card,
                                this
                            )
                        }

                        "Mileage" -> {
                            fragment.showExpenseBottomSheet(
                                ExpenseSheetType.Mileage,
                                this
                            )
                        }

                        "OutOfPocket" -> {
                            fragment.showExpenseBottomSheet(
                                ExpenseSheetType.OutOfPocket,
                                this
                            )
                        }
                    }
                }
            }

            ExpenseHandlerType.EXPENSE_DETAIL -> {
                (target as ConfigEntry).run {
                    // Only sets the entry's display text to the expense-details string.
                    value = fragment.getString(R.string.expense_details)
                }
            }

            ExpenseHandlerType.EXPENSE_NAVIGATE -> {
                // Ignores target and only asks the fragment to refresh its adapter.
                fragment.refreshAdapter()
            }

            ExpenseHandlerType.EXPENSE_ADAPTER_INIT -> {
                (target as ItemType).run {
                    // Each row bind then runs this class again as RECEIPT_ITEM, which receives the
                    // row's Holder.
                    onBind = ExpenseLibraryHandler(
                        fragment,
                        ExpenseHandlerType.RECEIPT_ITEM
                    )
                }
            }

            ExpenseHandlerType.RECEIPT_ITEM -> {
                val bindingHolder = target as Holder
                // Throws ClassCastException if the row's binding is not a
                // ReceiptImageLayoutBinding; a row whose item is null is left untouched.
                with(bindingHolder.binding as ReceiptImageLayoutBinding) {
                    item?.run {

                        clientId = fragment.clientId()

                        // Default to hiding all status screens
                        statusData.visibility = GONE
                        // Resetting all three views first matters because a Holder's binding may
                        // keep visibility from an earlier bind; each branch below then turns on
                        // exactly one of them.
                        statusLoading.visibility = GONE
                        statusEndResults.visibility = GONE

                        // Branches are checked in order, so isDraft wins over isLocal, and the
                        // final else is reached only when id is null and the isUriReadable check
                        // fails.
                        when {
                            // Draft - show loading/waiting state
                            isDraft -> {
                                statusLoading.visibility = VISIBLE
                            }

                            // Show the end-of-results status with the current time
                            isLocal -> {
                                statusEndResults.visibility = VISIBLE
                                // The time shown is the moment of binding, formatted with the
                                // date_format_last_updated pattern in Locale.US, not a time stored
                                // on the item.
                                endResultLastUpdated.text =
                                    fragment.getString(R.string.last_updated,
                                        SimpleDateFormat(
                                            fragment.getString(R.string.date_format_last_updated),
                                            Locale.US
                                        ).format(
                                            Date.from(
                                                Instant.now()
                                            )
                                        ))
                            }

                            // Has an id but the image can't be opened yet - load it
                            id != null && !com.bumptech.glide.d.isUriReadable(fragment.requireContext(), imageUri) -> {
                                // While the image loads, the row shows its name and a progress bar
                                // and hides the remove button.
                                statusData.visibility = VISIBLE
                                receiptImage.visibility = GONE
                                progressBar.visibility = VISIBLE
                                receiptName.text = displayName
                                receiptRemove.visibility = GONE

                                // Replace a missing or empty path with an empty URI
                                if (imageUri?.path.isNullOrEmpty()) {
                                    imageUri = Uri.parse("")
                                }

                                // The loaded results go to a ContentSheetCallback built around
                                // this binding and item, invoked with PreviewSize.Full.
                                fragment.expenseHelper.loadReceiptImage(
                                    this@run, embeddedReceipt = false,
                                    imageCallback = { results -> ContentSheetCallback(
                                        this@with,
                                        this@run,
                                        fragment, 8,
                                    ).invoke(results, PreviewSize.Full) }
                                )
                            }

                            // Image can be opened - show it
                            com.bumptech.glide.d.isUriReadable(fragment.requireContext(), imageUri) -> {
                                statusData.visibility = VISIBLE
                                receiptImage.visibility = VISIBLE
                                progressBar.visibility = GONE
                                receiptName.text = displayName
                                receiptRemove.visibility = VISIBLE
                                // Loads the readable URI straight into receiptImage through the
                                // fragment's image request manager.
                                fragment.imageRequestManager
                                    .load(imageUri)
                                    .into(receiptImage)
                            }

                            // Fallback error state
                            else -> {
                                statusData.visibility = VISIBLE
                                receiptImage.visibility = VISIBLE
                                progressBar.visibility = GONE
                                receiptName.text = displayName
                                receiptRemove.visibility = VISIBLE
                                // Shows the placeholder drawable instead of loading an image; the
                                // name and remove button stay visible.
                                receiptImage.setImageDrawable(
                                    fragment.resources.getDrawable(
                                        R.drawable.ic_receipt_placeholder,
                                        null
                                    )
                                )
                            }
                        }

                        // Open the receipt
                        receiptImage.setOnClickListener {
                            // Both listeners are attached on every bind, whichever branch ran, and
                            // replace those from a previous item, so a click refers to the item
                            // bound last.
                            fragment.openReceiptInDialogOverlay(this)
                        }

                        // Remove receipt button
                        receiptRemove.setOnClickListener {
                            // The Holder is passed along with the item, so the fragment gets the
                            // row as well as its data.
                            fragment.requestRemoveReceipt(bindingHolder, this)
                        }
                    }
                }
            }
        }
    }
}
