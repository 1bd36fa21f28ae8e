package com.renlavex.clearspendviews

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.renlavex.ui.ActionModeCallback
import app.util.DateViewHelpers

open class RenlaVexEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        DateViewHelpers.applyAppFont(this, attrs)
        DateViewHelpers.colorRequiredHintMarks(this, attrs)

        // Only when inputType is 129 is the selection action mode replaced; other input types keep
        // the default.
        if (inputType == 129) {
            customSelectionActionModeCallback = ActionModeCallback(0)
        }
    }

    /** The text is never null (an empty text until one is set), as the screens read it. */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")
}
