/*
 * Runs the create or reset password screen. onCreate puts the logo in the top bar, resets the
 * session context and copies the email, tokens and forgot-password flag from the intent into the
 * view model and session. It then wires text watchers and observers. validateFields keeps
 * canSubmit in step with field lengths. onCreatePasswordClicked checks that both entries match and
 * fit the password pattern, then queues one request: a bearer JSON change-password call in the
 * forgot flow, or an authorized enrollment password call otherwise.
 */
package com.evravex.renlavex.createpassword

import com.android.volley.VolleyError
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.createpassword.ActionClickListener
import app.createpassword.CardControlType
import app.createpassword.DateTextWatcher
import app.createpassword.TempLimitTextWatcher
import app.dashboard.callbacks.CreditLimitEvents
import app.dashboard.handlers.ClickDispatcher
import app.dashboard.handlers.FunctionObserver as ObserverBridge
import app.data.AuthorizedRequest
import app.data.BearerJsonRequest
import app.errors.RequestManager
import app.util.DateViewHelpers
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.CreatePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class CreatePassword : Hilt_CreatePassword<CreatePasswordScreenViewModel, CreatePasswordBinding>() {

    /**
     * Marks both fields red and shows the field error text on screen; it does not touch the view
     * model's errorMessage.
     */
    fun showPasswordError() {
        val errorMessage: TextView = viewBinding.errormessage
        errorMessage.text = getString(R.string.password_field_error)
        viewBinding.password.setBackgroundResource(R.drawable.ic_outline_red_color)
        viewBinding.confirmPassword.setBackgroundResource(R.drawable.ic_outline_red_color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditLimitEvents.events.observe(
            this@CreatePassword,
            ObserverBridge(24, CardControlType(this, 0))
        )
        val topBar = this.viewBinding.include14!!
        DateViewHelpers.loadLogo(
            topBar.logotop, this.sfUtils.getLogo()
        )
        topBar.card.visibility = View.GONE
        topBar.divider.visibility = View.VISIBLE
        topBar.leftIcon.visibility = View.GONE
        topBar.rightIcon.visibility = View.GONE
        topBar.leftIcon.setOnClickListener(ClickDispatcher(13, this));
        // The reset runs before the intent values are copied into sessionContext below, so those
        // copies are not undone by it.
        sessionContext.reset()
        // With no extras, email and jwtToken stay null, token stays unassigned and
        // isForgotPasswordFlow stays false.
        if (getIntent().getExtras() != null) {
            viewModel.email = getIntent().getStringExtra("EMAIL_ID")
            viewBinding.email.setText("" + viewModel.email)
            if (getIntent().hasExtra("USERID")) {
                getIntent().getIntExtra("USERID", 0)
            }
            if (getIntent().hasExtra("TOKEN")) {
                viewModel.token = "" + getIntent().getStringExtra("TOKEN")
            }
            viewModel.jwtToken = getIntent().getStringExtra("JWT_TOKEN")
            if (getIntent().hasExtra("IS_FORGOT_PASSWORD_FLOW")) {
                viewModel.isForgotPasswordFlow =
                    getIntent().getBooleanExtra(
                        "IS_FORGOT_PASSWORD_FLOW",
                        false
                    )
            }
            sessionContext.emailEnteredInLoginField = viewModel.email
            // The JWT from the intent becomes the session auth token, which the forgot-password
            // request reads back later.
            sessionContext.authToken = viewModel.jwtToken
        }
        // The flag is checked only after the extras are read, so the reset-password heading
        // follows the intent value.
        if (viewModel.isForgotPasswordFlow) {
            val viewBinding = viewBinding
            viewBinding.tvHeading.text = this.getString(R.string.login_reset_password_title)
            viewBinding.tvInfo.visibility = View.GONE
        }
        viewBinding.password.addTextChangedListener(ActionClickListener(this, 0));
        viewBinding.confirmPassword.addTextChangedListener(
            ActionClickListener(
                this,
                1
            )
        );
        viewModel.navigationEvent
            .observe(
                this@CreatePassword,
                ObserverBridge(24, CardControlType(this, 1))
            )
    }

    /**
     * Posts the submit state to canSubmit. For example, entries of 8 and 7 characters give false,
     * while 8 and 8 give true even when the texts differ, because matching is checked only on
     * click.
     */
    fun validateFields() {
        // Submit is enabled only when both fields hold 8 or more characters; content rules are
        // checked only on click.
        if (viewBinding.password.getText().isNullOrEmpty() || viewBinding.password.getText()!!.length < 8 ||
            viewBinding.confirmPassword.getText().isNullOrEmpty() || viewBinding.confirmPassword.getText()!!.length < 8
        ) {
            viewModel.canSubmit.postValue(false)
        } else {
            viewModel.canSubmit.postValue(true)
        }
    }

    /**
     * Runs three gates in order: the two entries must be equal, then both must fit the pattern,
     * then the error state is cleared. After that it queues exactly one request and returns;
     * failing a gate shows the field error instead.
     */
    fun onCreatePasswordClicked(view: View) {
        //validate password
        if (!("" + viewBinding.password.getText()).contentEquals("" + viewBinding.confirmPassword.getText())) {
            showPasswordError()
            return
        }

        val viewModel2 = viewModel
        // The lookaheads need at least one digit, one lowercase letter, one uppercase letter and
        // one non-alphanumeric character, and matches() needs the whole text to be 8 to 20
        // characters. "Abcdef1!" passes, "abcdef1!" fails for lack of an uppercase letter, and a
        // 21-character password fails on length.
        if (Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,20})").matcher("" + viewBinding.password.getText()).matches()) {
            // Both entries are already equal at this point, so this check gives the same result as
            // the one above.
            if (Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,20})").matcher("" + viewBinding.confirmPassword.getText()).matches()) {
                viewModel.errorMessage.postValue("")
                // The outlines go back to gray, undoing any red set earlier by showPasswordError.
                viewBinding.password.setBackgroundResource(R.drawable.ic_outline_light_gray_color)
                viewBinding.confirmPassword.setBackgroundResource(R.drawable.ic_outline_light_gray_color)

                // The forgot-password flow sends the new password with the email as JSON and
                // authenticates with the session token instead of the enrollment token.
                if (viewModel.isForgotPasswordFlow) {
                    val password = "" + viewBinding.password.getText()
                    BindingViewModel.postSuccess("CreatePassScreenVM.onClick.createPassForgot")
                    val creditDetails = JSONObject()
                    creditDetails.put("newPassword", password)
                    creditDetails.put("email", viewModel2.email)
                    val url =
                        viewModel2.apiUrls!!.apiV2Url() + "/userAuth/changepwd"
                    val successListener = DateTextWatcher(viewModel2, 0)
                    val errorListener = TempLimitTextWatcher(viewModel2, 0)
                    // This token was copied from JWT_TOKEN in onCreate, so it is null when that
                    // extra was absent.
                    val authToken = viewModel2.sessionContext.authToken
                    val requestService = viewModel2.apiService!!
                    try {
                        val stringRequest = BearerJsonRequest(
                            url,
                            creditDetails,
                            successListener,
                            errorListener,
                            authToken
                        )
                        // The request is only queued here; the outcome arrives later through the
                        // listener pair built with 0.
                        RequestManager.addToQueue(requestService.requestQueue, stringRequest);
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while building or queuing the request is turned into a
                        // VolleyError and passed to the same error listener a failed response
                        // would reach.
                        errorListener.onErrorResponse(VolleyError("An error has occurred."))
                    }
                    // Returning here keeps the enrollment request below from also being sent.
                    return
                }

                val request = com.evravex.renlavex.data.CreatePassword()
                request.password = "" + viewBinding.password.getText()
                request.email = viewModel.email
                BindingViewModel.postSuccess("CreatePassScreenVM.onClick.createPass")
                // token is lateinit, so this path requires the TOKEN extra to have been passed;
                // otherwise reading it throws UninitializedPropertyAccessException.
                val enrollToken = viewModel2.token
                // The value is the request URL: apiV1Url followed by /enroll/users/, the token and
                // /password.
                val password =
                    viewModel2.apiUrls!!.apiV1Url() + "/enroll/users/" + enrollToken + "/password"
                // The enrollment call takes the JWT straight from the view model rather than from
                // the session context.
                val jwtToken = viewModel2.jwtToken
                val successListener = DateTextWatcher(viewModel2, 1)
                val errorListener = TempLimitTextWatcher(viewModel2, 1)
                val requestService = viewModel2.apiService!!
                try {
                    val stringRequest = AuthorizedRequest(
                        password,
                        request,
                        successListener,
                        errorListener,
                        jwtToken
                    )
                    RequestManager.addToQueue(requestService.requestQueue, stringRequest)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    errorListener.onErrorResponse(VolleyError("An error has occurred."))
                }
                return
            }
        }
        // Reached when either entry fails the pattern, so a mismatch and a weak password show the
        // same error.
        showPasswordError()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
