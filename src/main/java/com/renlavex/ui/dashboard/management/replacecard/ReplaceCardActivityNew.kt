/*
 * Runs the replace-card screen. After it logs a screen event and runs the binding action's setup,
 * it routes view-model results by type: Boolean replies go to the binding action's result step,
 * and String replies go to a popup that also disables the request button. Global app state shows a
 * loader, an error or a titled popup, and the request button records the checked card.
 */
package com.renlavex.ui.dashboard.management.replacecard

import android.os.Bundle
import android.view.View.VISIBLE
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding
import app.dashboard.callbacks.AppStateHolder
import app.replacecard.ReplaceCardBindingAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplaceCardActivityNew : Hilt_ReplaceCardActivityNew<ReplaceCardNewViewModel, ActivityReplaceCardNewBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseLogEvents.Feature.Cards.Replace("Screen")
        // The screen's setup (options by policy, their listeners) and its result step (a reply
        // opens the next page), which nothing started.
        withViewBinding(ReplaceCardBindingAction(this, 1))
        // A new ReplaceCardBindingAction is built for each Boolean value and invoked with it;
        // non-Boolean values fall through to the second observer below.
        viewModel.resultLiveData.observe(this) { if (it is Boolean) ReplaceCardBindingAction(this, 2)(it) }

        AppStateHolder.getStateLiveData().observe(this) { appState: Any ->
            withViewBinding {
                when (appState) {
                    is AppState.LOADING -> BasePopView.showLoader()
                    is AppState.FAILURE -> {
                        BasePopView.error(appState.errorText)
                    }
                    is String -> BasePopView.pop(Pop(title = appState))
                    else -> BasePopView.hideLoader()
                }
            }
        }

        withViewBinding {
            buttonRequestNewCard.setOnClickListener {
                // The getCheckedId() result is kept as the selected card; null means nothing is
                // checked, which shows the select-card warning.
                viewModel.selectedCardInfo = radioGroup.getCheckedId()
                if (viewModel.selectedCardInfo == null) {
                    BasePopView.pop(Pop(text = getString(R.string.select_card_warn)))
                }
            }
            textViewReason.setOnClickListener {
                // Tapping the reason label reveals the reason choices.
                radioGroupReasons.visibility = VISIBLE
            }
        }
        viewModel.resultLiveData.observe(this) { appState: Any ->
            when (appState) {
                is String -> withViewBinding {
                    buttonRequestNewCard.disable()
                    BasePopView.pop(Pop(title = appState))
                }
            }
        }
    }
}
