package app.text

import com.google.android.material.tabs.TabLayout.Tab
import com.bumptech.glide.c_2

class BadgeSpaceUpdater(
    private val badge: Tab,
    private val space: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Every mode makes the same c_2.offsetTabBadge call with the same badge and space.
        when (mode) {
            0 -> c_2.offsetTabBadge(badge, space)
            else -> c_2.offsetTabBadge(badge, space)
        }
    }
}
