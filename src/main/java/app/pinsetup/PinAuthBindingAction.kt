/*
 * Drives the passcode screen of PinAuthenticationActivity, with mode choosing one job to run
 * against its ActivityPinAuthenticationBinding: wiring click listeners, preparing the screen for
 * the current UafOperation, validating and submitting a passcode, styling the top bar, setting
 * accessibility, or toggling the info panel. Clicks come back in through PinAuthClickListener,
 * which builds new instances in mode 2 or 7 and passes them to activity.withViewBinding.
 * Submission starts a tagged request on the activity and hands the network method a
 * PinAuthResponseHandler whose mode matches that call. State such as the operation, error message
 * and panel flag lives on PinAuthScreenViewModel.
 */
package app.pinsetup

import app.accessibility.InputAccessibilityDelegate
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.callbacks.Utils
import app.expense.BindingLambda
import app.phone.PolicyFeature
import app.ui.ViewToggler
import com.evravex.renlavex.R
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import kotlin.jvm.internal.Lambda
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

class PinAuthBindingAction(private val activity: PinAuthenticationActivity, private val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when(mode) {
            // Mode 0 wires the three click targets. Confirm submits through mode 2, while the
            // passcode info row and the close label both lead to the panel toggle in the final
            // branch.
            0 -> {
                val viewBinding = (p1 as ActivityPinAuthenticationBinding)
                viewBinding.btnPinConfirm.setOnClickListener(PinAuthClickListener(activity, 0))
                viewBinding.llPasscodeInfo.setOnClickListener(PinAuthClickListener(activity, 1))
                viewBinding.tvClose.setOnClickListener(PinAuthClickListener(activity, 2))
            }

            1 -> {
                val viewBinding = (p1 as ActivityPinAuthenticationBinding)
                // Login and TxnAuthentication switch the screen into authentication mode with a
                // sign-in heading. Every other operation, Registration included, fills the
                // description instead.
                when((activity.viewModel as PinAuthScreenViewModel).uafOperation) {
                    UafOperation.Login, UafOperation.TxnAuthentication -> {
                        (activity.viewModel as PinAuthScreenViewModel).isAuthenticationMode.value = true
                        viewBinding.tvHeading.text = activity.getString(R.string.sign_in_to_app, activity.getString(R.string.app_name))
                    }
                    else -> {
                        var mfaOptMessage = when {
                            // When the MFA_OPT_IN_OUT policy is unavailable, the MFA part of the
                            // description is an empty string.
                            activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.MFA_OPT_IN_OUT) -> activity.getString(R.string.passcode_mfa_message)
                            else -> ""
                        }
                        (activity.viewModel as PinAuthScreenViewModel).description.value = activity.getString(R.string.passcode_description, activity.getString(R.string.app_name), mfaOptMessage)
                    }
                }
                viewBinding.etNewpc.requestFocus()
                // Focus moves to the new-passcode field before the keyboard is forced open, so
                // typing starts there. A null InputMethodManager skips the toggle.
                val imm = viewBinding.etNewpc.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }

            2 -> {
                val viewBinding = (p1 as ActivityPinAuthenticationBinding)
                Utils.hideKeyboard(viewBinding.etNewpc)
                when((activity.viewModel as PinAuthScreenViewModel).uafOperation) {
                    // Registration runs the full local validation before any request. Every other
                    // operation only requires a non-empty passcode.
                    UafOperation.Registration -> {
                        //Client-side validations START
                        Utils.hideKeyboard(viewBinding.etNewpc)
                        // Each result here is read below through .first, which is compared with
                        // CardControlType.OK, and through .second, the list of fields to mark.
                        val newPasscode = activity.validatePinFields(true)
                        val confirmPasscode = activity.validatePinFields(false)
                        // Fields in which a single digit occurs too often
                        val consecRepeatedChars = sequenceOf((activity.viewBinding as ActivityPinAuthenticationBinding).etNewpc,
                            (activity.viewBinding as ActivityPinAuthenticationBinding).etConpc)
                            .map(PinAuthMapFunction.textToCharCounts)
                            .filter(PinAuthMapFunction.countsAboveAverage as (Any) -> Boolean)
                            .map(PinAuthMapFunction.extractView)
                            .toList()
                        // The list is compared by equality with an empty list, so no flagged
                        // fields maps to OK. Otherwise the flagged fields travel with Occurrence
                        // so they can be marked.
                        val consecRepeatedPC = when (consecRepeatedChars) {
                            emptyList<View>() -> Pair(CardControlType.OK, consecRepeatedChars)
                            else -> Pair(CardControlType.Occurrence, consecRepeatedChars)
                        }
                        // Compares the raw texts of both fields. On mismatch both fields are
                        // flagged, so entering 2468 and 2469 reports MatchNew only when no earlier
                        // check failed.
                        val matchingPC = when ((activity?.viewBinding as ActivityPinAuthenticationBinding).etNewpc.text.toString()) {
                            (activity?.viewBinding as ActivityPinAuthenticationBinding).etConpc.text.toString() -> Pair(CardControlType.OK, emptyList<View>())
                            else -> Pair(CardControlType.MatchNew, listOf((activity?.viewBinding as ActivityPinAuthenticationBinding).etNewpc, (activity?.viewBinding as ActivityPinAuthenticationBinding).etConpc))
                        }
                        // All four checks have already run by this point; only the first non-OK
                        // pair in this order is reported. For example, 111234 and 111235 fail the
                        // repeated-digit check, so Occurrence is shown rather than the mismatch.
                        val selectedValidation = sequenceOf(
                            newPasscode,
                            confirmPasscode,
                            consecRepeatedPC,
                            matchingPC
                        ).firstOrNull { it.first != CardControlType.OK }

                        var resourceMessage = ""
                        if (selectedValidation != null) {
                            val t = selectedValidation.first as CardControlType
                            val i = selectedValidation.second as List<*>
                            // Error message chosen by the position of the failed result in CardControlType
                            when (t.ordinal) {
                                // Ordinals 2 and 3 share one message. Any other ordinal leaves the
                                // message empty, and that empty string is still posted while the
                                // fields are marked.
                                1 -> resourceMessage = activity.getString(R.string.passcode_choose_different)
                                2, 3 -> resourceMessage = activity.getString(R.string.passcode_too_simple)
                                4 -> resourceMessage = activity.getString(R.string.passcode_mismatch)
                                else -> { }
                            }
                            (activity.viewModel as PinAuthScreenViewModel).errorMessage.postValue(resourceMessage)
                            // Makes one identical toggle call per flagged field, so a mismatch,
                            // which flags two fields, makes it twice.
                            i.forEach { activity.withViewBinding(ViewToggler(13, true)) }
                        } else {
                            (activity.viewModel as PinAuthScreenViewModel).errorMessage.postValue("")
                            activity.withViewBinding(ViewToggler(13, false))
                            // This tag is the one PinAuthResponseHandler mode 0 ends, so the two
                            // strings must stay identical.
                            activity.startingRequest("PinAuthScreenVM.confirmChecker")
                            activity.getFidoRegistrationOptions(true,
                                (activity.viewBinding as ActivityPinAuthenticationBinding).etNewpc.text.toString(),
                                PinAuthResponseHandler(activity, 0))
                        }
                        //Client-side validations END.
                    }
                    else -> {
                        when {
                            // An empty or null field only posts an error, which LiveData.postValue
                            // delivers later on the main thread, and starts no request.
                            viewBinding.etNewpc.text.isNullOrEmpty() -> (activity.viewModel as PinAuthScreenViewModel).errorMessage.postValue("Please enter passcode.")
                            else -> {
                                activity.startingRequest("PinAuthScreenVM.onClick.confirm")
                                activity.withViewBinding(ViewToggler(13, false))
                                // Reauthentication re-checks the passcode through
                                // authenticatePinAgain with handler mode 1. Otherwise, the login
                                // assertion call takes the user, issuer and registration data from
                                // the view model and uses handler mode 2.
                                when ((activity.viewModel as PinAuthScreenViewModel).isReauthentication) {
                                    true -> activity.authenticatePinAgain(
                                        true,
                                        viewBinding.etNewpc.text.toString(),
                                        false,
                                        null,
                                        PinAuthResponseHandler(activity, 1)
                                    )
                                    else -> activity.getFidoLoginAssertionsOptions(
                                        (activity.viewModel as PinAuthScreenViewModel).userId,
                                        (activity.viewModel as PinAuthScreenViewModel).issuerId,
                                        true,
                                        viewBinding.etNewpc.text.toString(),
                                        false,
                                        (activity.viewModel as PinAuthScreenViewModel).registrationId,
                                        (activity.viewModel as PinAuthScreenViewModel).registrationFlag,
                                        null,
                                        null,
                                        PinAuthResponseHandler(activity, 2)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Mode 3 expects a Pair and forwards it to a VisibilitySetter through withViewBinding.
            3 -> activity.withViewBinding(VisibilitySetter(p1 as Pair<*, *>, 23))

            // Mode 4 loads the logo, hides the card and right icon and shows the divider. It then
            // passes a mode 6 instance to withViewBinding to set the accessibility labels.
            4 -> {
                val b = p1 as ActivityPinAuthenticationBinding
                app.util.DateViewHelpers.loadLogo(b.topBar.logotop, activity.sfUtils.getLogo())
                b.topBar.card.visibility = View.GONE
                b.topBar.rightIcon.visibility = View.GONE
                b.topBar.divider.visibility = View.VISIBLE
                if((activity.viewModel as PinAuthScreenViewModel).uafOperation == UafOperation.Login ) {
                    app.util.DateViewHelpers.loadLogo(b.topBar.logotop, activity.sfUtils.getLogo())
                }
                activity.withViewBinding(PinAuthBindingAction(activity, 6))
            }

            // Mode 5 forwards a nullable string to BindingLambda in the same way.
            5 -> activity.withViewBinding(BindingLambda(activity, 25, p1 as String?))
            
            // Gives both passcode fields an InputAccessibilityDelegate and the top-bar logo a
            // description that names the app.
            6 -> (p1 as ActivityPinAuthenticationBinding).let {
                val fields = listOf(it.etNewpc, it.etConpc)
                fields.forEach { f ->
                    f.setAccessibilityDelegate(InputAccessibilityDelegate(2, activity))
                }
                it.topBar.logotop.contentDescription = activity.getString(R.string.logo_description, activity.getString(R.string.app_name))
            }
            
            else -> {
                // Mode 7 and any other unlisted value toggle the info panel. The keyboard is
                // hidden, isInfoPanelVisible picks the animation, and the visibility and flag are
                // flipped together. The listener is built with 0 when opening and 1 when closing.
                val viewBinding = (p1 as ActivityPinAuthenticationBinding)
                Utils.hideKeyboard(viewBinding.etNewpc)
                when ((activity.viewModel as PinAuthScreenViewModel).isInfoPanelVisible) {
                    false -> {
                        val animation = AnimationUtils.loadAnimation(activity, 2130771981)
                        viewBinding.hiddenPanel.startAnimation(animation)
                        viewBinding.hiddenPanel.visibility = View.VISIBLE
                        (activity.viewModel as PinAuthScreenViewModel).isInfoPanelVisible = true
                        animation.setAnimationListener(HiddenPanelAnimationListener(viewBinding, 0))
                    }
                    else -> {
                        val animation = AnimationUtils.loadAnimation(activity, 2130771980)
                        viewBinding.hiddenPanel.startAnimation(animation)
                        viewBinding.hiddenPanel.visibility = View.INVISIBLE
                        (activity.viewModel as PinAuthScreenViewModel).isInfoPanelVisible = false
                        animation.setAnimationListener(HiddenPanelAnimationListener(viewBinding, 1))
                    }
                }
            }
        }

        return Unit
    }
}
