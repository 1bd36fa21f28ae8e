/*
 * Switches the dashboard from the home screen to the cards tab. It sets the view model's
 * cardsLiveData to false, selects nav_cards in the activity's bottom navigation and hides the
 * footer text. Both when branches run identical steps, so the action code does not change the
 * outcome.
 */
package app.dashboard.handlers

import android.view.View
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.HomeViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding

class HomeClickListener(val fragment: HomeFragment_New,val binding: FragmentHomeNewCollapsingBinding,val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val mHomeViewModel= fragment.getViewModel()
                // cardsLiveData is set before the tab selection changes.
                mHomeViewModel.cardsLiveData.value = false
                val dashboardBinding: ActivityDashboardNewBinding =
                    fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding
                dashboardBinding.bottomNavigationView.selectedItemId = R.id.nav_cards
                // Only hides the footer; nothing here shows it again.
                binding.footerText.visibility = View.GONE
            }
            else -> {
                val mHomeViewModel= fragment.getViewModel()
                mHomeViewModel.cardsLiveData.value = false
                val dashboardBinding: ActivityDashboardNewBinding =
                    fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding
                dashboardBinding.bottomNavigationView.selectedItemId = R.id.nav_cards
                binding.footerText.visibility = View.GONE
            }
        }
    }
}
