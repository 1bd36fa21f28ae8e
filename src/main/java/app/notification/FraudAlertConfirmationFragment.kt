/*
 * Shows the fraud alert confirmation screen. It copies the "isValid" argument into the view model
 * and then applies view-binding actions to the layout.
 */
package app.notification

import android.os.Bundle
import android.view.View
import app.dispatch3.MultiCaseLambda
import app.profile.MultiActionLambda
import com.renlavex.ui.dashboard.notification.FraudAlertConfirmationViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentFraudAlertConfirmationBinding
import app.binding.withViewBinding

class FraudAlertConfirmationFragment : BaseViewModelFragment<FraudAlertConfirmationViewModel, FragmentFraudAlertConfirmationBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle: Bundle? = arguments
        // With no arguments bundle this assigns null, and a bundle without "isValid" yields false.
        viewModel.confirmed = bundle?.getBoolean("isValid")

        // The locale-based binding action runs only when a "locale" string was passed.
        bundle?.getString("locale")?.let {
            withViewBinding(MultiActionLambda(this,10, it))
        }
        withViewBinding(MultiCaseLambda(18, this))
    }
}
