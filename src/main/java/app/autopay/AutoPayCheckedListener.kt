/*
 * Reacts to toggles on the autopay screen, with index choosing the branch, and most branches act
 * only when the button becomes checked. Branches 2 to 5 keep four amount options exclusive by
 * hand. Each one stores a minimumDueType string in AutoPayViewModel, checks its own button,
 * unchecks the other three and decides whether spendlabsEditText can be edited. Branches 6 and 7
 * pair firstRadioButton with eighthRadioButton and clear the account fields when the type saved on
 * the first recurring schedule differs. The last branch posts an autopay consent, and unchecking
 * it disables two buttons.
 */
package app.autopay

import app.autopay.AutoPayPayersListener as AutoPayViewModelCallback
import app.autopay.AutoPayScheduleListener as AutoPayViewModelErrorCallback
import android.view.View
import android.widget.CompoundButton
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import app.dashboard.actions2.ActionLambda as PaymentConfigAction
import org.json.JSONObject
import widgets.RadioButtonUtils
import app.binding.withViewBinding

class AutoPayCheckedListener(val owner: AutoPayFragment, val binding: FragmentAutoPayBinding, val index: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * The secondary constructor takes binding before owner and forwards them in the primary order,
     * so callers can pass either order.
     */
    constructor(binding: FragmentAutoPayBinding, owner: AutoPayFragment, index: Int) : this(owner, binding, index)

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> {
                if (isChecked) {
                    // Runs AutoPayBindingAction tagged 0 first, then reads the date shown in
                    // twentiethTextView and parses it with the fragment's context.
                    owner.withViewBinding(AutoPayBindingAction(owner, 0))

                    val lastPaymentDate =
                        binding.twentiethTextView.text.toString()
                    app.util.DateViewHelpers.parseFieldDate(
                        owner.requireContext(),
                        lastPaymentDate
                    )

                }
            }

            1 -> {
                if (isChecked) {
                    // This AutoPaySubmitHandler is built as (true, owner), a different argument
                    // shape from the (owner, false, n) form used elsewhere.
                    owner.withViewBinding(AutoPaySubmitHandler(true, owner))
                    val paymentConfig = owner.sessionContext.paymentConfigurationMeta?.paymentConfig
                    // The payment config action tagged 25 runs only when the session holds a
                    // config; a null config skips it.
                    if (paymentConfig != null) {
                        owner.withViewBinding(PaymentConfigAction(25, paymentConfig))
                    }
                    // Enables the ninthTextView option and stores its displayed text as the view
                    // model's paymentMethod.
                    binding.ninthTextView.let {
                        it.isEnabled = true
                        it.isClickable = true
                        it.setBackgroundResource(R.drawable.bg_option_enabled)
                        val autoPayViewModel = owner.viewModel as AutoPayViewModel
                        autoPayViewModel.paymentMethod = it.text.toString()
                    }

                    binding.nineteenthTextView.visibility = View.GONE
                }
            }

            2 -> {
                if (isChecked) {
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel

                    // The four amount choices are told apart downstream only by this string:
                    // Minimum_Due, Last_Statement_Balance, Fixed_Amount or Current_Balance.
                    autoPayViewModel.minimumDueType = "Minimum_Due"

                    binding.fifthRadioButton.isChecked = true
                    // Unchecks the other three amount buttons so only fifthRadioButton stays
                    // selected.
                    RadioButtonUtils.uncheckRadioButtons(
                        binding.fourthRadioButton,
                        binding.sixthRadioButton,
                        binding.secondRadioButton
                    )

                    // A typed fixed amount is dropped, and the field is disabled, because this
                    // option does not use a typed value.
                    binding.spendlabsEditText.text?.clear()

                    binding.spendlabsEditText.let {
                        it.isEnabled = false
                        it.setBackgroundResource(R.drawable.rounded_edit_text_disabled)
                    }
                    // If sixthRadioButton, the fixed-amount option, still reads as checked, the
                    // submit handler tagged 2 runs; otherwise eleventhTextView is emptied and
                    // hidden.
                    if (binding.sixthRadioButton.isChecked) {
                        owner.withViewBinding(AutoPaySubmitHandler(owner, false, 2))
                    } else {
                        binding.eleventhTextView.let {
                            it.text = null
                            it.visibility = View.GONE
                        }
                    }
                    // toString on a null LiveData value yields the text "null", so paymentAmount
                    // becomes "null" rather than staying empty.
                    owner.paymentAmount = autoPayViewModel.errorLive.value.toString()

                        binding.fifthRadioButton.setTextColor(owner.requireContext().getColor(R.color.black))

                    binding.seventeenthTextView.setTextColor(
                        owner.requireContext().getColor(R.color.black))
                }
            }

            3 -> {
                if (isChecked) {
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel
                    autoPayViewModel.minimumDueType = "Last_Statement_Balance"

                    binding.fourthRadioButton.isChecked = true
                    RadioButtonUtils.uncheckRadioButtons(
                        binding.fifthRadioButton,
                        binding.sixthRadioButton,
                        binding.secondRadioButton
                    )

                    binding.spendlabsEditText.text?.clear()

                    binding.spendlabsEditText.let {
                        it.isEnabled = false
                        it.setBackgroundResource(R.drawable.rounded_edit_text_disabled)
                    }
                    if (binding.sixthRadioButton.isChecked) {
                        owner.withViewBinding(AutoPaySubmitHandler(owner, false, 2))
                    } else {
                        binding.eleventhTextView.let {
                            it.text = null
                            it.visibility = View.GONE
                        }
                    }
                    // The same conversion applies here: a null scheduleStartDateLive value gives
                    // paymentAmount the text "null".
                    owner.paymentAmount = autoPayViewModel.scheduleStartDateLive.value.toString()
                }
            }

            4 -> {
                if (isChecked) {
                    binding.sixthRadioButton.isChecked = true
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel
                    autoPayViewModel.minimumDueType = "Fixed_Amount"
                    // Fixed_Amount is the only choice that enables the amount field; the
                    // fragment's title is prefilled only when non-empty, otherwise the current
                    // text stays.
                    binding.spendlabsEditText.let {
                        it.isEnabled = true
                        if (owner.title.isNotEmpty()) {
                            binding.spendlabsEditText.setText(owner.title)
                        }
                        it.setBackgroundResource(R.drawable.rounded_edit_text_enabled)
                    }

                    // Unlike branches 2, 3 and 5, nothing is cleared or hidden here and
                    // paymentAmount is left unchanged.
                    RadioButtonUtils.uncheckRadioButtons(
                        binding.fourthRadioButton,
                        binding.fifthRadioButton,
                        binding.secondRadioButton
                    )
                }
            }

            5 -> {
                if (isChecked) {
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel
                    autoPayViewModel.minimumDueType = "Current_Balance"

                    binding.secondRadioButton.isChecked = true
                    RadioButtonUtils.uncheckRadioButtons(
                        binding.sixthRadioButton,
                        binding.fourthRadioButton,
                        binding.fifthRadioButton
                    )

                    binding.spendlabsEditText.text?.clear()

                    binding.spendlabsEditText.let {
                        it.isEnabled = false
                        it.setBackgroundResource(R.drawable.rounded_edit_text_disabled)
                    }
                    if (binding.sixthRadioButton.isChecked) {
                        owner.withViewBinding(AutoPaySubmitHandler(owner, false, 2))
                    } else {
                        binding.eleventhTextView.let {
                            it.text = null
                            it.visibility = View.GONE
                        }
                    }
                    // paymentAmount comes from scheduleEndDateLive, with the same "null" text when
                    // the value is null.
                    owner.paymentAmount = autoPayViewModel.scheduleEndDateLive.value.toString()
                        // Turns secondRadioButton and eighthTextView black and turns
                        // fifthRadioButton and seventeenthTextView gray.
                        binding.secondRadioButton.setTextColor(owner.requireContext().getColor(R.color.black))

                    binding.eighthTextView.setTextColor(
                        owner.requireContext().getColor(R.color.black)
                    )
                        binding.fifthRadioButton.setTextColor(owner.requireContext().getColor(R.color.gray_text))

                    binding.seventeenthTextView.setTextColor(
                        owner.requireContext().getColor(R.color.gray_text)
                    )
                }
            }

            6 -> {
                if (isChecked) {

                    // firstRadioButton and eighthRadioButton are kept mutually exclusive by
                    // setting both explicitly.
                    binding.firstRadioButton.isChecked = true
                    binding.eighthRadioButton.isChecked = false

                    val autoPayViewModel = owner.viewModel as AutoPayViewModel

                    // getOrNull(0) yields null on an empty schedule list, so the comparison is
                    // false and nothing is cleared. Both "Saving" and "Savings" count as a savings
                    // account.
                    if ((autoPayViewModel.recurringSchedules.getOrNull(0))?.
                        embeddedPaymentSource?.typeOfAccount == "Saving" || (autoPayViewModel.recurringSchedules.getOrNull(0))?.embeddedPaymentSource?.typeOfAccount == "Savings"){


                        // Empties the three account fields and sets accountFieldsCleared on the
                        // fragment.
                        binding.thirdEditText.setText("")
                        binding.secondEditText.setText("")
                        binding.firstEditText.setText("")

                        owner.accountFieldsCleared = true

                    }
                }
            }

            7 -> {
                if (isChecked) {
                    binding.eighthRadioButton.isChecked = true
                    binding.firstRadioButton.isChecked = false
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel

                    // Only the exact text "Checking" triggers the clear here.
                    if ((autoPayViewModel.recurringSchedules.getOrNull(0))?.
                        embeddedPaymentSource?.typeOfAccount == "Checking"){

                        binding.thirdEditText.setText("")

                        binding.secondEditText.setText("")

                        binding.firstEditText.setText("")

                        owner.accountFieldsCleared = true
                    }

                }
            }

            else -> {
                if (isChecked) {
                    // Records the autopay consent for the current domain
                    val autoPayViewModel = owner.viewModel as AutoPayViewModel
                    // A null statusText sends an empty domain instead of failing.
                    val domainName = owner.statusText ?: ""
                    val url = autoPayViewModel.apiClient.consentUrl()
                    BindingViewModel.logCall("TocVM.acceptConsent")
                    // Body: the logged-in user id, type "Autopay" and the domain.
                    val body = JSONObject().apply {
                        put("userId", autoPayViewModel.loggedInUserId)
                        put("type", "Autopay")
                        put("domain", domainName)
                    }
                    // On success the response goes to AutoPayPayersListener tagged 2 and on
                    // failure to AutoPayScheduleListener tagged 3, both imported under aliases.
                    autoPayViewModel.networkClient.post(
                        url,
                        body,
                        AutoPayViewModelCallback(autoPayViewModel, 2),
                        AutoPayViewModelErrorCallback(autoPayViewModel, 3)
                    )
                } else {
                    if (!isChecked) {
                        // Unchecking consent disables thirdButton and firstButton.
                        binding.thirdButton.isEnabled = false
                        binding.firstButton.isEnabled = false
                    }
                }
            }
        }
    }
}

/** The JSON POST in the form the consent acceptance sends it. */
@Suppress("UNCHECKED_CAST")
private fun app.data.ApiService.post(
    url: String,
    body: JSONObject,
    onSuccess: com.android.volley.Response.Listener<*>,
    onError: com.android.volley.Response.ErrorListener
) = sendPost(url, body, onSuccess as com.android.volley.Response.Listener<Any>, onError)
