/*
 * Fits a click listener onto a dialog button, and acts as a (Dialog, button) callback for the
 * cardholder expense details screen. Which of the two constructors was used sets a mode. The mode
 * then picks the matching ExpenseSplitDialogClickListener constructor, and with it the behaviour
 * the button gets on click.
 */
package app.expense

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class DialogButtonBinder : (Dialog, RenlaVexTextView) -> Unit {
    private lateinit var fragment: ExpenseDetailsCardHolderFragment
    private lateinit var binding: FragmentExpenseDetailsCardholderBinding

    private var mode: Int =0

    /**
     * The two constructors differ only in parameter order. Fragment first gives mode 0, and
     * binding first gives mode 1.
     */
    constructor(fragment: ExpenseDetailsCardHolderFragment, binding: FragmentExpenseDetailsCardholderBinding){
        mode =0
        this.fragment = fragment
        this.binding = binding
    }
    constructor( binding: FragmentExpenseDetailsCardholderBinding, fragment: ExpenseDetailsCardHolderFragment){
        mode =1
        this.binding = binding
        this.fragment =fragment
    }
    override fun invoke(dialog: Dialog, btn: RenlaVexTextView) {
        when(mode){
            // Mode 0 builds the listener with the fragment first, which selects that listener's
            // merge-splits branch. Any other mode builds it with the binding first, which selects
            // its branch that turns the split toggle back on.
            0 -> btn.setOnClickListener(ExpenseSplitDialogClickListener(fragment, binding, dialog))
            else -> btn.setOnClickListener(ExpenseSplitDialogClickListener(binding, dialog, fragment))
        }


    }

}
