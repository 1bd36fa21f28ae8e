/*
 * A linear layout with a top and a bottom text view whose texts and colors come from styled
 * attributes when it is built; both views are exposed through read-only getters on the binding.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks3.StyleableIds
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ViewTwoLineTextBinding

class TwoLineTextView : LinearLayout {

  lateinit var binding : ViewTwoLineTextBinding

  val textBottom : TextView
    get() = binding.textBottom
  val textTop : TextView
    get() = binding.textTop

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    binding = ViewTwoLineTextBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    // Indices 3 and 0 give the top and bottom texts, and 2 and 1 their colors; a missing text sets
    // null, and a missing color falls back to the title or primary text color.
    val a = context.obtainStyledAttributes(
      attrs,
      StyleableIds.attrsTen
    )

    // Apply configurable attributes
    binding.textTop.text = a.getString(3)
    binding.textBottom.text = a.getString(0)
    binding.textTop.setTextColor(a.getColor(2, this.resources.getColor(R.color.textTitle)))
    binding.textBottom.setTextColor(a.getColor(1, this.resources.getColor(R.color.textPrimary)))
    a.recycle()
  }
}
