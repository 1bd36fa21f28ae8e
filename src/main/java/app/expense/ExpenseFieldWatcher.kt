package app.expense

import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import app.util.CommonUtils
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import parsing.AmountParser

/**
 * One watcher is attached per field, and type picks the check that runs. Every branch except NOTES
 * ends with refreshState, so the fragment re-evaluates after each error change.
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

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only NOTES acts here. Blank text shows the note prompt here, and afterTextChanged hides it
     * once text is present.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            FieldType.NOTES -> {
                if (s.isNullOrBlank()) {
                    binding.noteText.visibility = VISIBLE
                    binding.noteText.text = fragment.getString(2131952222)
                    binding.inputField.setBackgroundResource(2131231227)
                }
            }

            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            FieldType.MILEAGE_DESTINATION -> {
                // A null Editable becomes the text "null" here, which counts as non-blank and
                // hides the error.
                if (s.toString().isBlank()) {
                    binding.mileageInfo.destinationField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.destinationField.errorMessage.text = fragment.getString(2131953350)
                    binding.mileageInfo.destinationField.lineEdit.setBackgroundResource(2131231227)
                } else {
                    binding.mileageInfo.destinationField.errorLayout.visibility = GONE
                    binding.mileageInfo.destinationField.lineEdit.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE_START -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.startField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.startField.errorMessage.text = fragment.getString(2131952318)
                    binding.mileageInfo.startField.lineEdit.setBackgroundResource(2131231227)
                } else {
                    binding.mileageInfo.startField.errorLayout.visibility = GONE
                    binding.mileageInfo.startField.lineEdit.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE_DATE -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.dateError.visibility = VISIBLE
                    binding.mileageInfo.dateError.text = fragment.getString(2131952192)
                    binding.mileageInfo.dateField.setBackgroundResource(2131231227)
                } else {
                    binding.mileageInfo.dateError.visibility = GONE
                    binding.mileageInfo.dateField.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE_PURPOSE -> {
                if (s.toString().isBlank()) {
                    binding.mileageInfo.purposeField.errorLayout.visibility = VISIBLE
                    binding.mileageInfo.purposeField.errorMessage.text = fragment.getString(2131952844)
                    binding.mileageInfo.purposeField.lineEdit.setBackgroundResource(2131231227)
                } else {
                    binding.mileageInfo.purposeField.errorLayout.visibility = GONE
                    binding.mileageInfo.purposeField.lineEdit.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.DESCRIPTION -> {
                if (s.toString().isBlank()) {
                    binding.normalLayout.descriptionField.errorLayout.visibility = VISIBLE
                    binding.normalLayout.descriptionField.errorMessage.text = fragment.getString(2131952819)
                    binding.normalLayout.descriptionField.lineEdit.setBackgroundResource(2131231227)
                } else {
                    binding.normalLayout.descriptionField.errorLayout.visibility = GONE
                    binding.normalLayout.descriptionField.lineEdit.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.DATE -> {
                if (s.toString().isBlank()) {
                    binding.normalLayout.dateError.visibility = VISIBLE
                    binding.normalLayout.dateError.text = fragment.getString(2131952192)
                    binding.normalLayout.dateField.setBackgroundResource(2131231227)
                } else {
                    binding.normalLayout.dateError.visibility = GONE
                    binding.normalLayout.dateField.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.TOTAL -> {
                val nVal = s.toString()
                val parsedValue = AmountParser.parseAmount(nVal)
                // A value whose zero-decimal formatting is longer than 8 characters is treated as
                // 0.00, so it fails the check below.
                val fixedValue =
                    if (CommonUtils.formatDecimal(parsedValue, 0).length > 8) 0.00 else parsedValue
                // The total is in error when it is zero, too long, or still equal to defaultValue.
                // The message differs for blank and non-blank text.
                if (fixedValue == 0.00 || nVal == fragment.defaultValue) {
                    binding.normalLayout.totalFieldValue.errorLayout.visibility = VISIBLE
                    binding.normalLayout.totalFieldValue.errorMessage.text = if (!s.isNullOrBlank()) {
                        fragment.getString(2131951764)
                    } else fragment.getString(2131951760)
                    binding.normalLayout.totalFieldValue.lineEdit.setBackgroundResource(2131231227)
                } else {
                    val userInputValue =
                        AmountParser.parseAmount(binding.normalLayout.valueFieldValue.lineEdit.text.toString())
                    // The entered value passes only when it is strictly below the total. Equal
                    // counts as an error here.
                    if (userInputValue < fixedValue) {
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = GONE
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(2131230915)
                    } else {
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                        binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(2131953398)
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(2131231227)
                    }
                    binding.normalLayout.totalFieldValue.errorLayout.visibility = GONE
                    binding.normalLayout.totalFieldValue.lineEdit.setBackgroundResource(2131230915)
                }
                fragment.refreshState()
            }

            FieldType.USER_INPUT -> {
                val nVal = s.toString()
                val parsedValue = AmountParser.parseAmount(nVal)
                val fixedValue =
                    if (CommonUtils.formatDecimal(parsedValue, 0).length > 8) 0.00 else parsedValue
                // Text equal to defaultValue is flagged only when tax is mandatory in settings.
                // The message is replaced only for blank text, so other text keeps whatever
                // message was there.
                if (nVal == fragment.defaultValue) {
                    if (fragment.sessionContext.settingResponse?.tax?.mandatory == true) {
                        fragment.isEditing = false
                        binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                        if (s.isNullOrBlank()) {
                            binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(2131953397)
                        }
                        binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(2131231227)
                    }
                } else {
                    val totalValue =
                        AmountParser.parseAmount(binding.normalLayout.totalFieldValue.lineEdit.text.toString())
                    when {
                        // Here only a value above the total is an error, and a value equal to the
                        // total is accepted.
                        fixedValue > totalValue -> {
                            // isEditing follows validity: false on error, true only in the
                            // accepted branch.
                            fragment.isEditing = false
                            binding.normalLayout.valueFieldValue.errorLayout.visibility = VISIBLE
                            binding.normalLayout.valueFieldValue.errorMessage.text = fragment.getString(2131953398)
                            binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(2131231227)
                        }

                        else -> {
                            fragment.isEditing = true
                            binding.normalLayout.valueFieldValue.errorLayout.visibility = GONE
                            binding.normalLayout.valueFieldValue.lineEdit.setBackgroundResource(2131230915)
                        }
                    }
                }
                fragment.refreshState()
            }

            FieldType.MILEAGE -> {
                // Runs on every edit whatever the text, clearing the subtitle and the total's
                // error background.
                binding.subtitleText.visibility = GONE
                binding.totalValue.setBackgroundResource(2131230915)
                fragment.refreshState()
            }

            // No refreshState here, so notes never change the form state.
            FieldType.NOTES -> {
                if (!s.isNullOrBlank()) {
                    binding.noteText.visibility = GONE
                    binding.inputField.setBackgroundResource(2131230915)
                }
            }

            FieldType.DISTANCE -> {
                // Amount shown is the distance times the configured mileage rate
                val distance = s.toString().toDoubleOrNull() ?: 0.0
                val mileageRate = fragment.sessionContext.settingResponse?.mileageRate ?: 0.0
                binding.mileageAmount.text = fragment.uiUtils.formatAmount(distance * mileageRate)
                fragment.refreshState()
            }
        }
    }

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
