/*
 * Runs one callback chosen by type and casts its argument to what that branch needs. Types 0–3
 * pass a string to the fragment through withViewBinding. Type 4 attaches a text watcher to each of
 * the four inputs. Any other type sets a ConfigEntry's value to the phone number string.
 */
package app.profile

import app.bottomsheet.ConfigEntry
import app.renlavex.ui.ViewBindingLambda
import app.ui.actions.ViewBindingAction
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import app.binding.withViewBinding

class ContactFieldsLambda(
        private val fragment: UpdateContactInformationFragment,
        private val type: Int
): (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when(type) {
            0 -> fragment.withViewBinding(ViewBindingLambda(arg as String?, 27, fragment))
            // Types 1–3 differ only in the FieldLabel. Their non-null cast throws on a null
            // argument, while type 0 accepts String?.
            1 -> fragment.withViewBinding(ViewBindingAction(FieldLabel.CELL_PHONE_NO, arg as String, fragment, 14))
            2 -> fragment.withViewBinding(ViewBindingAction(FieldLabel.WORK_NUM_AND_EXT, arg as String, fragment, 14))
            3 -> fragment.withViewBinding(ViewBindingAction(FieldLabel.HOME_PHONE_NO, arg as String, fragment, 14))
            // Invoked with the binding itself to attach the field watchers
            4 -> (arg as FragmentUpdateContactInformationFragmentBinding).apply {
                // Watcher indexes 0–3 follow email, cell, work and home, which is the same order
                // that types 1–3 use for the phones.
                emailEdit.addTextChangedListener(ContactFieldTextWatcher(fragment, 0))
                cellNoEdit.addTextChangedListener(ContactFieldTextWatcher(fragment, 1))
                workNo.addTextChangedListener(ContactFieldTextWatcher(fragment, 2))
                homeNoEdit.addTextChangedListener(ContactFieldTextWatcher(fragment, 3))
            }
            else -> (arg as ConfigEntry).value = fragment.getString(R.string.phone_number)
        }

    }
}
