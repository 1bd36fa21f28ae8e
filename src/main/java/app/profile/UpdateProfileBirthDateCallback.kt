/*
 * Handles the birth-date picker and its confirmation dialog for the profile update screen, with
 * the behaviour fixed by which constructor made it. A picked Date is formatted for the field,
 * compared with the stored birth date to enable or disable sending, and saved as selectedDate. The
 * other kind disables sending and closes the secondary bottom sheet.
 */
package app.profile

import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import java.util.Date

/**
 * The public constructors differ only in argument order: fragment first gives kind 0, binding
 * first gives kind 1.
 */
class UpdateProfileBirthDateCallback private constructor(
    private val fragment:UpdateProfileInformationFragment,
    private val binding:FragmentUpdateProfileInformationFragmentBinding,
    private val kind: Int,
) : Function1<Any?, Unit /* = kotlin.Unit */> {

    // Handles a picked birth date.
    constructor(
        fragment: UpdateProfileInformationFragment,
        binding: FragmentUpdateProfileInformationFragmentBinding,
    ) : this(fragment, binding, 0)

    // Handles the confirmation of the ok dialog.
    constructor(
        binding: FragmentUpdateProfileInformationFragmentBinding,
        fragment: UpdateProfileInformationFragment,
    ) : this(fragment, binding, 1)

    override fun invoke(p1: Any?) {
        when(kind) {
            0 ->  {
                (p1 as? Date)?.let {
                    val currentTimeStamp = DateViewHelpers.formatFieldDate(
                        fragment.requireContext(),
                        it.time,
                        null
                    )
                    val previousTimeStamp = fragment.dateOfBirth.time
                    // The comparison uses the date parsed back from the formatted text, not the
                    // picker's raw time.
                    val currentBirthDate = Date(currentTimeStamp)
                    // An unchanged date disables sending and leaves the field text as it is, but
                    // selectedDate is still updated below.
                    if (previousTimeStamp == currentBirthDate.time) {
                        binding.sendRequestBtn.isEnabled = false
                    } else {
                        binding.sendRequestBtn.isEnabled = true
                        binding.birthDateEdit.setText(currentTimeStamp)
                    }
                    fragment.selectedDate = it
                }
            }
            else -> {
                binding.sendRequestBtn.isEnabled = false
                fragment.secondaryBottomSheet?.dismiss()
            }
        }
    }
}
