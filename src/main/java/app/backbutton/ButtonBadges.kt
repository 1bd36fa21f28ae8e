package app.backbutton

import android.view.View
import com.bumptech.glide.RenlaVexUiUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.button.MaterialButton

object ButtonBadges {
    /**
     * Keyed by view id, so buttons sharing an id share one badge; an entry is dropped while its button is detached.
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
            val created = BadgeDrawable.create(button.context)
            buttonBadges[button.id] = created
            button.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!buttonBadges.containsKey(button.id)) buttonBadges[button.id] = created
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (buttonBadges[button.id] === created) buttonBadges.remove(button.id)
                }
            })
        }

        val badge = buttonBadges[button.id]

        badge?.let { it ->
            RenlaVexUiUtils.detachBadge(it, button)
            update(it)

            RenlaVexUiUtils.attachBadge(it, button)
        }
    }
}
