/*
 * Shows a loaded receipt on the add-expense screen from an (image, ReceiptRecord) pair and stores
 * the record on the fragment as receiptAnalysis. The order of the constructor's parameters picks
 * the mode: with the fragment first it fills the full receipt view, and with the binding first it
 * fills only the preview image.
 */
package app.expense

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class ReceiptBindingHandler private constructor(
    private val type: Int,
    private val expenseFragment: AddExpenseFragment,
    private val binding: FragmentAddExpensesBinding
) : Function1<Pair<*, *>, Unit> {

    constructor(expenseFragment: AddExpenseFragment, binding: FragmentAddExpensesBinding) : this(0, expenseFragment, binding)

    constructor(binding: FragmentAddExpensesBinding, expenseFragment: AddExpenseFragment) : this(1, expenseFragment, binding)

    override fun invoke(pair: Pair<*, *>)              {
        when (type) {
            0 -> {
                // The record is cast before any view changes, so a wrong second element throws
                // while the screen is still untouched.
                val receiptMetaData = pair.second as ReceiptRecord
                expenseFragment.receiptAnalysis = receiptMetaData
                binding.receiptView.visibility = android.view.View.VISIBLE
                binding.noteValue.visibility = android.view.View.VISIBLE

                // Show the attached receipt instead of the add prompt
                val view = binding.receiptView
                view.binding.addReceiptLayout.visibility = View.GONE
                view.binding.receiptLayout.visibility = View.VISIBLE
                view.binding.receiptImage.visibility = View.VISIBLE
                view.binding.receiptName.text = receiptMetaData.displayName
                val content = pair.first
                if (content is Bitmap) {
                    view.binding.receiptImage.setImageBitmap(content)
                } else if (content is ByteArray) {
                    // decodeByteArray returns null for bytes it cannot decode, and the image is
                    // then left as it was. Any other first element, including null, sets no image.
                    val bitmap = BitmapFactory.decodeByteArray(content, 0, content.size)
                    if (bitmap != null) {
                        view.binding.receiptImage.setImageBitmap(bitmap)
                    }
                }
            }

            else -> {
                binding.receiptPreview.ivReceipt.visibility = View.VISIBLE
                val content = pair.first
                if (content is Bitmap) {
                    binding.receiptPreview.ivReceipt.setImageBitmap(content)
                }
                // In this mode the record is cast after the preview is shown, so a wrong second
                // element throws with the preview already visible.
                expenseFragment.receiptAnalysis = pair.second as ReceiptRecord
            }
        }
    }
}
