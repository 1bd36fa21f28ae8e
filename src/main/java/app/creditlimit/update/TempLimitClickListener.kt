/*
 * Click handler for the temporary limit screen, with the branch picked by caseIndex. Case 0
 * formats the amount and opens a date chooser that uses TempLimitLambda cases 4 and 5. Any other
 * index clears the temporary limit and shows loading.
 */
package app.creditlimit.update

import android.view.View
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel

class TempLimitClickListener(
    private val fragment: UpdateTempCreditLimitFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (caseIndex) {
            0 -> {
                fragment.withViewBinding(TempCreditBindingLambda.FORMAT_TEMP_CREDIT)
                AppUtils.showDateChooser(
                    fragment.requireActivity(),
                    TempLimitLambda(fragment, 4),
                    TempLimitLambda(fragment, 5)
                )
            }

            else -> {
                (fragment.viewModel as EditCreditLimitViewModel).tempCreditLimit.value = 0
                (fragment.viewModel as EditCreditLimitViewModel).tempLimitEndDate.value = ""
                fragment.withViewBinding(TempLimitLambda(fragment, 3))
                fragment.isLoading.value = true
            }
        }
    }
}
