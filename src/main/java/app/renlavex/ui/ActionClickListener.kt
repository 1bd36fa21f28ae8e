/*
 * Handles a click by dispatching on an integer action code fixed at construction. Back codes pop
 * the dashboard's shared back-action stack. Settings codes navigate to the settings destination
 * through the view's NavController. One code raises the dashboard's empty-view flag.
 */
package app.renlavex.ui

import android.view.View
import androidx.navigation.Navigation
import app.backbutton.BackButtonManager
import com.renlavex.clearspendviews.SearchFilters
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R

class ActionClickListener(private val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      // Codes 1 to 3 below behave identically, and so do codes 4 and 5.
      ACTION -> {
        SearchFilters.INITIAL_STATE
      }
      ACTION_BACK -> {
        BackButtonManager.popBackAction(DashboardActivity_New.backActionStack)
      }
      ACTION_BACK_2 -> {
        BackButtonManager.popBackAction(DashboardActivity_New.backActionStack)
      }
      ACTION_BACK_3 -> {
        BackButtonManager.popBackAction(DashboardActivity_New.backActionStack)
      }
      ACTION_SETTINGS -> {
        // Navigation requires the clicked view; a null view throws NullPointerException here.
        Navigation.findNavController(view!!).navigate(R.id.action_nav_to_settings)
      }
      ACTION_SETTINGS_2 -> {
        Navigation.findNavController(view!!).navigate(R.id.action_nav_to_settings)
      }
      ACTION_SETTINGS_3 -> {}
      ACTION_SETTINGS_4 -> {
        // Writes to shared observable state on the dashboard activity, so observers of that flag
        // react rather than this listener changing any view.
        DashboardActivity_New.emptyViewVisible.value = true
      }
      else -> {
        // Any code outside 0 to 7 falls back to settings navigation, for example an action of 42.
        Navigation.findNavController(view!!).navigate(R.id.action_nav_to_settings)
      }
    }
  }

  companion object {
    private const val ACTION: Int = 0
    private const val ACTION_BACK: Int = 1
    private const val ACTION_BACK_2: Int = 2
    private const val ACTION_BACK_3: Int = 3
    private const val ACTION_SETTINGS: Int = 4
    private const val ACTION_SETTINGS_2: Int = 5
    private const val ACTION_SETTINGS_3: Int = 6
    private const val ACTION_SETTINGS_4: Int = 7
  }

  private fun handleView(view: View) {}
}
