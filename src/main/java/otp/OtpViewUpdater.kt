/*
 * Applies updates to the OTP screen's views, with the action chosen by the kind fixed at
 * construction. Several kinds work by passing an OtpViewUpdater or another helper to
 * activity.withViewBinding: kind 4 hands over kind 3, kind 7 hands over kind 6, and kind 1 hands
 * over kind 8 after its top-bar setup. The kinds that take a view argument cast it to
 * ActivityOtpAuthenticationBinding. Kind 9 instead takes the ActivityResult of the SMS consent
 * screen.
 */
package otp

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import app.binding.BooleanBindingAction
import app.creditlimit.edit.VisibilitySetter
import app.creditlimit.update.EmptyTextAccessibilityDelegate
import app.dashboard.actions2.ConfigurableLambda
import app.dashboard.handlers.ClickDispatcher2
import app.text.StringUtils
import cardprofile.ExpenseScreenLambda as ExpenseActionLambda
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity

class OtpViewUpdater(
    private val activity: OtpAuthenticationActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Pair and passes it on unchanged with selector 18.
                val pair = p as Pair<*, *>
                activity.withViewBinding(VisibilitySetter(pair, 18))
            }

            1 -> {
                val binding = p as ActivityOtpAuthenticationBinding
                with(binding.topBar) {
                    card.visibility = View.GONE
                    rightIcon.visibility = View.GONE
                    divider.visibility = View.VISIBLE
                    binding.btnSubmit.setOnClickListener(ClickDispatcher2(activity, 7, binding))
                    // The accessibility setup in kind 8 is queued only from this branch, so
                    // skipping kind 1 leaves those labels unset.
                    activity.withViewBinding(OtpViewUpdater(activity, 8))
                }
            }

            // A null Boolean passes the nullable cast, and only an argument of another type
            // throws.
            2 -> activity.withViewBinding(BooleanBindingAction(p as Boolean?, 10))

            3 -> {
                val binding = p as ActivityOtpAuthenticationBinding
                // Kinds 3 and 6 only apply error colors. No kind in this class restores the normal
                // ones.
                binding.errormessage.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.error_view_bg_color))
            }

            4 -> activity.withViewBinding(OtpViewUpdater(activity, 3))

            // A non-String argument, including null, throws at the cast.
            5 -> activity.withViewBinding(ExpenseActionLambda(p as String, 1, activity))

            6 -> {
                val binding = p as ActivityOtpAuthenticationBinding
                binding.etOtpcode.setBackgroundResource(R.drawable.background_edit_error)
                binding.tvInfoMsg2.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.error_view_text_color))
            }

            7 -> activity.withViewBinding(OtpViewUpdater(activity, 6))

            8 -> {
                val binding = p as ActivityOtpAuthenticationBinding
                binding.topBar.arrowIcon.contentDescription =
                    activity.getString(R.string.lbl_title_talk_back, activity.getString(R.string.lbl_c2id_back_button))
                binding.etOtpcode.accessibilityDelegate = EmptyTextAccessibilityDelegate(3)
            }

            9 -> {
                val activityResult = p as ActivityResult
                // Results other than RESULT_OK are ignored, so no code is filled in.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes "", which gives an empty digit string that is still
                    // passed on.
                    val message = activityResult.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: ""
                    // This keeps only the longest run of digits in the message (the first of equal
                    // ones). For example, "Code 4821, valid 10 min" gives "4821".
                    val digitsOnly = Regex("\\d+").findAll(message).maxByOrNull { it.value.length }?.value ?: ""
                    activity.withViewBinding(ConfigurableLambda(digitsOnly, 21))
                }
            }

            else -> {
                // Any kind from 10 upward lands here and sets the header title in sentence case.
                val binding = p as ActivityOtpAuthenticationBinding
                binding.topBar.titleText.setText(StringUtils.toSentenceCase(activity.getString(R.string.lbl_otp_header)))
            }
        }
    }
}
