/*
 * Click listener for three AutoPay controls, chosen by kind. Kind 0 opens the terms screen with
 * the Autopay type. Kind 1 and any other kind show a help popup anchored to a radio button.
 */
package app.autopay

import app.autopay.AutoPayBindingAction as LambdaFactory
import android.content.Intent
import android.view.View
import app.keys.AppUtils
import com.bumptech.glide.d
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New

class AutoPayTermsAndHelpClickListener(val fragment: AutoPayFragment, val binding: FragmentAutoPayBinding, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val intent = Intent(fragment.context, TermsAndConditionsActivity_New::class.java)
                intent.putExtra("TNC_TYPE", "Autopay")
                // The checkbox is cleared before the terms screen opens, so it is unchecked at
                // launch whatever its earlier state. LambdaFactory kind 17 is passed along with
                // the context.
                binding.checkBox.isChecked = false
                d.registerForResult(
                    fragment.requireContext(), LambdaFactory(fragment, 17)
                ).launch(intent)
            }

            1 -> {
                val message = fragment.getString(R.string.you_can_make_as_many_payments)
                // Anchored to thirdRadioButton, with an empty list as the popup's last argument.
                AppUtils.showBoldTextPopup(message, binding.thirdRadioButton, emptyList<Any>())
            }

            else -> {
                val message = fragment.getString(R.string.you_can_change_the_date)
                // Anchored to seventhRadioButton, the radio whose checked state makes
                // ScheduleBindingLambda read the custom day.
                AppUtils.showBoldTextPopup(message, binding.seventhRadioButton, emptyList<Any>())
            }
        }


    }

}
