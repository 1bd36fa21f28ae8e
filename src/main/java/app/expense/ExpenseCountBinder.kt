/*
 * Writes an expense count into one of two bindings chosen by i: 0 labels the report-details view,
 * 1 fills the home view's fourth text view, and any other value fills its third.
 */
package app.expense

import com.evravex.renlavex.databinding.FragmentExpenseDetailsReportBinding
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding

class ExpenseCountBinder(private val i: Int, private val count: Int?) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when(i) {
            // A null count is rendered as "null Expenses" by the string template.
            0 -> (it as FragmentExpenseDetailsReportBinding).sixthTextView.text = "$count Expenses"
            1 -> (it as FragmentPaExpenseHomeBinding).fourthTextView.text=  count.toString()
            else -> (it as FragmentPaExpenseHomeBinding).thirdTextView.text = count.toString()
        }
    }

}
