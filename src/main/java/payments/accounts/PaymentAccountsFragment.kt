/*
 * Payment accounts screen. When its view is created it starts loading payers and runs a binding
 * action. It then attaches three observers, each bound to viewLifecycleOwner, so they stop when
 * the view is destroyed.
 */
package payments.accounts

import payments.accounts.PaymentAccountsFragmentAction as PaymentAccountsAction
import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentPaymentAccountsBinding
import app.dashboard.callbacks.CreditLimitEvents as GlobalEvents
import app.dashboard.handlers.FunctionObserver
import providers.InstanceProvider

class PaymentAccountsFragment : BaseViewModelFragment<PaymentAccountViewModel, FragmentPaymentAccountsBinding>() {

  /**
   * Defaults to the shared no-op, so it can be invoked before anything assigns it.
   */
  var onCloseAction : () -> Any? = EmptyAction
  val lazyViewModel = lazy(InstanceProvider(12, this))
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // Loading starts before the payers observer is attached. Reading lazyViewModel.value below
    // creates the adapter on first access and casts it to PaymentAccountsAdapter.
    viewModel.loadPayers()
    withViewBinding(PaymentAccountsAction(this, 2))

    GlobalEvents.accountChanged
      .observe(viewLifecycleOwner, FunctionObserver(19, PaymentAccountsAction(this, 3)))

        (lazyViewModel.value as PaymentAccountsAdapter).selectionLiveData
      .observe(viewLifecycleOwner, FunctionObserver(19, PaymentAccountsAction(this, 4)))

        viewModel.payers
      .observe(viewLifecycleOwner, FunctionObserver(19, PaymentAccountsAction(this, 5)))

  }
}
