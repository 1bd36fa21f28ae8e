package app.badge

import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout

/** The badge that a tab's view carries, or null when the view is no tab view or has none yet. */
object BadgeFactory {
    @JvmStatic
    fun findBadge(view: View?): BadgeDrawable? = (view as? TabLayout.TabView)?.tab?.badge

    @JvmStatic
    fun getBadge(view: View?): BadgeDrawable? = findBadge(view)
}
