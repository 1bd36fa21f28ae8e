package com.renlavex.ui.dashboard.management.limits.refactored

import android.view.View

/** Shows a loading view while loading is true and hides it otherwise. */
object LoadingUtil {
    fun toggleVisibility(view: View, loading: Boolean?) {
        view.visibility = if (loading == true) View.VISIBLE else View.GONE
    }
}
