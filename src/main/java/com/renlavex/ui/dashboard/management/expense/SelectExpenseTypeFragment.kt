/*
 * Bottom sheet that offers three expense types as radio buttons acting as a single choice,
 * publishing the chosen label through selectedTypeLiveData. onViewCreated wires each button and
 * its text view. The second and third options stay enabled only when expense settings are live and
 * their start time has passed.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.viewmodel.SelectExpenseTypeViewModel
import com.evravex.renlavex.databinding.FragmentSelectExpenseTypeBottomSheetBinding
import app.expense.ExpenseTypeToggleListener
import app.expense.SelectExpenseTypeFragmentBase
import app.dashboard.callbacks2.SwitchCheckedListener

class SelectExpenseTypeFragment : SelectExpenseTypeFragmentBase<SelectExpenseTypeViewModel,FragmentSelectExpenseTypeBottomSheetBinding>(), ContentBottomSheetListener {
    /**
     * Holds the text of the last selected button. It is briefly set to null on each selection
     * before the new text arrives.
     */
    val selectedTypeLiveData = MutableLiveData<String?>()

    companion object {
        // Unchecks all three buttons, then re-checks only the pressed one, so at most one stays
        // checked. Changing isChecked fires a button's change listener when its state actually
        // changes. The live data gets the button text even when isChecked is false.
        fun selectExpenseType(fragment: SelectExpenseTypeFragment, button: CompoundButton, isChecked: Boolean) {

            fragment.viewBinding.apply {
                firstRadioButton.isChecked = false
                thirdRadioButton.isChecked = false
                secondRadioButton.isChecked = false
            }

            fragment.selectedTypeLiveData.apply { value = null }
            button.isChecked = isChecked
            fragment.selectedTypeLiveData.apply { value =  button.text.toString() }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            firstRadioButton.setOnCheckedChangeListener(SwitchCheckedListener(5, this@SelectExpenseTypeFragment))
            thirdRadioButton.setOnCheckedChangeListener(SwitchCheckedListener(5, this@SelectExpenseTypeFragment))
            secondRadioButton.setOnCheckedChangeListener(SwitchCheckedListener(5, this@SelectExpenseTypeFragment))

            firstTextView.setOnClickListener(ExpenseTypeToggleListener(this, 0))
            thirdTextView.setOnClickListener(ExpenseTypeToggleListener(this, 1))
            secondTextView.setOnClickListener(ExpenseTypeToggleListener(this, 2))
        }

        // startDate is compared with System.currentTimeMillis(), so it is read as epoch
        // milliseconds. For example, startDate 1000 and now 2000 with live settings return here,
        // and all options stay enabled.
        sessionContext.settingResponse?.startDate?.toLong()?.let {
            if (sessionContext.isExpenseSettingAlive == true && System.currentTimeMillis() >= it ) {
                return
            }
        }
        // Reached when the settings, startDate or live flag is missing, the flag is not true, or
        // the start lies in the future. Only the first option stays selectable.
        viewBinding.apply {
            thirdRadioButton.isEnabled = false
            thirdTextView.isEnabled = false
            secondRadioButton.isEnabled = false
            secondTextView.isEnabled = false
        }

    }

    /**
     * Required by ContentBottomSheetListener and does nothing here.
     */
    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet) {
    }
}
