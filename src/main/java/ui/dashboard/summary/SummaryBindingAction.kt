/*
 * Ready-made view changes for a FragmentSummaryBinding. Each constant is itself a function taking
 * the binding, so SummaryFragment can pass a constant straight to withViewBinding instead of
 * writing a lambda.
 */
package ui.dashboard.summary

import android.view.View
import com.evravex.renlavex.databinding.FragmentSummaryBinding

internal enum class SummaryBindingAction : Function1<FragmentSummaryBinding, Unit> {
    SHOW_FIRST_HIGHLIGHT {
        override fun invoke(binding: FragmentSummaryBinding) {
            binding.highlight.topContainer.visibility = View.VISIBLE
            binding.highlight.bottomContainer.visibility = View.GONE
        }
    },
    SHOW_SECOND_HIGHLIGHT {
        override fun invoke(binding: FragmentSummaryBinding) {
            // Unlike SHOW_FIRST_HIGHLIGHT, this also hides the payment launcher that onViewCreated
            // may have made visible.
            binding.paymentInfo.visibility = View.GONE
            binding.highlight.topContainer.visibility = View.GONE
            binding.highlight.bottomContainer.visibility = View.VISIBLE
        }
    },
    REQUEST_LAYOUT {
        override fun invoke(binding: FragmentSummaryBinding) {
            binding.root.requestLayout()
        }
    }
}
