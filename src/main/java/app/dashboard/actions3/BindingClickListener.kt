package app.dashboard.actions3

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

/**
 * type picks the behaviour: 0 only hides the title, and any other value works on the end-gravity
 * drawer.
 */
class BindingClickListener(private val binding: ActivityDashboardNewBinding, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> binding.titleText.visibility = View.GONE
            else -> {
                // Toggle the end drawer
                val drawerLayout = binding.drawerLayout
                val drawerView = drawerLayout.e(GravityCompat.END)
                if (drawerView != null && DrawerLayout.m(drawerView)) {
                    drawerLayout.c()
                } else {
                    // Looked up again here. When no end-gravity child exists, the click throws
                    // IllegalArgumentException.
                    val drawerView2 = drawerLayout.e(GravityCompat.END)
                    if (drawerView2 != null) {
                        drawerLayout.o(drawerView2)
                    } else {
                        throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(GravityCompat.END))
                    }
                }
                // The close button listener is set again on every click in this branch.
                binding.userMenu.closeButton.setOnClickListener { drawerLayout.c() }
            }
        }
    }

}
