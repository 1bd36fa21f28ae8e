package common

import android.content.Intent

/** A screen to open, and whether the current one closes. */
data class NavigationEvent(val intent: Intent, val finishActivity: Boolean = false)
