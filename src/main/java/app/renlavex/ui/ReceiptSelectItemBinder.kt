/*
 * Binds rows of a receipt-picking list in a bottom sheet. ReceiptSelectItemMapper sets a
 * ReceiptSelectItemBinder as the onBind of an item type. The binder picks the row's layout from
 * the record's state: loading for drafts, no-content for local records, or the image otherwise.
 * For an image it loads from the URI, waits on the database's receipt data when the URI string is
 * empty, or fetches the receipt when there is no URI. The weak list of bound rows and the
 * selected-record reference are shared by every row and selection listener, so the whole list
 * keeps one selection.
 */
package app.renlavex.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.bottomsheet.SelectionMode
import app.bottomsheet.SheetAction
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.renlavex.ui.ReceiptUpdateObserver as ReceiptDataHandler
import app.renlavex.ui.ReceiptSelectListener as ReceiptSelectionListener
import listeners.ClickForwarder
import util.CryptoUtils

class ReceiptSelectItemBinder(
            private val sheet: ContentBottomSheet,
            private val view: AddReceiptView,
            private val receiptViews: ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>,
            private val selectedItemRef: Ref.ObjectRef<ReceiptRecord?>,
            private val secondarySheet: ContentBottomSheet,
            private val placeholderDrawable: Drawable?,
            private val context: Context,
            private val fallbackDrawable: Drawable?
        ) : (Holder) -> Unit {
            override fun invoke(h: Holder) {
                val b = h.binding as ExpenseReceiptSelectItemBinding
                // A row with no bound item is left unchanged.
                val item = b.item ?: return
                // Draft is checked before local, so a record marked as both shows the loading
                // layout.
                if (item.isDraft) {
                    b.contentLoading.visibility = View.VISIBLE
                    b.noContentLayout.visibility = View.GONE
                    b.contentLayout.visibility = View.GONE
                } else if (item.isLocal) {
                    b.contentLoading.visibility = View.GONE
                    b.noContentLayout.visibility = View.VISIBLE
                    b.contentLayout.visibility = View.GONE
                    // For a local record the submit button gets the no-receipt label and is
                    // enabled, and the secondary sheet's selection mode is set to Always.
                    val btn =
                        sheet.findButtonByTag("submit", SheetAction.DEFAULT_SHEET_ACTION)
                    btn?.setText(sheet.resources.getString(R.string.receipt_action_none))
                    val root = b.contentLayout
                    secondarySheet.selectionMode.value = SelectionMode.Always
                    val receiptBtn =
                        sheet.findButtonByTag("submit", SheetAction.DEFAULT_SHEET_ACTION)
                    receiptBtn?.isEnabled = true
                    root.background = placeholderDrawable
                } else {
                    val receiptButn =
                        sheet.findButtonByTag("submit", SheetAction.DEFAULT_SHEET_ACTION)
                    receiptButn?.setText("Choose receipt")
                    b.contentLoading.visibility = View.GONE
                    b.noContentLayout.visibility = View.GONE
                    b.contentLayout.visibility = View.VISIBLE
                    val imgUrl = item.imageUri
                    // The layout depends on imageUri: a non-empty URI is loaded with Glide, an
                    // empty one waits on database data, and a null one is fetched through
                    // expenseHelper.
                    if (imgUrl != null) {
                        val imgPath = imgUrl.toString()
                        if (imgPath.isNotEmpty()) {
                            b.receiptImage.visibility = View.VISIBLE
                            b.progressBar.visibility = View.GONE
                            b.receiptLoadErrorMsg.visibility = View.GONE
                            AddReceiptView
                                .glideOf(view)
                                .load(item.imageUri)
                                .into(b.receiptImage)
                        } else {
                            // No local path: wait for the receipt data from the database service
                            b.receiptImage.visibility = View.GONE
                            b.progressBar.visibility = View.VISIBLE
                            // If no lifecycle owner can be found or the lookup throws, the
                            // observer is added with observeForever, which keeps it active until
                            // it is removed.
                            val lo = try {
                                CryptoUtils.lifecycleOwnerOf(context)
                            } catch (_: Exception) {
                                null
                            }
                            val liveData = view.databaseService.receiptData
                            val handler = ReceiptDataHandler(item, context, b, view)
                            // The observer holds its own reference through observerRef
                            val observerRef = Ref.ObjectRef<Observer<*>>()
                            val observer = ForwardingObserver<Any?>(observerRef, handler, liveData, 0)
                            // The reference is filled before registration, so it is already set if
                            // LiveData sends a value during registration.
                            observerRef.element = observer
                            if (lo == null) liveData.observeForever(observer)
                            else liveData.observe(lo, observer)
                        }
                    } else {
                        loadReceiptImage(view, sheet, item, b)
                    }

                    // A binding is added only if the list has no reference to it yet, so rebinding
                    // a reused row does not add it twice; cleared references stay in the list.
                    if (receiptViews.isEmpty() || receiptViews.none { it.get() == b }) {
                        receiptViews.add(WeakReference(b))
                    }
                    // The old listener is removed before isChecked is set, so the change made here
                    // does not fire a listener left over from a reused row.
                    b.receiptSelection.setOnCheckedChangeListener(null)
                    // The row is checked only if its item equals the shared selected record; with
                    // no selection, every row is unchecked.
                    b.receiptSelection.isChecked = item == selectedItemRef.element
                    val selectionListener = ReceiptSelectionListener(
                        b,
                        item,
                        context,
                        secondarySheet,
                        sheet,
                        selectedItemRef,
                        placeholderDrawable,
                        fallbackDrawable,
                        receiptViews,
                        view
                    )
                    b.receiptSelection.setOnCheckedChangeListener(selectionListener)
                    // A tap on the content goes to the same listener as the checkbox.
                    b.contentLayout.setOnClickListener(ClickForwarder(b, 2, selectionListener))
                }
            }

            companion object {
                @JvmStatic
                fun loadReceiptImage(
                    view: AddReceiptView,
                    sheet: ContentBottomSheet,
                    item: ReceiptRecord,
                    binding: ExpenseReceiptSelectItemBinding
                ) {
                    // The image and error message are hidden and the progress bar shown until
                    // ReceiptFetchCallback gets the result for this binding.
                    binding.receiptImage.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.receiptLoadErrorMsg.visibility = View.GONE
                    view.expenseHelper.fetchReceipt(
                        item,
                        onResult = ReceiptFetchCallback(view, sheet, item, binding)
                    )
                }
            }
        }

class ReceiptSelectItemMapper(
            private val sheet: ContentBottomSheet,
            private val view: AddReceiptView,
            private val receiptViews: ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>,
            private val selectedItemRef: Ref.ObjectRef<ReceiptRecord?>,
            private val secondarySheet: ContentBottomSheet,
            private val placeholderDrawable: Drawable?,
            private val context: Context,
            private val fallbackDrawable: Drawable?
        ) : (ItemType) -> Unit {
            /**
             * Each invoke replaces onBind with a new binder; all binders share the same weak list,
             * selected-record reference and sheets.
             */
            override fun invoke(scope: ItemType) {
                scope.onBind = ReceiptSelectItemBinder(
                    sheet,
                    view,
                    receiptViews,
                    selectedItemRef,
                    secondarySheet,
                    placeholderDrawable,
                    context,
                    fallbackDrawable
                )
            }
        }

/** The store's table changes, where a receipt's saved image arrives. */
private val app.data.LocalDataStore.receiptData get() = changes
