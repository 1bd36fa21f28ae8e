/*
 * Logs a screen event, tagged company or cards according to the session, and then wires the
 * paperless settings screen. It observes the view model's progress, result and paperlessResult
 * data, along with a companion-level pendingEmailVerification value, and only after that binds the
 * views. Because pendingEmailVerification lives in the companion, it is shared by every instance
 * and outlives recreation of the activity. Another screen can therefore set it, and the activity
 * picks the value up once its observer is active. PaperlessToggleObserver clears the value after
 * applying it.
 */
package com.renlavex.ui.dashboard.management.settingsnalerts.paperless

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.databinding.ActivityPaperlessSettingsBinding
import com.evravex.renlavex.paperless.PaperlessScreenViewModel
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import settings.PaperlessActionLambda
import settings.PaperlessResultHandler

class PaperlessSettingsActivity : BaseViewModelActivity<PaperlessScreenViewModel, ActivityPaperlessSettingsBinding>() {

    companion object {
        /**
         * Starts unset. Null means there is nothing pending; PaperlessToggleObserver ignores null
         * and sets the value back to null once it has used it.
         */
        val pendingEmailVerification: MutableLiveData<Boolean?> = MutableLiveData()

        /** The opt-in screen's result, under the name it sets it by. */
        val pendingResult get() = pendingEmailVerification
    }

    var initialized: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(sessionContext.isCompanyAccount) {
            FirebaseLogEvents.Feature.Company.Paperless("Screen")
        } else {
            FirebaseLogEvents.Feature.Cards.Paperless("Screen")
        }

        viewModel.progressLiveData.observe(this, LiveDataObserver(13, PaperlessActionLambda(this, 0)))
        viewModel.resultLiveData.observe(this, LiveDataObserver(13, PaperlessActionLambda(this, 2)))
        viewModel.paperlessResult.observe(this, LiveDataObserver(13, PaperlessResultHandler(this)))
        pendingEmailVerification.observe(this, LiveDataObserver(13, PaperlessToggleObserver(this)))
        withViewBinding(PaperlessActionLambda(this, 4))
    }
}
