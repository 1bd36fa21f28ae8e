/*
 * One function type whose behavior is picked by id and driven by the value list it was built with.
 * Id 0 fills a ConfigEntry, and id 5 switches an expense report sheet between its list and an
 * empty state. Ids 1 to 4 read one element by index and return null, while the other ids return
 * Unit. Any other id appends each custom segment entry to value as "first#second", for example
 * "a#b", which needs value to be a mutable list.
 */
package app.renlavex.ui

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import app.bottomsheet.ConfigEntry
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentPaEditSegmentBinding

class ReportBindingAction(val value: List<*>, val id: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        (p1 as ConfigEntry).apply {
          value = "Add receipt"
          // The prompt is set only when the first record is neither a draft nor local, so the
          // isLocal placeholder bound for an empty response leaves it unset.
          if (this@ReportBindingAction.value.isNotEmpty() && !(this@ReportBindingAction.value[0] as ReceiptRecord).isDraft && !(this@ReportBindingAction.value[0] as ReceiptRecord).isLocal)
            description =
              "Please choose the receipt you would like to add to this expense:"
        }
      }

      1 -> {
        // p1 must be a Number, and its integer value indexes value, so an index outside the list
        // throws.
        value[((p1 as Number)).toInt()]
        return null
      }
      2 -> {
        value[((p1 as Number)).toInt()]
        return null
      }
      3 -> {
        value[((p1 as Number)).toInt()]
        return null
      }
      4 -> {
        value[((p1 as Number)).toInt()]
        return null
      }
      5 -> {
        (p1 as FragmentCreateExpenseReportDetailsBottomSheetBinding).apply {
          val showNoReceipts = value.isNullOrEmpty()
          val rvExpenses = rvExpenses
          val ivNoContentMessage = ivNoContentMessage
          val ivNoContentIcon = ivNoContentIcon
          if (showNoReceipts) {
            rvExpenses.visibility = GONE
            ivNoContentIcon.visibility = VISIBLE
            ivNoContentMessage.visibility = VISIBLE
          } else {
            ivNoContentIcon.visibility = GONE
            ivNoContentMessage.visibility = GONE
            rvExpenses.visibility = VISIBLE
          }
          // The totals and their labels show only when value has items, matching when the list
          // itself is visible.
          tvTotalAmount.isVisible = !value.isNullOrEmpty()
          tvTotalAmountLbl.isVisible = !value.isNullOrEmpty()
          tvAmountLeft.isVisible = !value.isNullOrEmpty()
          tvAmountLeftLbl.isVisible = !value.isNullOrEmpty()
          tvAmountRight.isVisible = !value.isNullOrEmpty()
          tvAmountRightLbl.isVisible = !value.isNullOrEmpty()
        }
      }

      else -> (p1 as FragmentPaEditSegmentBinding)
        .customSegments
        .customCoadingSegmentValues
        .toList()
        .forEach {
          (value as MutableList<Any>).add("${it.first}#${it.second}")
        }
    }
    return Unit
  }
}
