/*
 * Hosts the older terms screen. onCreate binds the layout, starts loadTerms and watches
 * credit-limit events, onStart re-attaches the terms observer, and back goes to the splash screen.
 */
package com.evravex.renlavex.termsandconditions

import android.content.Intent
import android.os.Bundle
import app.dashboard.callbacks.CreditLimitEvents
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.splash.Splashscreen
import app.terms.TermsLayoutBinder

class TermsConditions : BaseViewModelActivity<TermsConditionViewModel, TermsConditionBinding>() {
    override fun onBackPressed() {
        val intent = Intent(this@TermsConditions, Splashscreen::class.java)
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing splash screen and
        // reuses it, and the no-animation settings make the switch unanimated.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            withViewBinding(TermsLayoutBinder(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.loadTerms()
        CreditLimitEvents.creditLimitLiveData.observe(this, TermsLayoutBinder(this, 1))
    }

    override fun onStart() {
        super.onStart()
        viewModel.termsLiveData.removeObservers(this)
        viewModel.termsLiveData.observe(this, TermsLayoutBinder(this, 2))
    }
}
