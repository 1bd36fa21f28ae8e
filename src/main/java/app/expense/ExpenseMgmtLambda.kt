/*
 * Turns a result value into a message on ExpenseMgmtFragment. Kinds 0 and 1 pair a fixed string
 * resource with a Boolean result, and any other kind shows the received text itself.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.evravex.renlavex.R

class ExpenseMgmtLambda(
    val fragment: ExpenseMgmtFragment,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val result: Boolean? = it as Boolean?
                this.fragment.showMessage(this.fragment.getString(R.string.send_expense_report), result)
                return
            }
            1 -> {
                val result: Boolean? = it as Boolean?
                this.fragment.showMessage(this.fragment.getString(R.string.expense_approve_success_message), result)
                return
            }
            else -> {
                // This cast is non-null, so a null value throws. An empty string shows nothing,
                // and a non-empty one is shown with true.
                val message: String = it as String
                if (message.length > 0) {
                    this.fragment.showMessage(message, true)
                    return
                }
                return
            }
        }
    }
}
