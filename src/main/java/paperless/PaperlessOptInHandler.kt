/*
 * Carries many small actions of PaperLessOptInActivity in one Function1, chosen by $type. Most
 * branches receive the screen's view binding through withViewBinding, while others take an
 * ActivityResult, a Pair, a Boolean or a ByteArray, so callers must pass the type that the branch
 * casts to. Type 2 lays out the screen and type 8 wires its listeners to PaperlessClickListener.
 * Branches 10 and 11 keep the two radios exclusive, and type 12 and above decides what submit does
 * when no account is loaded.
 */
package paperless

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import app.annotations.SwitchLambda
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.callbacks2.SwitchCheckedListener
import app.dashboard.handlers.ClickDispatcher2
import app.expense.BindingLambda
import app.phone.PolicyFeature
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import app.binding.withViewBinding

class PaperlessOptInHandler(
    private val `$capturedActivity`: PaperLessOptInActivity,
    private val `$type`: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (`$type`) {
            0 -> {
                val result = p0 as ActivityResult
                // Enables the pay checkbox before storing the returned "domainToSend" extra; a
                // result without data stores null.
                `$capturedActivity`.withViewBinding(PaperlessViewUpdater.ENABLE_PAY)
                val data = result.data
                `$capturedActivity`.text = data?.getStringExtra("domainToSend")
            }
            1 -> {
                val pair = p0 as Pair<*, *>
                `$capturedActivity`.withViewBinding(VisibilitySetter(pair, 22))
            }
            2 -> {
                val binding = p0 as ActivityPaperLessOptInBinding
                val topBar = binding.topBar
                val titleString = `$capturedActivity`.getString(R.string.paperless_setting_headerTitle)
                `$capturedActivity`.setUpToolbar(
                    topBar, titleString,
                    SwitchLambda(19, `$capturedActivity`)
                )
                // With the ESTATEMENTS_TNC policy the screen shows account-level terms and a
                // coloured terms link. Without it, the screen shows the two radio choices and the
                // submit label instead.
                if (`$capturedActivity`.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ESTATEMENTS_TNC)) {
                    binding.pdfview.visibility = View.GONE
                    binding.tvInfoAccountLevel.visibility = View.VISIBLE


                    val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
                    val tncList: Array<String> =
                        `$capturedActivity`.resources.getStringArray(R.array.statement_account_level_tnc)
                    val firstText: String =
                        "\n" + `$capturedActivity`
                            .getString(R.string.paperless_setting_eStatement_tnc_registration_text) + "\n"
                    // firstText already ends in a newline, so this extra one leaves a blank line
                    // between the heading and the terms lines.
                    spannableStringBuilder.append(firstText + "\n")

                    // Each line gets a fresh span from createIndentSpan, because setting the same
                    // span object again would move it rather than copy it. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    for (str1 in tncList) {
                        spannableStringBuilder.append(
                            str1 + "\n",
                            `$capturedActivity`.createIndentSpan(),
                            33
                        )
                    }
                    // The bold range counts from the start of the whole builder, heading included.
                    // Editing the heading or any terms string therefore shifts which characters
                    // turn bold, and setSpan needs the builder to hold at least 224 characters.
                    spannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        214,
                        224,
                        33
                    )
                    // TermsTextUpdater type 1 puts the built text into tvInfoAccountLevel.
                    `$capturedActivity`.withViewBinding(
                        TermsTextUpdater(
                            spannableStringBuilder,
                            1
                        )
                    )
                    binding.termsConditionText.getText()
                    // The leading space separates the link from the existing terms text, and the
                    // colour span covers the whole string, space included.
                    val sp = SpannableString(" " + "Paperless Terms and Conditions")
                    val salmonPink: Int = `$capturedActivity`.getColor(R.color.primaryMagenta)
                    sp.setSpan(
                        ForegroundColorSpan(salmonPink),
                        0,
                        sp.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // append keeps the current text and adds the coloured link after it.
                    binding.termsConditionText.append(sp)
                    DateViewHelpers.setClickable(binding.termsConditionText, true)
                    binding.termsConditionText.setOnClickListener(ClickDispatcher2(`$capturedActivity`, 18, binding))
                    DateViewHelpers.enableLinks(binding.termsConditionText)


                } else {
                    binding.pdfview.visibility = View.GONE
                    binding.tvInfoAccountLevel.visibility = View.GONE
                    binding.btnSubmit.text = `$capturedActivity`.getString(R.string.pay_driver_submit)
                    binding.rbGopaperless.visibility = View.VISIBLE
                    binding.rbSetlater.visibility = View.VISIBLE
                    PaperLessOptInActivity.buildTermsText(`$capturedActivity`)
                }
            }
            3 -> {
                val b = p0 as Boolean
                // Only false hides the PDF and rebuilds the terms; true does nothing here.
                if (!b) {
                    `$capturedActivity`.withViewBinding(PaperlessViewUpdater.HIDE_PDF)
                    PaperLessOptInActivity.buildTermsText(`$capturedActivity`)
                }
            }
            4 -> {
                val z = p0 as Boolean
                // Only true is stored, so a false value never clears an earlier isCcaPa.
                if (z) {
                    `$capturedActivity`.isCcaPa = z
                    PaperLessOptInActivity.buildTermsText(`$capturedActivity`)
                }
            }
            5 -> {
                val binding = p0 as ActivityPaperLessOptInBinding
                // Sends the go-paperless radio's current state, so the company setting follows the
                // user's choice.
                `$capturedActivity`.viewModel
                    .updateCompanyPaperless(binding.rbGopaperless.isChecked)
            }
            6 -> {
                val capturedActivity = `$capturedActivity`
                // Ignores its argument and reruns branch 5 against the view binding.
                capturedActivity.withViewBinding(PaperlessOptInHandler(capturedActivity, 5))
            }
            7 -> {
                val bArr = p0 as ByteArray
                `$capturedActivity`.withViewBinding(BindingLambda(bArr, 22, `$capturedActivity`))
            }
            8 -> {
                val binding = p0 as ActivityPaperLessOptInBinding
                binding.btnSubmit.setOnClickListener(PaperlessClickListener(`$capturedActivity`, 0))
                binding.rbGopaperless.setOnClickListener(PaperlessClickListener(`$capturedActivity`, 1))
                binding.rbSetlater.setOnClickListener(PaperlessClickListener(`$capturedActivity`, 2))
                binding.cbPay.setOnCheckedChangeListener(SwitchCheckedListener(7, `$capturedActivity`))
            }
            9 -> {
                // Null and false are ignored. Setting value changes the loading flag at once,
                // which requires the main thread.
                val it2 = p0 as Boolean?
                if (it2 != null && it2) {
                    `$capturedActivity`.viewModel
                        .isLoading.value = true
                }
            }
            10 -> {
                val binding2 = p0 as ActivityPaperLessOptInBinding
                // Unchecks go-paperless when set-later is chosen; postValue delivers the loading
                // flag later on the main thread.
                if (binding2.rbSetlater.isChecked) {
                    binding2.rbGopaperless.isChecked = false
                    `$capturedActivity`.viewModel
                        .isLoading.postValue(true)
                }
            }
            11 -> {
                val binding3 = p0 as ActivityPaperLessOptInBinding
                // Mirror of branch 10 for the go-paperless radio.
                if (binding3.rbGopaperless.isChecked) {
                    binding3.rbSetlater.setChecked(false)
                    `$capturedActivity`.viewModel
                        .isLoading.postValue(true)
                }
            }
            else -> {
                val binding4 = p0 as ActivityPaperLessOptInBinding
                // Submit without an account has three outcomes. If go-paperless is checked, the
                // company setting is turned on. Otherwise the setup flow continues to
                // isFirstLogin, and if that does not apply, the screen returns -1
                // (Activity.RESULT_OK) with its own intent and finishes.
                if (binding4.rbGopaperless.isChecked) {
                    `$capturedActivity`.viewModel.updateCompanyPaperless(true)
                } else if (`$capturedActivity`.viewModel.isFromSetupFlow) {
                    `$capturedActivity`.isFirstLogin()
                } else {
                    `$capturedActivity`.setResult(-1, `$capturedActivity`.intent)
                    `$capturedActivity`.finish()
                }
            }
        }
    }
}
