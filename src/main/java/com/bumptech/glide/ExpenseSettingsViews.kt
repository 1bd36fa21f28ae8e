package com.bumptech.glide

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Settings

/**
 * [e]'s expense-settings view helper (the callers import it), apart from [e] because [Settings]
 * comes into the build only with the screens. Sets [view] up for the expense settings: enabled
 * only while expense management is in force (live, with a start date that has passed), else
 * disabled and its text greyed, as the expense sheet's import rows (SheetShowListener) and the
 * expense type options (SelectExpenseTypeFragment) are.
 */
fun e.setUpForExpenseSettings(view: View, settings: Settings, isLive: Boolean, context: Context) {
    val inForce = settings.startDate?.let { isLive && System.currentTimeMillis() >= it } ?: false
    view.isEnabled = inForce
    if (!inForce && view is TextView) view.setTextColor(ContextCompat.getColor(context, R.color.RenlaVexGrey300Color))
}
