package ui.payment.schedule

import android.os.Bundle
import android.view.View
import app.autopay.ViewBindingAction
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.databinding.FragmentScheduledPaymentBinding
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryAdapter

/**
 * The paid tab of the payment history (PagerStateAdapter 5, page 1): the settled payments, loaded
 * from the first page; ViewBindingAction 4 shows the list or its empty state.
 */
class ScheduleFragment : BaseViewModelFragment<PaidPaymentViewModel, FragmentScheduledPaymentBinding>() {

    val pastPaymentAdapter by lazy { PaymentHistoryAdapter(sessionContext) {} }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.historyData.observe(viewLifecycleOwner) { pages ->
            @Suppress("UNCHECKED_CAST")
            val payments = (pages?.second as List<PaymentHistoryModel>?).orEmpty()
            pastPaymentAdapter.items = payments
            pastPaymentAdapter.notifyDataSetChanged()
            withViewBinding(ViewBindingAction(payments, 4, this))
        }
        viewModel.loadHistory(-1)
    }
}
