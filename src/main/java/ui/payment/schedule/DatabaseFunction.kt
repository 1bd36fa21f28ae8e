package ui.payment.schedule

import app.dashboard.actions.TabLayoutMediator
import app.renlavex.ui.PagerStateAdapter
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentPaymentHistoryBinding
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryFragment

/**
 * The payment history screen's setups. Kind 0: its entry on the dashboard's back stack, titled
 * with the screen's name. Any other kind: its pages (PagerStateAdapter 5) under one tab per status
 * label.
 */
class DatabaseFunction(private val fragment: PaymentHistoryFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            (p1 as BackAction_Dashboard).setTitle(fragment.getString(R.string.payment_history))
        } else {
            val binding = p1 as FragmentPaymentHistoryBinding
            binding.viewPager.adapter = PagerStateAdapter(fragment, 5)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = fragment.statusLabels[position]
            }.attach()
        }
        return Unit
    }
}
