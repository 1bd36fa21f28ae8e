/*
 * Shows the paperless opt-in screen. onCreate logs a screen event, copies launch extras into
 * fields and into PaperlessScreenViewModel, and may request the company paperless settings before
 * it attaches handlers to the view model's LiveData streams. The handlers receive this activity
 * and work through its fields. setPredefinedData builds the bulleted disclosure text and picks the
 * wording by isCcaPa, so that flag must be settled before the text is built. Results come back
 * through those observers, and paperlessResult goes to its own PaperlessResultHandler.
 */
package com.evravex.renlavex.paperless

import app.dashboard.callbacks.AppStateHolder
import compat.SpanCompat
import app.renlavex.ui.BulletLeadingMarginSpan
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import paperless.PaperlessOptInHandler
import paperless.PaperlessResultHandler
import paperless.TermsTextUpdater
import paperless.StatementsInfoSpan

class PaperLessOptInActivity :
    BaseViewModelActivity<PaperlessScreenViewModel, ActivityPaperLessOptInBinding>() {
    var isFromPaperlessSetting = false
    var isCcaPa = false
    var account: AccountResponse? = null
    var text: String? = null

    /**
     * Returns a new span on every call, because a span object set again on the same
     * SpannableStringBuilder is moved rather than added twice. API 28 and up use
     * SpanCompat.createBulletSpan and older versions use BulletLeadingMarginSpan, both tinted
     * deep_blue_new.
     */
    fun createIndentSpan(): LeadingMarginSpan {
        return if (Build.VERSION.SDK_INT >= 28) {
            SpanCompat.createBulletSpan(getColor(R.color.deep_blue_new))
        } else {
            BulletLeadingMarginSpan(getColor(R.color.deep_blue_new))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Company sessions log under the company paperless feature and others under the cards one.
        // "Screen" is logged only when isLastEvent returns false for it, so a recreated activity
        // does not log it again while it is still the last event.
        val useCase =
            if (viewModel.sessionContext.isCompanyAccount) FirebaseLogEvents.Feature.Company.Paperless else FirebaseLogEvents.Feature.Cards.Paperless
        if (!FirebaseLogEvents.isLastEvent(useCase, "Screen"))
            useCase.invoke("Screen")
        // The pay checkbox starts disabled.
        viewBinding.cbPay.isEnabled = false

        if (intent.hasExtra("RESPONSE_TO_COMPANY_SETTINGS"))
            viewModel.fromCompanySettings = intent.getBooleanExtra("RESPONSE_TO_COMPANY_SETTINGS", false)

        if (intent.hasExtra("ACCOUNT_TO_BE_USED")) {
            account = intent.getSerializableExtra("ACCOUNT_TO_BE_USED") as AccountResponse?
        }

        intent.hasExtra("IS_FROM_PAPERLESS_SETTING")
        isFromPaperlessSetting =
            intent.getBooleanExtra("IS_FROM_PAPERLESS_SETTING", false)

        if (intent.hasExtra("IS_FROM_SETUP_FLOW")) {
            viewModel.isFromSetupFlow = true
        }

        // The flag is compared as text against a string resource. Only when it reads exactly
        // "false" is isCcaPa taken from the IS_CCA_PA extra, or, without that extra, are the
        // company settings requested from the server. Otherwise isCcaPa stays false.
        if (getString(R.string.isCompaniesFeatureEnabled) == "false") {
            if (intent.hasExtra("IS_CCA_PA")) {
                isCcaPa = intent.getBooleanExtra("IS_CCA_PA", false)
            } else {
                viewModel.loadCompanyPaperless()
            }
        }

        withViewBinding(PaperlessOptInHandler(this, 2))
        // The observers use this activity as lifecycle owner, so they receive values only while it
        // is started and are removed when it is destroyed.
        viewModel.settingsLiveData.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 3)))
        viewModel.successLiveData.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 4)))
        viewModel.dialogLiveData.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 6)))
        viewModel.paperlessResult.observe(this, LiveDataObserver(16, PaperlessResultHandler(this)))
        viewModel.errorLiveData.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 7)))
        withViewBinding(PaperlessOptInHandler(this, 8))
        // The layout's binding enables the submit from the model's isLoading (a picked choice, the
        // accepted terms box; an unticked box turns it off).
        viewBinding.model = viewModel
        viewBinding.lifecycleOwner = this
        viewModel.toastLiveData.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 9)))
        AppStateHolder.appEvents.observe(this, LiveDataObserver(16, PaperlessOptInHandler(this, 1)))

    }

    fun setPredefinedData() {
        // Each disclosure line gets a trailing newline and its own bullet span over that line,
        // newline included. For lines "A" and "B" the text is "A\nB\n", with spans over 0..2 and
        // 2..4.
        val s = SpannableStringBuilder()
        val rules =
            if (isCcaPa)
                resources.getStringArray(R.array.paperless_disclosure_des)
            else resources.getStringArray(R.array.paperless_disclosure_des_ccg)
        rules.forEach { operator ->
            val charSequence = "$operator\n"
            s.append(charSequence, createIndentSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Make the 17 characters starting at "certain" clickable
        val clickableSpan = StatementsInfoSpan(this)

        // indexOf finds the first "certain" in the joined text. The chosen array must contain it
        // with at least 17 characters from its start, because setSpan rejects an index of -1 or an
        // end past the text.
        val clickPosition = s.toString().indexOf("certain")
        val clickLength = 17
        s.setSpan(
            clickableSpan,
            clickPosition,
            clickPosition + clickLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The finished text is handed to TermsTextUpdater, which is applied through the view
        // binding.
        withViewBinding(TermsTextUpdater(s, 0))
    }

    companion object {
        const val REQUEST_CODE = 0

        /** setPredefinedData in the form the opt-in handlers call it once the disclosure kind is known. */
        fun buildTermsText(activity: PaperLessOptInActivity) = activity.setPredefinedData()
    }
}
