/*
 * Zero-argument function object whose mode picks the work: mode 0 builds a map from each of twelve
 * FieldLabel values to the fragment's matching text view, and any other mode runs the fragment's
 * bindCardProfileFields and returns Unit. The fragment builds a fresh mode 0 map on every
 * fieldViews access. It passes mode 1 as the callback to run once card profile metadata has
 * loaded.
 */
package app.profile

import com.evravex.renlavex.data.FieldLabel
import kotlin.jvm.internal.Lambda

class FieldViewsProvider(val fragment: ProfileInformationFragment, val mode: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> mapOf(
    FieldLabel.FIRST_NAME to fragment.viewBinding.firstNameText,
    FieldLabel.LAST_NAME to fragment.viewBinding.lastNameText,
    FieldLabel.BIRTH_DATE to fragment.viewBinding.dateOfBirthText,
    FieldLabel.TAX_ID_LABEL to fragment.viewBinding.taxIdText,
    FieldLabel.EMPLOYEE_ID to fragment.viewBinding.employeeIdText,
    FieldLabel.DEPARTMENT to fragment.viewBinding.departmentText,
    FieldLabel.DEPARTMENT_MANAGER to fragment.viewBinding.departmentManagerText,
    FieldLabel.USER_ROLE to fragment.viewBinding.roleText,
    FieldLabel.EMAIL to fragment.viewBinding.emailText,
    FieldLabel.CELL_PHONE_NO to fragment.viewBinding.cellPhoneText,
    FieldLabel.HOME_PHONE_NO to fragment.viewBinding.homePhoneText,
    FieldLabel.WORK_NUM_AND_EXT to fragment.viewBinding.workNumText
)

            else -> {fragment.bindCardProfileFields()}
        }
    }
}
