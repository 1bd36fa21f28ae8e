/*
 * Lists the saved travel plans for the account passed in the intent. For a reporting admin looking
 * at another user's account, it hides the add-travel button. It starts the country, state,
 * meta-info and travel-list loads, binds the views and observes the results. The travel list is
 * loaded again on every resume.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import android.os.Bundle
import android.view.View
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.data.CountryDetails
import com.evravex.renlavex.data.StateDetails
import com.evravex.renlavex.databinding.ActivitySavedTravelBinding
import app.dashboard.callbacks.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.expenses.ui.SavedTravelLambda

@AndroidEntryPoint
class SavedTravelActivity : Hilt_SavedTravelActivity<TravelPlanModel, ActivitySavedTravelBinding>() {
    var travelPlans = ArrayList<StateDetails>()
    var pendingPlans = ArrayList<CountryDetails>()

    fun getAccountFromIntent(): AccountResponse {
        return intent.getSerializableExtra("AccountToBeUsed") as AccountResponse
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStateHolder.appState.observe(this, LiveDataObserver(15, SavedTravelLambda(this, 0)))

        // The user id is compared with the account's userId; a null logged-in user also counts as
        // different and hides the button.
        if(sessionContext.isReportingAdmin) {
            val userId = sessionContext.loggedInUser?.id
            val productId = getAccountFromIntent().userId
            if (userId != productId) {
                viewBinding.btnAddTravel.visibility = View.GONE
            }
        }
        viewModel.loadCountryList()
        viewModel.loadStateList()
        viewModel.loadMetaInfo()
        withViewBinding(SavedTravelLambda(this, 1))
        viewModel.loadTravelList(account = getAccountFromIntent())
        viewModel.metaInfoData.observe(this, LiveDataObserver(15, SavedTravelLambda(this, 3)))
        viewModel.travelListData.observe(this, LiveDataObserver(15, SavedTravelLambda(this, 5)))
        viewModel.countryListData.observe(this, LiveDataObserver(15, SavedTravelLambda(this, 7)))
    }

    /**
     * Because onCreate also loads the list, the first resume issues a second request for the same
     * data. Later resumes refresh the list after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTravelList(getAccountFromIntent())
    }
}
