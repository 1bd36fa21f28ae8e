package com.renlavex.clearspendviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evravex.renlavex.R

/**
 * The lock-card row of the card controls (MyCardLimitFragment): a check box labelled "Lock card"
 * that the screen shows or hides by policy, checked and disabled once the card is closed.
 */
class LockCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val checkbox = RenlaVexCheckBox(context).also {
        it.setText(R.string.lock_card)
        addView(it)
    }

    fun toggleState(closed: Boolean) {
        checkbox.isChecked = closed
        checkbox.isEnabled = !closed
    }
}
