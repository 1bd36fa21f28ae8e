/*
 * The payment dashboard screen. onViewCreated starts a tracked request, clears the bill payment
 * id, initializes the view model, registers the CardDetailsSwitchMap observers and applies case 1
 * to set the payment views' visibility. onResume refreshes the payment details for the current
 * bill payment, and the payers as well unless one was already picked.
 */
package app.autopay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.dashboard.actions3.Injectable
import app.cards.ui.SwitchObserver as ViewBySelectionObserver
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import app.binding.withViewBinding

class PaymentDashboardFragment :
    BaseViewModelFragment<PaymentDashboardViewModel, FragmentPaymentBinding>(),
    Injectable {

    /**
     * The bill payment is requested before the supplied action runs.
     */
    override fun injectDependencies(actionFn: ()->Unit) {
        viewModel.loadBillPayment()
        actionFn()
    }

    override fun onResume() {
        super.onResume()
       withViewBinding(ConsentSettings.ON_RESUME)
        val billPaymentId: String? = sessionContext.billPaymentIdInContext.value
        // Nothing is reloaded until a non-empty bill payment id is in the session context.
        if (billPaymentId.isNullOrEmpty().not()) {
            viewModel.loadPaymentDetails()
            // Once a payer has been picked on the picker screen, the default-payer lookup is
            // skipped.
            if (payerSelected.not()) {
                // fetch to find default payer
                viewModel.loadPayers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startingRequest("PaymentDashboardFrag.onCreate")
        // The id is cleared before its observer is registered, so the first value case 11 sees is
        // empty and only closes the request started above.
        sessionContext.billPaymentIdInContext.value=""
        viewModel.initialize()
        viewModel.selectedPayer.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 9)))
        viewModel.hasRecurringSchedule.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 10)))
        // Case 11 reacts to each bill payment id. Case 12 reloads the bill payment whenever the
        // selected client changes.
        sessionContext.billPaymentIdInContext.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 11)))
        sessionContext.currentSelectedClient.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 12)))
        sessionContext.dashboardSelectedViewBy.observe(viewLifecycleOwner, ViewBySelectionObserver(this, 8))
        withViewBinding(CardDetailsSwitchMap(this, 1))
    }

   /**
    * The JvmField flag is shared by every instance. CardDetailsSwitchMap case 0 sets it to true.
    */
   companion object{
       @JvmField
       var payerSelected = false
   }
}
