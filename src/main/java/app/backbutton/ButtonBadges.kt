package app.backbutton

import com.bumptech.glide.RenlaVexUiUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.button.MaterialButton

object ButtonBadges {
    /**
     * Keyed by view id, so buttons sharing an id share one badge, and entries are never removed.
     */
    val buttonBadges = mutableMapOf<Int, BadgeDrawable>()

    /**
     * Update a badge on the specified button with the given block function
     *
     * @param button The MaterialButton to update the badge on
     * @param update A function that will be called with the badge to update its properties
     */
    fun updateBadge(button: MaterialButton, update: (BadgeDrawable) -> Unit) {
        // Get or create badge
        if (!buttonBadges.containsKey(button.id)) {
            // Created with the context of the first button seen with this id.
            buttonBadges[button.id] = BadgeDrawable.create(button.context)
        }

        val badge = buttonBadges[button.id]

        badge?.let { it ->
            RenlaVexUiUtils.detachBadge(it, button)
            update(it)

            RenlaVexUiUtils.attachBadge(it, button)
        }
    }
}
