/*
 * Shows the frame container when the pair's first value is true and removes it from layout (GONE)
 * otherwise; the second value is ignored.
 */
package com.renlavex.ui.dashboard

import android.view.View
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class ProgressVisibilityHandler(
    private val activity: DashboardActivity_New
) : (Pair<Boolean, Any?>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Any?>) {
        (activity.viewBinding as ActivityDashboardNewBinding).frameContainer.visibility =
            if (pair.first) View.VISIBLE else View.GONE
    }
}
