/*
 * Handles clicks on the make-payment screen, with flag picking the action: 0 submits the payment,
 * 1 opens a bottom sheet, and any other value opens the payment terms screen. On submit it stores
 * the typed amount on the fragment and lets ActionHandler veto the payment through a shared
 * boolean. It then either cancels the payment held in paymentHistory or calls makePayment. Results
 * come back to the fragment through MakePaymentFragmentAction.
 */
package app.autopay

import parsing.AmountParser
import android.content.Intent
import android.view.View
import app.dashboard.handlers.ActionHandler
import app.fido2.JsonResponseCallback
import app.errors.RequestManager
import app.network2.JsonRequest2
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import app.keys.AppUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import payments.accounts.ErrorResponseCallback
import app.binding.withViewBinding

class MakePaymentActionListener(private val fragment: MakePaymentFragment,
                                private val binding: FragmentMakePaymentBinding, private val flag: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                if (binding.rbOtherAmount.isChecked) {
                    // Only a typed other amount is read here. The currency symbol is stripped
                    // first so the parser sees only the number: the symbol followed by 12.50
                    // becomes 12.50, and the parsed value is stored back as text.
                    fragment.amount = (AmountParser.parseAmount(binding.etAmount.text.toString().replace(fragment.getString(R.string.currencySymbol), ""))).toString()
                }
                // A BooleanRef is a mutable holder, so the handler below can change a value that
                // this method then reads; a plain local Boolean could not be written by the
                // callee. It starts true, so the payment goes on unless the handler clears it.
                val goAheadWithPayment = Ref.BooleanRef()
                goAheadWithPayment.element = true
                fragment.withViewBinding(ActionHandler(goAheadWithPayment, 29, fragment)) // the handler clears the flag when the payment can't go ahead
                if (goAheadWithPayment.element) {
                    val model = fragment.paymentHistory
                    if (model != null) {

                        // The startingRequest label is set only when a confirmation number exists,
                        // but the cancel request below is sent whenever a history entry exists.
                        if (model.confirmationNumber?.isNotEmpty() == true) {
                            fragment.startingRequest("MakePayment.cancelPayment")
                        }
                        // cancel the existing payment of the bill payment in context
                        // A null bill payment id in context becomes the string "null" in the URL.
                        val billPaymentId = fragment.sessionContext.billPaymentIdInContext.value.toString()
                        val confirmationNumber = model.confirmationNumber ?: ""
                        // The same action object backs both the response and error wrappers, so
                        // either outcome returns to the fragment through it.
                        val callback = MakePaymentFragmentAction(fragment, 14)
                        val url = fragment.sfUtils.cancelOrDeleteRecurPaymentUrl(billPaymentId, confirmationNumber)
                        val responseCallback = JsonResponseCallback(11, callback)
                        val errorCallback = ErrorResponseCallback(9, callback)
                        val apiService = fragment.networkService
                        val request = JsonRequest2(2, url, null as JSONObject?, responseCallback, errorCallback)
                        RequestManager.enqueue(apiService.requestQueue, request)
                    } else {
                        fragment.makePayment()
                    }
                }

            }

            1 -> {
                AppUtils.showBottomSheet(fragment.requireContext(), MakePaymentFragmentAction(fragment, 3),
                    ActionHandler(binding, 27, fragment))
            }

            else -> {
                val intent = Intent(fragment.getContext(), TermsAndConditionsActivity_New::class.java)
                intent.putExtra("TNC_TYPE", "Payment")
                // If cbPay was checked, setting it false here notifies its checked-change listener
                // before the terms screen opens.
                binding.cbPay.isChecked = false
                com.bumptech.glide.d.registerForResult(fragment.requireContext(), MakePaymentFragmentAction(fragment, 16)).launch(intent)
            }
        }
    }

    /**
     * Secondary constructor that takes the binding first and fixes flag at 0, the submit path.
     */
    constructor(binding: FragmentMakePaymentBinding, fragment: MakePaymentFragment) : this(fragment, binding, 0)
}
