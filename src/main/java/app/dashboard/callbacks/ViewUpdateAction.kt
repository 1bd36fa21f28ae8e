/*
 * Applies one small update chosen by actionType, and flag means something different in each case.
 * It can be a log label for a backgrounded Activity, a badge count, a raw visibility value, a
 * filter count or an adapter position to refresh. Case 2 reuses case 1 by wrapping a new instance
 * around whatever the badge callback receives.
 */
package app.dashboard.callbacks

import android.app.Activity
import app.backbutton.ButtonBadges
import com.google.android.material.badge.BadgeDrawable
import com.evravex.renlavex.databinding.FragmentFilterBinding
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import com.evravex.renlavex.databinding.FragmentBraviDexBinding
import com.evravex.renlavex.databinding.FragmentViewTransactionBinding
import kotlin.jvm.internal.Lambda

class ViewUpdateAction(val flag: Int, val actionType: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(any: Any?) = when (this.actionType) {
        0 -> {
            any as Activity
            AppStateHolder.logger.log("Screen flag (" + this.flag + "): on backgrounded")
            Unit
        }

        1 -> {
            any as BadgeDrawable
            any.setNumber(this.flag)
            // Hidden at zero; e.g. flag 3 shows 3 on the badge, while flag 0 sets 0 and hides it.
            any.setVisible(any.getNumber() > 0)
            Unit
        }

        2 -> {
            any as FragmentNotificationNewBinding
            ButtonBadges.updateBadge(any.actionButton) { (ViewUpdateAction(this.flag, 1) as (Any?) -> Any)(it) }
            Unit
        }

        3 -> {
            any as FragmentBraviDexBinding
            // flag goes straight to setVisibility, so it must be View.VISIBLE (0), INVISIBLE (4)
            // or GONE (8).
            any.progressLoader.setVisibility(this.flag)
            Unit
        }

        4 -> {
            any as FragmentViewTransactionBinding
            // 0 is View.VISIBLE and 8 is View.GONE. With flag 3 the label shows "Filter by (3):",
            // and with 0 or less it is hidden.
            any.filterCount.setVisibility(if ((this.flag > 0) == true) 0 else 8)
            any.filterCount.setText("Filter by (" + this.flag + "):")
            Unit
        }

        5 -> {
            any as Number
            any.toInt()
            throw IndexOutOfBoundsException("Collection doesn't contain element at index " + this.flag + '.')
        }

        else -> {
            any as FragmentFilterBinding
            val adapter = any.rvStatus.getAdapter()
            // With no adapter attached, nothing is refreshed.
            if (adapter != null) {
                adapter.notifyItemChanged(this.flag)
            }
            Unit
        }
    }
}
