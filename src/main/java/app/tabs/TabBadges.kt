package app.tabs

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout

/** The badge of a tab, made when the tab has none yet. */
object TabBadges {
    @JvmStatic
    fun badgeOf(view: TabLayout.TabView): BadgeDrawable? = view.tab?.orCreateBadge
}
