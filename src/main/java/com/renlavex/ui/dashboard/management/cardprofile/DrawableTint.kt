package com.renlavex.ui.dashboard.management.cardprofile

import android.content.res.ColorStateList
import android.widget.TextView

/** Tints a text view's compound drawables with one colour (the card profile greys its disabled options so). */
fun TextView.setDrawableTint(color: Int) {
    compoundDrawableTintList = ColorStateList.valueOf(color)
}
