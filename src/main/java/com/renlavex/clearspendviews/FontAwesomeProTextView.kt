/*
 * Sets a Font Awesome Pro typeface chosen from XML attributes or, failing those, from the text
 * style already applied.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.holder.UiHelpers.Companion.createTypefaceFromContext
import com.evravex.renlavex.R

open class FontAwesomeProTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        android.R.attr.textViewStyle
    ) {
        val solid = context.getString(R.string.font_fontawesome_pro_solid_900)
        val regular = context.getString(R.string.font_fontawesome_pro_regular_400)
        val thin = context.getString(R.string.font_fontawesome_pro_light_300)
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontAwesomeProTextView)
        // An explicit typeface attribute wins; otherwise weight maps "thin" to the light 300 font
        // and "solid" to solid, and any other weight falls through.
        var font: String? = a.getString(R.styleable.FontAwesomeProTextView_typeface)
        if (font == null) {
            font = a.getString(R.styleable.FontAwesomeProTextView_weight)
            font = if (font != null) {
                when (font) {
                    "thin" -> thin
                    "solid" -> solid
                    else -> null
                }
            } else
                null
        }
        a.recycle()
        if (font == null) {
            // Fallback by current style: BOLD gives solid, NORMAL gives regular, and italic styles
            // give thin.
            font = when (typeface.style) {
                Typeface.BOLD -> solid
                Typeface.NORMAL -> regular
                else -> thin
            }
        }
        // If the typeface can't be created, the error is printed and the inherited typeface stays.
        try {
            setTypeface(createTypefaceFromContext(context, font))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
