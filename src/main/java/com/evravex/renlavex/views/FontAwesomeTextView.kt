package com.evravex.renlavex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The icon text of the action buttons and rows (the layouts give it the icon's glyph). */
class FontAwesomeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
