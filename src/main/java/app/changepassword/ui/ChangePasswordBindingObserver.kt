/*
 * Turns LiveData updates into view changes on the change-password binding: it clears all three
 * password fields when the app goes to the background, and it shows or hides the progress bar.
 */
package app.changepassword.ui

import android.view.View
import com.evravex.renlavex.databinding.ChangepasswordBinding

// mode 0: progress bar visibility, otherwise: clear the password fields
class ChangePasswordBindingObserver(val binding: ChangepasswordBinding, val mode: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> observeViewModel(value as Pair<*, *>)
            else -> observeAppState(value as Boolean?)
        }
    }
    fun observeAppState(isBackground: Boolean?) {
        // A null value throws here because of the non-null assertion.
        if (isBackground!!){
            binding.etCurrent.setText("")
            binding.etCfmpwd.setText("")
            binding.etNewpwd.setText("")
        }

    }
    fun observeViewModel(data: Pair<*, *>){
        binding.progressBar.visibility =
            if (data.first as Boolean) View.VISIBLE else View.GONE
    }
}
