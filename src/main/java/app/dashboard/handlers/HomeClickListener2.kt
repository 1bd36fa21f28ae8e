/*
 * Runs one of several home-screen click actions against the given HomeFragment_New, chosen by the
 * action number fixed at construction. The actions open account selection, show a
 * ContentBottomSheet, or clear two view-model LiveData values and then open virtual cards. The
 * fragment's navController, sessionContext, dashBoardActivity and viewModel are read at click
 * time, not at construction.
 */
package app.dashboard.handlers

import android.view.View

import androidx.navigation.NavController

import com.bumptech.glide.c_2
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.HomeViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse

/**
 * Click handlers of the home screen; [action] selects which one runs.
 */
class HomeClickListener2(
    val fragment: HomeFragment_New,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val homefragment_new = this.fragment
        when (this.action) {
            0 -> {
                val n: NavController? = homefragment_new.navController
                // When the fragment has no NavController, navigation is skipped with no other
                // effect.
                if (n != null) {
                    val array =
                        homefragment_new.sessionContext.loggedInUsersAccounts.toTypedArray<AccountResponse>()
                    // The logged-in accounts are copied into an array and passed under the key
                    // accountResponses.
                    val ps = arrayOf(Pair<String, Array<AccountResponse>>("accountResponses", array))
                    n.navigate(R.id.nav_select_account, c_2.bundleOf(*ps))
                }
            }
            1 -> {
                val companion = HomeFragment_New.Companion
                val contentBottomSheet = ContentBottomSheet(0x1, HomeFragmentCallback(homefragment_new, 17))
                val dashboardactivi = homefragment_new.dashBoardActivity
                contentBottomSheet.showFromFragmentActivity(dashboardactivi, "showDateSelection")
            }
            // Builds and shows the same sheet as action 1, with identical arguments.
            2 -> {
                val companion2 = HomeFragment_New.Companion
                val contentBottomSheet2 = ContentBottomSheet(0x1, HomeFragmentCallback(homefragment_new, 17))
                val dashboardactivi2 = homefragment_new.dashBoardActivity
                contentBottomSheet2.showFromFragmentActivity(dashboardactivi2, "showDateSelection")
            }
            else -> {
                // Every action other than 0, 1 or 2 lands here. The cast throws ClassCastException
                // if viewModel is not a HomeViewModel. Both LiveData values are set to null before
                // navigating, and this happens even when navController is null.
                val viewmodel = homefragment_new.viewModel as HomeViewModel
                viewmodel.statusLiveData.setValue(null)
                val viewmodel2 = homefragment_new.viewModel as HomeViewModel
                viewmodel2.accountsLiveData.setValue(null)
                val n2: NavController? = homefragment_new.navController
                if (n2 != null) {
                    n2.navigate(R.id.nav_virtual_cards)
                }
            }
        }
    }
}
