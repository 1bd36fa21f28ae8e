/*
 * Builds the pending-action call that submits the entered credit limit, passing a popup string,
 * the title held in the shared Ref, the box text and the account to the fragment's pendingAction.
 * Mode 0 passes true and mode 1 or any other value passes false. The argument must be the
 * credit-limit binding and the view model's account must be set, otherwise the cast or the !!
 * throws.
 */
package app.creditlimit.update

import amount.toPence
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding
import kotlin.jvm.internal.Ref

/**
 * holder is read only when invoke runs, so its element must already be filled in by then.
 */
class SubmitCreditUpdateLambda(
    private val fragment: CreditLimitUpdateFragment, private val holder: Ref.ObjectRef<String>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val it = p1 as FragmentUpdateCreditLimitBinding
                //store the entered credit limit on the account when the limit is not editable
                if (!fragment.isEditable) {
                    // The text is converted with toPence and widened to Double before it is
                    // written onto the account, so the account holds the entered amount before
                    // pendingAction runs.
                    fragment.viewModel.account?.creditLimit = it.updateCreditBox.text.toPence().toDouble()
                }
                fragment.pendingAction(fragment.getString(R.string.popup_card_code_information), holder.element, it.updateCreditBox.text.toString(),
                    fragment.viewModel.account!!, true)

            }
            else -> {
                val it = p1 as FragmentUpdateCreditLimitBinding
                fragment.pendingAction(fragment.getString(R.string.popup_card_code_information), holder.element, it.updateCreditBox.text.toString(),
                    fragment.viewModel.account!!, false)
            }
        }
    }
}
