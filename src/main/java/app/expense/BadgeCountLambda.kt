/*
 * Puts an Int count on one tab's badge and then passes the tab to placeTabBadge; every kind takes
 * the same steps.
 */
package app.expense

import app.badge.BadgeFactory
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.badge.BadgeDrawable

class BadgeCountLambda(
    val host: Tab,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val count: Int? = it as Int?
                val badge: BadgeDrawable? = BadgeFactory.findBadge(this.host.view)
                // The count is applied only when the tab view already has a badge, and then it
                // must be non-null or the !! throws. placeTabBadge runs whether or not a badge was
                // found.
                if (badge != null) {
                    badge.number = count!!
                }
                com.bumptech.glide.c_2.placeTabBadge(this.host)
                return
            }
            else -> {
                val count: Int? = it as Int?
                val badge: BadgeDrawable? = BadgeFactory.findBadge(this.host.view)
                if (badge != null) {
                    badge.number = count!!
                }
                com.bumptech.glide.c_2.placeTabBadge(this.host)
                return
            }
        }
    }
}
