/*
 * Takes a chosen account as the first argument, casts it to AccountResponse, stores it under
 * Selected_account in the previous back-stack entry, and pops the fragment.
 */
package app.selectcard

import androidx.navigation.fragment.findNavController
import com.renlavex.ui.dashboard.management.selectcard.SelectCardFragment
import com.evravex.renlavex.data.AccountResponse

class AccountSelectedHandler(val fragment: SelectCardFragment, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val account = p1 as AccountResponse
        fragment.apply {
            // Hand the chosen account back to the previous screen.
            val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
            // If there is no previous entry, nothing is stored, but the pop still runs.
            savedStateHandle?.set("Selected_account", account)
            findNavController().popBackStack()
        }
    }
}
