/*
 * Validates fields of the add-expense form when they are touched, with `caseIndex` choosing the
 * field. When the field is empty, or still shows its default text, it reveals an error message and
 * switches the field to the error background. Most cases react to ACTION_DOWN, while the amount
 * and date cases react to ACTION_UP. No branch clears an error it has shown. Every case, including
 * one that found nothing wrong, ends by passing the event to the view's own touch handling.
 */
package app.expense

import android.view.MotionEvent
import android.view.View

import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class ReportTouchValidator(private val binding: FragmentAddExpensesBinding, private val host: AddExpenseFragment, private val caseIndex: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (caseIndex){
            0 -> {
                // Triggers on the initial press, so the error appears before any text can be
                // entered.
                if(event?.action == MotionEvent.ACTION_DOWN) {
                    val inputField: RenlaVexEditTextView = binding.inputField
                    if (inputField.text.length == 0) {
                        binding.noteText.run {
                            visibility = View.VISIBLE
                            // The field label is reused in the message with asterisks stripped, so
                            // a required label such as "Amount*" appears as "Amount".
                            text = host.getString(
                                R.string.dynamic_error,
                                binding.headerText.text.toString().replace("*", "")
                            )
                        }
                        inputField.setBackgroundResource(R.drawable.rounded_edittext_error)
                    }
                }
            }
            1 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.oopInfo.secondEdit.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            binding.oopInfo.secondEdit.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.merchant_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
            2 -> {
                // This field is checked on release rather than on press.
                if (event?.action == MotionEvent.ACTION_UP) {
                    binding.oopInfo.firstEdit.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            binding.oopInfo.firstEdit.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.amount_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
            3 -> {
                if (event?.action == MotionEvent.ACTION_UP) {
                    binding.oopInfo.thirdEdit.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            // An empty date also ends editing mode. The field is then made
                            // non-editable (no soft keyboard, no cursor, no key listener, not
                            // focusable) so that the date can only be set another way.
                            host.isEditing = false
                            binding.oopInfo.thirdEdit.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.edit_date_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                                host.withViewBinding{
                                    oopInfo.thirdEdit.lineEdit.showSoftInputOnFocus = false
                                    oopInfo.thirdEdit.lineEdit.isCursorVisible = false
                                    oopInfo.thirdEdit.lineEdit.keyListener = null
                                    oopInfo.thirdEdit.lineEdit.isFocusable = false
                                    oopInfo.thirdEdit.lineEdit.clearFocus()
                                }

                            }
                        }
                    }
                }
            }
            4 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.totalValue.let { edit ->
                        if (edit.text.toString() == host.getString(R.string.program_name)) {
                            binding.subtitleText.run {
                                visibility = View.VISIBLE
                                text = host.getString(R.string.card_sub_error)
                                edit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
            5 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.mileageInfo.distanceHeader.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            binding.mileageInfo.distanceHeader.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.distance_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
            6 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.mileageInfo.rateHeader.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            binding.mileageInfo.rateHeader.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.rate_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any index above 6 checks the mileage field.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.mileageInfo.mileageHeader.lineEdit.let { edit ->
                        if (edit.text.toString().isEmpty()) {
                            binding.mileageInfo.mileageHeader.run {
                                errorLayout.visibility = View.VISIBLE
                                errorMessage.text = host.getString(R.string.mileage_error)
                                lineEdit.setBackgroundResource(R.drawable.rounded_edittext_error)
                            }
                        }
                    }
                }
            }
        }

        // The view's own touch handling still runs and its result is returned. When the view is
        // null, the event counts as consumed.
        return v?.onTouchEvent(event)?:true
    }
}
