package app.addpayer

import android.view.View
import app.dashboard.callbacks.DispatchLambda
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import kotlin.jvm.internal.Ref

/**
 * The add-payer form's buttons. Mode 0 (edit, beside the last four digits): the account number
 * fields open for a new number. Mode 1 (submit): every field is checked (DispatchLambda 8 sets each
 * failing field's error); the add request itself is not in the app.
 */
class AddPayerClickListener(
    val binding: ActivityAddPayerBinding,
    val activity: AddPayerActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            binding.llBankAccountEdit.visibility = View.GONE
            binding.llBankAccount.visibility = View.VISIBLE
        } else {
            val isValid = Ref.BooleanRef().apply { element = true }
            DispatchLambda(activity, binding.etBankAccount.text?.toString(), binding.etConfirmBank.text?.toString(), isValid, 8).invoke(binding)
        }
    }
}
