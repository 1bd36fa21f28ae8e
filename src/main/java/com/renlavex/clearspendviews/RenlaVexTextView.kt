/*
 * Applies the app font and required-field marks from XML, watches its text, and reports itself to
 * accessibility services as an editable field.
 */
package com.renlavex.clearspendviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView
import app.util.DateViewHelpers
import kotlin.jvm.internal.Ref.BooleanRef
import app.renlavex.ui.FieldTextWatcher

@SuppressLint("CustomViewStyleable")
class RenlaVexTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        android.R.attr.textViewStyle
    ) {
        DateViewHelpers.applyAppFont(this, attrs)
        DateViewHelpers.colorRequiredHintMarks(this, attrs)
        // Required marks in the text are colored only when the initial text contains an asterisk.
        if (text.contains("*")) {
            DateViewHelpers.colorRequiredMarks(this)
        }
        // Each view gets its own flag holder for its watcher.
        val ref = BooleanRef()
        addTextChangedListener(FieldTextWatcher(ref, 0, this))
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = "android.widget.EditText"
        // Falls back to the hint when the text is blank, and uses the same value as the content
        // description.
        val value = if (text?.toString().isNullOrBlank()) hint?.toString() else text?.toString()
        info.text = value
        info.contentDescription = value
        info.isEditable = true
        info.isEnabled = isEnabled
        info.isFocusable = isFocusable
    }
}
