/*
 * Handles check changes on one receipt row so that at most one receipt stays selected across all
 * rows sharing the selectedReceipt holder and the receiptBindings list. Checking a row sets the
 * sheet's selection mode to Always, enables the submit button, stores the receipt in
 * selectedReceipt, applies the selected background and then unchecks every other live row. Those
 * unchecks re-enter this listener on the other rows. Because selectedReceipt already points at the
 * new receipt, their identity check leaves the selection and the submit button unchanged.
 */
package app.renlavex.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import androidx.core.view.isVisible
import app.bottomsheet.SelectionMode
import app.bottomsheet.SheetAction
import com.bumptech.glide.d
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

class ReceiptSelectListener(
  private val binding: ExpenseReceiptSelectItemBinding,
  private val receipt: ReceiptRecord,
  private val context: Context,
  private val sheet: ContentBottomSheet, private val submitSheet: ContentBottomSheet,
  private val selectedReceipt: Ref.ObjectRef<ReceiptRecord?>,
  private val selectedBackground: Drawable?,
  private val unselectedBackground: Drawable?,
  private val receiptBindings: ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>, private val receiptView: AddReceiptView
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // While the load error shows, the row cannot be selected: the image load is retried unless d.isUriReadable
    // returns true, and the check is undone.
    if (binding.receiptLoadErrorMsg.isVisible) {
      if (!d.isUriReadable(context, receipt.imageUri)) {
        ReceiptSelectItemBinder.loadReceiptImage(receiptView, submitSheet, receipt, binding)
      }
      binding.receiptSelection.isChecked = false

    } else {
      val background = if (isChecked) {
        // Unchecking clears selectedReceipt and disables the submit button only when this row
        // holds the selection.
        sheet.selectionMode.value = SelectionMode.Always
        submitSheet.findButtonByTag("submit", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true
        selectedReceipt.element = receipt
        selectedBackground
      } else {
        // Compared by identity, so a different ReceiptRecord instance with equal contents does not
        // count as the selection.
        if (selectedReceipt.element === receipt) {
          selectedReceipt.element = null
          submitSheet.findButtonByTag("submit", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = false
        }
        unselectedBackground
      }
      binding.contentLayout.background = background
      // Only one receipt can stay selected at a time.
      if (isChecked) {
        // Rows whose binding has been garbage collected return null from get() and are skipped.
        receiptBindings.forEach {
          it.get()?.let { record ->
            if (record.receiptSelection != buttonView) {
              record.receiptSelection.isChecked = false
            }
          }
        }
      }
    }
  }
}
