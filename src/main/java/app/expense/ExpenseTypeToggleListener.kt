/*
 * Click listener for the expense-type bottom sheet. Type 0 flips the first radio button. Type 1
 * sets the third button, and any other type sets the second, to the opposite of the first button's
 * current state.
 */
package app.expense

import android.view.View
import com.evravex.renlavex.databinding.FragmentSelectExpenseTypeBottomSheetBinding

class ExpenseTypeToggleListener(
    val binding: FragmentSelectExpenseTypeBottomSheetBinding,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val radio = binding.firstRadioButton
                radio.isChecked = !binding.firstRadioButton.isChecked
            }
            1 -> {
                val third = binding.thirdRadioButton
                // For example, when the first button is checked, this leaves the third one
                // unchecked.
                val check = !binding.firstRadioButton.isChecked
                third.isChecked = check
            }
            else -> {
                val second = binding.secondRadioButton
                val check = !binding.firstRadioButton.isChecked
                second.isChecked = check
            }
        }
    }
}
