/*
 * Holds what an inflation produced, a possibly null view, plus its name, context and attributes.
 */
package app.allanor

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
