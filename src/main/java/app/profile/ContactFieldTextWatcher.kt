package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.evravex.renlavex.data.FieldLabel

/**
 * Keeps a contact field of the form in its view model and checks it again on each change: field 0
 * the e-mail, 1 the cell, 2 the work and any other value the home phone number.
 */
class ContactFieldTextWatcher(
    private val fragment: UpdateContactInformationFragment,
    private val field: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        val text = s?.toString().orEmpty()
        when (field) {
            0 -> {
                viewModel.emailInput.value = text
                viewModel.validateEmail()
            }
            1 -> {
                viewModel.cellPhoneNumber.value = text
                viewModel.validatePhone(FieldLabel.CELL_PHONE_NO)
            }
            2 -> {
                viewModel.workPhoneNumber.value = text
                viewModel.validatePhone(FieldLabel.WORK_NUM_AND_EXT)
            }
            else -> {
                viewModel.homePhoneNumber.value = text
                viewModel.validatePhone(FieldLabel.HOME_PHONE_NO)
            }
        }
    }
}
