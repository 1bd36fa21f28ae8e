/*
 * Function object that reveals the views for one field label on a binding passed in as its
 * argument. Mode 0 treats the argument as the read-only profile binding and makes both the value
 * text and its label visible. Any other mode treats it as the update-profile binding and shows
 * only the birth date, employee id and tax id inputs. A label without a branch, including null,
 * changes nothing. It only ever sets VISIBLE, so views it is not called for keep whatever
 * visibility they already have.
 */
package app.profile

import android.view.View
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import kotlin.jvm.internal.Lambda

class FieldVisibilityUpdater(val label: FieldLabel?, val mode: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // Passing an update-profile binding with mode 0 fails this cast with
                // ClassCastException, and the reverse holds for the other branch.
                p1 as FragmentProfileInformationFragmentBinding
    when (label) {
        FieldLabel.FIRST_NAME -> {
            p1.firstNameText.visibility = View.VISIBLE
            p1.firstNameLabel.visibility = View.VISIBLE
        }
        FieldLabel.LAST_NAME -> {
            p1.lastNameText.visibility = View.VISIBLE
            p1.lastNameLabel.visibility = View.VISIBLE
        }
        FieldLabel.BIRTH_DATE -> {
            p1.dateOfBirthText.visibility = View.VISIBLE
            p1.dateOfBirthLabel.visibility = View.VISIBLE
        }
        FieldLabel.EMPLOYEE_ID -> {
            p1.employeeIdText.visibility = View.VISIBLE
            p1.employeeIdLabel.visibility = View.VISIBLE
        }
        FieldLabel.TAX_ID_LABEL -> {
            p1.taxIdText.visibility = View.VISIBLE
            p1.taxIdLabel.visibility = View.VISIBLE
        }

        FieldLabel.DEPARTMENT -> {
            p1.departmentText.visibility = View.VISIBLE
            p1.departmentLabel.visibility = View.VISIBLE
        }
        FieldLabel.DEPARTMENT_MANAGER -> {
            p1.departmentManagerText.visibility = View.VISIBLE
            p1.departmentManagerLabel.visibility = View.VISIBLE
        }
        FieldLabel.USER_ROLE -> {
            p1.roleText.visibility = View.VISIBLE
            p1.roleLabel.visibility = View.VISIBLE
        }

        FieldLabel.EMAIL -> {
            p1.emailText.visibility = View.VISIBLE
            p1.emailLabel.visibility = View.VISIBLE
        }
        FieldLabel.CELL_PHONE_NO -> {
            p1.cellPhoneText.visibility = View.VISIBLE
            p1.cellPhoneLabel.visibility = View.VISIBLE
        }
        FieldLabel.HOME_PHONE_NO -> {
            p1.homePhoneText.visibility = View.VISIBLE
            p1.homePhoneLabel.visibility =View.VISIBLE
        }
        FieldLabel.WORK_NUM_AND_EXT -> {
            p1.workNumText.visibility = View.VISIBLE
            p1.workNumLabel.visibility = View.VISIBLE
        }
        else -> Unit
    }
}

            else -> {
                // In this binding, birth date maps to a single layout container, and the tax id
                // label maps to ssnLastFourLabel plus ssnEditLayout.
                p1 as FragmentUpdateProfileInformationFragmentBinding
    when (label) {
        FieldLabel.BIRTH_DATE -> {
            p1.dobLayout.visibility = View.VISIBLE
        }
        FieldLabel.EMPLOYEE_ID -> {
            p1.employeeIdLabel.visibility = View.VISIBLE
            p1.employeeIdEdit.visibility =  View.VISIBLE
        }
        FieldLabel.TAX_ID_LABEL -> {
            p1.ssnLastFourLabel.visibility = View.VISIBLE
            p1.ssnEditLayout.visibility =  View.VISIBLE
        }

        else -> Unit
    }
}
        }
        return Unit
    }
}
