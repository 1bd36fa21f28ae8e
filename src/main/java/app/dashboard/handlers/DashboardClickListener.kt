/*
 * Handles clicks on the dashboard home screen, with the constructor's kind choosing the action.
 * Kind 0 opens the company selection bottom sheet. Any other kind clears the view model's client
 * flag, switches the activity's bottom navigation to the all-transactions item and hides the
 * transaction notification header.
 */
package app.dashboard.handlers

import android.view.View
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding

class DashboardClickListener(val fragment: PA_DH_DashboardFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment.viewBinding as FragmentPADHDashboardBinding).companyandcontrolaccountview.companySelectectionBottomSheet.show()
            else -> {
                (fragment.viewModel as PA_DH_DashboardViewModel).clientLiveData.value = false
                (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.selectedItemId = R.id.menu_view_all_transactions
                (fragment.viewBinding as FragmentPADHDashboardBinding).viewTxnNotificationHeader.visibility = View.GONE
            }
        }
    }
}
