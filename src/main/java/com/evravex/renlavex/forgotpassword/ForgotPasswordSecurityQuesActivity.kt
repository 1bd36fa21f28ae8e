/*
 * Drives the security-question step of password reset, where the user enters a card's last four
 * digits and its expiry. On creation it sets up the header, reads an optional request id from the
 * intent, queues a request for the reset-password questionnaire with callbacks bound to the view
 * model, and observes the view model's error message. Text watchers built with this activity are
 * attached to both fields. updateNextButtonState turns the entered values into answers keyed by
 * question text.
 */
package com.evravex.renlavex.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityForgotPasswordSecurityQuesBinding
import pointer.OnToggleCallback as ActionLambda
import app.errors.RequestManager
import app.data.ResponseHandler
import app.cards.ui.ObserverFunctionAdapter as ObserverWrapper
import passwordreset.FieldTextWatcher
import app.security.ui.SecurityQuesErrorCallback
import app.security.ui.SecurityQuesResponseCallback
import app.security.ui.SecurityQuestionClickListener
import app.security.ui.SecurityQuestionNavigator
import passwordreset.SecurityQuestionTextWatcher
import app.network2.StringRequest

class ForgotPasswordSecurityQuesActivity : BaseViewModelActivity<ForgotPasswordSecurityQuesViewModel, ActivityForgotPasswordSecurityQuesBinding>(), SecurityQuestionNavigator {
    var currentStep = UNSET

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val include = viewBinding.include14
        app.util.DateViewHelpers.loadLogo(include.arrowIcon, sfUtils.issuerLogoUrl())
        include.card.visibility = View.GONE
        include.divider.visibility = View.VISIBLE
        include.rightIcon.visibility = View.GONE
        val leftIcon = include.leftIcon
        leftIcon.visibility = View.VISIBLE
        leftIcon.setOnClickListener(SecurityQuestionClickListener(this, 0))

        // requestId is assigned only when the extra exists; otherwise it keeps its previous value,
        // null by default.
        intent?.let {
            if (it.extras != null && it.extras!!.containsKey("request_id")) {
                viewModel.requestId = it.extras!!.getString("request_id")
            }
        }

        // Requests the reset-password questionnaire
        val questionsViewModel = viewModel
        // The questionnaire URL is the client's base URL with this path appended.
        val questionsUrl = "${questionsViewModel.networkClient.baseUrl()}/meta/:getResetPwdQuestionnaire"
        val onQuestionsLoaded = SecurityQuesResponseCallback(questionsViewModel, 0)
        val onQuestionsError = SecurityQuesErrorCallback(questionsViewModel, 0)
        val repository = questionsViewModel.repository
        // The error callback is passed both inside the ResponseHandler and directly to the
        // request.
        val request = StringRequest(0, questionsUrl, ResponseHandler(onQuestionsLoaded, 7, onQuestionsError), onQuestionsError)
        RequestManager.addToQueue(repository.requestQueue, request)

        viewModel.errorMessage.observe(this, ObserverWrapper(ActionLambda(14, this), 24))


        viewBinding.run {
            lastFour.addTextChangedListener(SecurityQuestionTextWatcher(this@ForgotPasswordSecurityQuesActivity, 0))
            expiryDate.addTextChangedListener(SecurityQuestionTextWatcher(this@ForgotPasswordSecurityQuesActivity, 1))
            // expiryDate ends up with three watchers, and the two FieldTextWatcher instances take
            // the activity and the binding in opposite argument orders.
            expiryDate.addTextChangedListener(FieldTextWatcher(this@ForgotPasswordSecurityQuesActivity, this))
            expiryDate.addTextChangedListener(FieldTextWatcher(this, this@ForgotPasswordSecurityQuesActivity))
            nextBtn.setOnClickListener(SecurityQuestionClickListener(this@ForgotPasswordSecurityQuesActivity, 1))
        }
    }

    /**
     * Clears the error, then enables nextBtn only when last four has at least 4 characters, expiry
     * has at least 4 characters once slashes are removed, questions are loaded, and expiry is
     * exactly 5 characters long. For example "12/27" passes every check and enables the button,
     * while "1/27" strips to "127" and disables it.
     */
    fun updateNextButtonState() {
        viewModel.errorMessage.postValue("")
        val lastFourText = viewBinding.lastFour.text
        if (!lastFourText.isNullOrEmpty() && viewBinding.lastFour.text.length >= 4) {
            val expiryText = viewBinding.expiryDate.text
            if (!expiryText.isNullOrEmpty() && viewBinding.expiryDate.text
                    .toString()
                    .replace("/", "").length >= 4
            ) {
                // Answers are keyed by the question text stored under lastFourKey or expiryKey,
                // not by those keys themselves.
                if (viewModel.questions.isNotEmpty()) {
                    viewModel.answers[viewModel.questions[viewModel.lastFourKey].toString()] =
                        viewBinding.lastFour.text.toString()
                    if (viewBinding.expiryDate.text.length == 5) {
                        viewModel.answers[viewModel.questions[viewModel.expiryKey].toString()] =
                            viewBinding.expiryDate.text.toString()
                        viewBinding.nextBtn.isEnabled = true
                        return
                    }
                }
                // This is reached when questions are empty or expiry is not exactly 5 characters,
                // such as "1227"; nextBtn keeps its current state here.
                return
            }
        }
        viewBinding.nextBtn.isEnabled = false
    }

    /**
     * Marks both fields inactive when last four is shorter than 4 characters; otherwise clears the
     * error and restores the normal background.
     */
    fun onCreatePasswordClicked(view: View) {
        if (viewBinding.lastFour.text.length < 4) {
            viewBinding.lastFour.setBackgroundResource(R.drawable.inactive_textview_bg)
            viewBinding.expiryDate.setBackgroundResource(R.drawable.inactive_textview_bg)
        } else {
            viewModel.errorMessage.postValue("")
            viewBinding.lastFour.setBackgroundResource(R.drawable.tkn2_textview_bg)
            viewBinding.expiryDate.setBackgroundResource(R.drawable.tkn2_textview_bg)
        }
    }

    fun applyFieldBackground(resId: Int) {
        viewBinding.lastFour.background = ResourcesCompat.getDrawable(resources, resId, null)
        viewBinding.expiryDate.background = ResourcesCompat.getDrawable(resources, resId, null)
    }

    companion object {
        const val UNSET = 0

        /**
         * Static-style entry point that applies one drawable to both input fields of the given
         * activity.
         */
        fun setInputBackground(activity: ForgotPasswordSecurityQuesActivity, resId: Int) = activity.applyFieldBackground(resId)
    }
}
