/*
 * One click listener shared by two dashboard views, chosen by type. Type 0 hides the title text,
 * and any other value toggles the end drawer.
 */
package app.dashboard.actions3

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class BindingClickListener(private val binding: ActivityDashboardNewBinding, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> binding.titleText.visibility = View.GONE
            else -> {
                // Toggle the end drawer
                val drawerLayout = binding.drawerLayout
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawers()
                } else {
                    // When no end-gravity child exists, openDrawer throws IllegalArgumentException.
                    drawerLayout.openDrawer(GravityCompat.END)
                }
                // The close button's listener is set again on each toggle click. It closes every
                // open drawer, not just the end one.
                binding.userMenu.closeButton.setOnClickListener { drawerLayout.closeDrawers() }
            }
        }
    }

}
