/*
 * Composes a header label, an edit field and an error row, all configured from HeaderEditView XML
 * attributes in the constructor. Unless noFormatting is set, the field gets a currency prefix and,
 * for numeric input types, an AmountInputFilter that limits decimals. The length cap and end
 * drawable apply in both modes. The typed array is read throughout and recycled only at the end.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.ViewHeaderEditBinding
import app.renlavex.ui.AmountInputFilter
import com.evravex.renlavex.R

class HeaderEditView : LinearLayout {
    var binding: ViewHeaderEditBinding = ViewHeaderEditBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    var stateChanged: Boolean = false
    /**
     * Matches a number ending in a bare decimal point: "-12." matches, but "12.5" does not.
     */
    val decimalPattern: Regex = Regex("^-?[0-9]+(\\.)$")
    var stateSet: Boolean = false

    val lineEdit: RenlaVexEditTextView
        get() = binding.lineEdit

    val lineHeader: RenlaVexTextView
        get() = binding.lineHeader

    val errorMessage: RenlaVexTextView
        get() = binding.viewErrorMessage

    val headerInfoIcon: ImageView
        get() = binding.lineHeaderIcon

    val errorLayout: LinearLayout
        get() = binding.viewErrorLayout

    val errorIcon: ImageView
        get() = binding.viewErrorIcon

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeaderEditView)
        binding.lineHeader.text = a.getString(R.styleable.HeaderEditView_headerText)
        if (binding.lineHeader.isInEditMode && binding.lineHeader.text.isEmpty()) {
            binding.lineHeader.text = "Header row"
        }
        // Header size defaults to 12sp converted to pixels, since setTextSize is called with
        // COMPLEX_UNIT_PX.
        binding.lineHeader.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                R.styleable.HeaderEditView_headerSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
            )
        )
        binding.lineHeader.isAllCaps = a.getBoolean(R.styleable.HeaderEditView_isTextAllCaps, true)
        val noFormatting = a.getBoolean(
            R.styleable.HeaderEditView_noFormatting, false
        )
        // Without headerDrawable the resource id is 0, which leaves the icon empty.
        binding.lineHeaderIcon.setImageResource(
            a.getResourceId(
                R.styleable.HeaderEditView_headerDrawable,
                0
            )
        )
        binding.lineEdit.apply {
            var hint: String? = a.getString(R.styleable.HeaderEditView_hint)
            // Only a non-blank hint equal to the HEADER_HINT_RECEIVE string gets "0.00" appended;
            // other hints are used as given.
            if (hint != null && hint == context.getString(R.string.HEADER_HINT_RECEIVE)
                && !hint.isBlank()
            ) {
                hint += "0.00"
            }
            this.hint = hint
            setText(a.getString(R.styleable.HeaderEditView_textValue))
            // Placeholder texts appear only in the layout editor, never at runtime.
            if (this.isInEditMode && (this.text == null || text!!.isEmpty()) && (this.hint == null || this.hint.isEmpty())) {
                setText("Edit row")
            }

            var prefix: String? = null
            if (noFormatting) {
                this.inputType = a.getInt(
                    R.styleable.HeaderEditView_android_inputType,
                    InputType.TYPE_CLASS_TEXT
                )
            } else {

                // A missing symbol becomes empty, so no prefix is added. With symbol $ and text 5
                // the field shows $5; with a symbol and blank text, null text is replaced by an
                // empty one.
                prefix = a.getString(R.styleable.HeaderEditView_currencySymbol) ?: ""
                if (!prefix.isBlank() && this.text != null && !this.text!!.isBlank()) {
                    setText(prefix + this.text)
                } else if (!prefix.isBlank() && this.text.isNullOrBlank()) {
                    setText("")
                }
                this.inputType = a.getInt(
                    R.styleable.HeaderEditView_android_inputType,
                    InputType.TYPE_CLASS_TEXT
                )

                // handle digits after decimal.
                val numberOfDecimals = a.getInt(R.styleable.HeaderEditView_numAfterDecimal, 0)
                // Matches any text with more than numberOfDecimals digits after a dot. Example:
                // with 2, "1.234" matches and "1.23" does not; with the default 0, any digit after
                // a dot matches.
                val patternString = "^.+\\.\\d{$numberOfDecimals}\\d.*$"
                val maxDigitsAfterDecimal = Regex(patternString)
                // Tests only the TYPE_CLASS_NUMBER bits, so number flags such as signed or decimal
                // don't block the filter; plain text input never gets it.
                if ((this.inputType and InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER) {
                    val amountInputFilter: AmountInputFilter =
                        AmountInputFilter(
                            this@HeaderEditView,
                            maxDigitsAfterDecimal,
                            prefix,
                            this,
                            numberOfDecimals
                        )
                    // plus returns a new array holding the existing filters, so filters already
                    // set, such as from XML, are kept.
                    this.filters = this.filters.plus(amountInputFilter)
                }
            }

            // add drawable at the end of the edittext.
            val drawableId = a.getResourceId(R.styleable.HeaderEditView_drawableEnd, 0)
            this.setCompoundDrawablesWithIntrinsicBounds(
                null, null, if (drawableId == 0) null else ResourcesCompat.getDrawable(
                    this.resources,
                    drawableId,
                    null
                ), null
            )
            // The default -1, like 0, adds no length limit.
            val maxCharacter = a.getInt(R.styleable.HeaderEditView_maxCharacter, -1)
            if (maxCharacter > 0) {
                this.filters = this.filters.plus(InputFilter.LengthFilter(maxCharacter))
            }
        }
        // Recycled after the last attribute read; the typed array must not be read after this.
        a.recycle()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
