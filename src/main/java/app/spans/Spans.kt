package app.spans

import adapters.BindingAdapters
import android.text.Spannable

/** Makes [text] in the spannable clickable: a tap hands the view to onClick (a screen's numbered action). */
fun Spannable.makeClickable(text: String, onClick: (Any?) -> Any?) =
    BindingAdapters.setClickableSpan(this, text, null) { onClick(it) }
