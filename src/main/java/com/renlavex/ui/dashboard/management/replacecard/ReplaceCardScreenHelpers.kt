package com.renlavex.ui.dashboard.management.replacecard

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [html] as formatted text. */
fun TextView.fromHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Turns the view off so it can't be pressed again. */
fun View.disable() {
    isEnabled = false
}

/** The checked button's id as text; null while none is checked. */
fun RadioGroup.getCheckedId(): String? = checkedRadioButtonId.takeIf { it != View.NO_ID }?.toString()
