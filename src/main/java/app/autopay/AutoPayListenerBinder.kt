/*
 * Wires the auto-pay binding's controls to their handlers once the binding is available through
 * withViewBinding. Each listener receives the fragment and an integer variant. The checked-change
 * listeners also receive the binding, and etAmount gets back-press, focus and editor-action
 * handling.
 */
package app.autopay

import com.evravex.renlavex.databinding.FragmentAutoPayBinding

/**
 * p1 must be a FragmentAutoPayBinding; any other value throws ClassCastException on the cast.
 */
class AutoPayListenerBinder(private val fragment: AutoPayFragment) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        (p1 as FragmentAutoPayBinding).apply binding@{
            // AutoPayClickListener variants 0 to 5 are split across here and customizeOrdoneBtn,
            // which is bound in AutoPayBindingAction code 18.
            payerNameTextView.setOnClickListener(AutoPayClickListener(fragment, 0))
            deactivatePaymentBtn.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 8))
            editPayerNicknameIcon.setOnClickListener(AutoPayClickListener(fragment, 3))
            editAutoPayCardLayout.setOnClickListener(AutoPayClickListener(fragment, 4))
            editAmountCardLayout.setOnClickListener(AutoPayClickListener(fragment, 1))
            ninthTextView.setOnClickListener(AutoPayClickListener(fragment, 2))
            setupAutoPay.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 0))
            frequencyToggleButton.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 1))
            scheduleToggleButton.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 2))
            dateToggleButton.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 3))
            // AutoPayCheckedListener is built with both argument orders, (fragment, binding, code)
            // and (binding, fragment, code); variants 4, 6 and 7 use the second order.
            amountToggleButton.setOnCheckedChangeListener(AutoPayCheckedListener(this, fragment, 4))
            customizeAmountRadioBtn.setOnCheckedChangeListener(AutoPayCheckedListener(fragment, this, 5))
            sameAsDueAmountRadioBtn.setOnCheckedChangeListener(AutoPayCheckedListener(this, fragment, 6))
            amountOptionButton.setOnCheckedChangeListener(AutoPayCheckedListener(this, fragment, 7))

            // The fragment itself is the back-press listener, and both the focus and editor-action
            // listeners use variant 0 with this binding.
            etAmount.apply {
                setOnBackPressListener(fragment)
                onFocusChangeListener = AmountFocusListener(this@binding, fragment, 0)
                setOnEditorActionListener(EditorActionListener(this@binding, 0, fragment))
            }
        }
    }
}
