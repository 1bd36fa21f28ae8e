package admin

import app.views.ViewUtils
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding

/**
 * The expense details' buttons while a receipt's file name is in error (the details shown in the
 * dashboard; in ExpenseDetailsActivity ViewToggler mode 10 does this on the activity's buttons).
 */
class AdminVisibilityLambda(val isLock: Boolean?, val kind: Int) : (FragmentExpenseDetailsBinding) -> Unit {
    override fun invoke(binding: FragmentExpenseDetailsBinding) {
        ViewUtils.setEnabledState(binding.primaryButton, isLock != true)
        ViewUtils.setEnabledState(binding.secondaryButton, isLock != true)
    }
}
