/*
 * Serves PaExpenseHomeFragment as one lambda whose kind picks the job. Kinds 0 and 1 fill the
 * action bar, 2 and 3 pass a count into the view binding, 4 passes a label text, and any other
 * kind styles the binding directly. The argument's expected type depends on kind, and a value of
 * the wrong type throws at the cast.
 */
package app.expense

import app.expense.BindingLambda as HandlerBindingAction
import app.expense.ExpenseCountBinder as IntegerBindingAction
import android.os.Handler
import android.os.Looper
import android.view.View
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.PaExpenseHomeFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding
import androidx.core.content.ContextCompat

class PaExpenseHomeLambda :
    kotlin.jvm.internal.Lambda<Unit>,
    Function1<Any?, Unit> {
    val kind: Int
    val fragment: PaExpenseHomeFragment

    /**
     * Both constructors store kind and fragment in the same way.
     */
    constructor(viewModel: ExpensePendingTabViewModel, bindingFragment: PaExpenseHomeFragment, switchId: Int) :
        super(1) {
        this.kind = switchId
        this.fragment = bindingFragment
    }

    constructor(bindingFragment: PaExpenseHomeFragment, switchId: Int) :
        super(1) {
        this.kind = switchId
        this.fragment = bindingFragment
    }

    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val actionBarData: BackAction_Dashboard = it as BackAction_Dashboard
                // Kinds 0 and 1 differ only in the title string, and both turn on the user icon.
                actionBarData.title = this.fragment.getString(R.string.pa_expense_tab_one_header)
                actionBarData.userIcon = true
                return
            }
            1 -> {
                val actionBarData: BackAction_Dashboard = it as BackAction_Dashboard
                actionBarData.title = this.fragment.getString(R.string.pa_h_expense_tab_one_header)
                actionBarData.userIcon = true
                return
            }
            2 -> {
                val count: Int? = it as Int?
                BindingViewModel.postError("PaExpenseHomeFragment")
                this.fragment.withViewBinding(IntegerBindingAction(1, count))
                return
            }
            3 -> {
                val count: Int? = it as Int?
                BindingViewModel.postError("PaExpenseHomeFragment")
                this.fragment.withViewBinding(IntegerBindingAction(2, count))
                return
            }
            4 -> {
                val labelText = it as String
                // An empty label does nothing. Otherwise a new Handler on the main looper is
                // created for this call and passed along with the label.
                if (labelText.length > 0) {
                    val handler = Handler(Looper.getMainLooper())
                    this.fragment.withViewBinding(HandlerBindingAction(labelText, 17, handler))
                }
                return
            }
            else -> {
                val binding: FragmentPaExpenseHomeBinding = it as FragmentPaExpenseHomeBinding
                // Both text views get a white background tint on every call.
                binding.fourthTextView.backgroundTintList = ContextCompat.getColorStateList(
                    this.fragment.getDashBoardActivity(),
                    R.color.white
                )
                binding.thirdTextView.backgroundTintList = ContextCompat.getColorStateList(
                    this.fragment.getDashBoardActivity(),
                    R.color.white
                )
                // These views are only ever hidden here, never set back to visible, so a later
                // call with the flag false leaves them gone.
                if (this.fragment.getSessionContext().isManagerInSelectedComp) {
                    binding.linearLayout.visibility = View.GONE
                    binding.separatorView.visibility = View.GONE
                }
                return
            }
        }
    }
}
