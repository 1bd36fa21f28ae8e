/*
 * Validates the add-expense form as the user types. Each watcher is bound to one FieldType and, on
 * edits, shows or hides that field's error text and swaps its background between the error and
 * valid drawables. Most branches then call fragment.refreshState() after updating the views. TOTAL
 * and USER_INPUT cross-check each other by parsing the other field's current text, and USER_INPUT
 * also writes fragment.isEditing. DISTANCE instead recomputes the shown mileage amount.
 */
package app.expense

import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import app.util.CommonUtils
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import parsing.AmountParser

/**
 * Holds no state beyond the three references; every callback reads the live binding and fragment,
 * so results depend only on the texts present at that moment.
 */
class ExpenseFieldWatcher(
    private val fragment: AddExpenseFragment,
    private val binding: FragmentAddExpensesBinding,
    private val type: FieldType,
) : TextWatcher {
    /** The form the screen's setup uses: the binding first and the field as its FieldType index. */
    constructor(binding: FragmentAddExpensesBinding, fragment: AddExpenseFragment, type: Int) :
        this(fragment, binding, FieldType.values()[type])

    /** The same with the fragment first. */
    constructor(fragment: AddExpenseFragment, binding: FragmentAddExpensesBinding, type: Int) :
        this(fragment, binding, FieldType.values()[type])

    /**
     * Does nothing; all checks run in onTextChanged and afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only NOTES reacts here, and only to set the required-note error on blank text; clearing
        // that error happens in afterTextChanged, so the two callbacks together toggle the note
        // state.
        when (type) {
            FieldType.NOTES -> {
                if (s.isNullOrBlank()) {
                    binding.noteText.visibility = VISIBLE
                    binding.noteText.text = fragment.getString(R.string.note_required)
                    binding.inputField.setBackgroundResource(R.drawable.rounded_edit_text_error)
                }
            }

            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Each plain text branch follows one pattern: blank text shows the field's error view and
        // message and applies rounded_edit_text_error, non-blank hides the error and applies
        // bg_line_edit_valid, and refreshState() runs in both cases.
        when (type) {
            FieldType.MILEAGE_DESTINATION -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.destinationField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.destinationField.errorMessage.text = fragment.getString(R.string.destination_required)
                    binding.mileageInfo.destinationField.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    // The message text is left as it was; hiding errorLayout is enough, and the
                    // next blank edit writes it again.
                    binding.mileageInfo.destinationField.errorLayout.visibility = GONE
                    binding.mileageInfo.destinationField.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE_START -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.startField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.startField.errorMessage.text = fragment.getString(R.string.start_location_required)
                    binding.mileageInfo.startField.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    binding.mileageInfo.startField.errorLayout.visibility = GONE
                    binding.mileageInfo.startField.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            // The date fields use a separate dateError view and put the error background on
            // dateField itself, unlike the line-edit fields with an errorLayout.
            FieldType.MILEAGE_DATE -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.dateError.visibility = VISIBLE
                    binding.mileageInfo.dateError.text = fragment.getString(R.string.date_required_expense)
                    binding.mileageInfo.dateField.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    binding.mileageInfo.dateError.visibility = GONE
                    binding.mileageInfo.dateField.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE_PURPOSE -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.purposeField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.purposeField.errorMessage.text = fragment.getString(R.string.purpose_required)
                    binding.mileageInfo.purposeField.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    binding.mileageInfo.purposeField.errorLayout.visibility = GONE
                    binding.mileageInfo.purposeField.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.DESCRIPTION -> {
                if (s.toString().isBlank()) {
                    binding.normalLayout.descriptionField.errorLayout.visibility = VISIBLE
                    binding.normalLayout.descriptionField.errorMessage.text = fragment.getString(R.string.description_required)
                    binding.normalLayout.descriptionField.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    binding.normalLayout.descriptionField.errorLayout.visibility = GONE
                    binding.normalLayout.descriptionField.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.DATE -> {
                if (s.toString().isBlank()) {
                    binding.normalLayout.dateError.visibility = VISIBLE
                    binding.normalLayout.dateError.text = fragment.getString(R.string.date_required_expense)
                    binding.normalLayout.dateField.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    binding.normalLayout.dateError.visibility = GONE
                    binding.normalLayout.dateField.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.TOTAL -> {
                val nVal = s.toString()
                val parsedValue = AmountParser.parseAmount(nVal)
                // An amount whose zero-decimal form from CommonUtils.formatDecimal is longer than
                // eight characters is forced to 0.00, so it falls into the error branch below like
                // a zero amount.
                val fixedValue =
                    if (CommonUtils.formatDecimal(parsedValue, 0).length > 8) 0.00 else parsedValue
                // Both a zero amount and text equal to fragment.defaultValue are errors; the
                // message is amount_invalid when something was typed and amount_required when the
                // field is blank.
                if (fixedValue == 0.00 || nVal == fragment.defaultValue) {
                    binding.normalLayout.totalFieldValue.errorLayout.visibility = VISIBLE
                    binding.normalLayout.totalFieldValue.errorMessage.text = if (!s.isNullOrBlank()) {
                        fragment.getString(R.string.amount_invalid)
                    } else fragment.getString(R.string.amount_required)
                    binding.normalLayout.totalFieldValue.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                } else {
                    // A valid total re-checks the value field against it, and the value must be
                    // strictly lower: value 50 with total 100 is valid, while 100 with 100 shows
                    // value_invalid.
                    val userInputValue =
                        AmountParser.parseAmount(binding.normalLayout.valueFieldValue.lineEdit.text.toString())
                    if (userInputValue < fixedValue) {
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = GONE
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                    } else {
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                        binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(R.string.value_invalid)
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                    }
                    binding.normalLayout.totalFieldValue.errorLayout.visibility = GONE
                    binding.normalLayout.totalFieldValue.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
                fragment.refreshState()
            }

            FieldType.USER_INPUT -> {
                val nVal = s.toString()
                val parsedValue = AmountParser.parseAmount(nVal)
                val fixedValue =
                    if (CommonUtils.formatDecimal(parsedValue, 0).length > 8) 0.00 else parsedValue
                // Text equal to fragment.defaultValue is an error only when the session's tax
                // setting is mandatory, and the message is replaced only when the text is blank,
                // otherwise the earlier message stays. When tax is not mandatory only
                // refreshState() runs.
                if (nVal == fragment.defaultValue) {
                    if (fragment.sessionContext.settingResponse?.tax?.mandatory == true) {
                        fragment.isEditing = false
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                        if (s.isNullOrBlank()) {
                            binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(R.string.value_required)
                        }
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                    }
                } else {
                    val totalValue =
                        AmountParser.parseAmount(binding.normalLayout.totalFieldValue.lineEdit.text.toString())
                    when {
                        // The value is compared with the total field's parsed text: with total
                        // 100, value 100.01 is rejected and clears isEditing, while value 100 is
                        // accepted and sets isEditing.
                        fixedValue > totalValue -> {
                            fragment.isEditing = false
                            binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                            binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(R.string.value_invalid)
                            binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(R.drawable.rounded_edit_text_error)
                        }

                        else -> {
                            fragment.isEditing = true
                            binding.normalLayout.valueFieldValue.errorLayout.visibility = GONE
                            binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(R.drawable.bg_line_edit_valid)
                        }
                    }
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE -> {
                // Any edit here hides the subtitle and restores the valid background on totalValue
                // without looking at the text.
                binding.subtitleText.visibility = GONE
                binding.totalValue.setBackgroundResource(R.drawable.bg_line_edit_valid)
                fragment.refreshState()
            }

            FieldType.NOTES -> {
                // Only a non-blank note hides noteText and restores the valid background; blank
                // text is handled by onTextChanged.
                if (!s.isNullOrBlank()) {
                    binding.noteText.visibility = GONE
                    binding.inputField.setBackgroundResource(R.drawable.bg_line_edit_valid)
                }
            }

            FieldType.DISTANCE -> {
                // Amount shown is the distance times the configured mileage rate
                val distance = s.toString().toDoubleOrNull() ?: 0.0
                // Non-numeric text and a missing mileage rate both fall back to 0.0, giving a zero
                // amount; distance 12.5 at rate 0.5 formats 6.25.
                val mileageRate = fragment.sessionContext.settingResponse?.mileageRate ?: 0.0
                binding.mileageAmount.text = fragment.uiUtils.formatAmount(distance * mileageRate)
                fragment.refreshState()
            }
        }
    }

    /**
     * Declaration order matters because the Int constructors index into values(); inserting or
     * reordering constants changes which field each caller watches.
     */
    enum class FieldType {
        MILEAGE_DESTINATION,
        MILEAGE_START,
        MILEAGE_DATE,
        MILEAGE_PURPOSE,
        DESCRIPTION,
        DATE,
        TOTAL,
        USER_INPUT,
        MILEAGE,
        NOTES,
        DISTANCE
    }
}
