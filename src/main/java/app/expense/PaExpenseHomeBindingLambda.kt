/*
 * Takes the home screen binding and wires its two buttons to PaExpenseHomeClickListener, with kind
 * 0 for the first button and kind 1 for the second.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.PaExpenseHomeFragment
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding

class PaExpenseHomeBindingLambda : kotlin.jvm.internal.Lambda<Unit>, Function1<Any?, Unit> {
    val fragment: PaExpenseHomeFragment

    constructor(bindingFragment: PaExpenseHomeFragment) : super(1) {
        this.fragment = bindingFragment
    }

    override fun invoke(it: Any?) {
        val binding: FragmentPaExpenseHomeBinding = it as FragmentPaExpenseHomeBinding
        // Each call creates new listeners, which replace any listener set earlier on these
        // buttons.
        binding.firstButton.setOnClickListener(PaExpenseHomeClickListener(fragment, 0))
        binding.secondButton.setOnClickListener(PaExpenseHomeClickListener(fragment, 1))
    }
}
