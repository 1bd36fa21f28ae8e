/*
 * Validates free-text input for a custom segment as it is typed, keeping the segment's value and
 * error view in step. beforeTextChanged saves the old text so that afterTextChanged can restore it
 * when an edit goes past segments.max. onTextChanged picks one error state for each change.
 * afterTextChanged works only while the field has focus: it stores the text as valueToShow, resets
 * the background, sizes the font by whether the text is empty and reports mandatory segments to
 * the holder's callback.
 */
package app.welvemex

import android.text.Editable
import kotlin.Pair
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.databinding.LayoutCustomSegmentsRecyclerViewItemBinding

class CustomSegmentEditWatcher(val holder: CustomSegmentViewHolder, val editText: RenlaVexEditTextView, val errorView: RenlaVexTextView,
                               val valueView: RenlaVexTextView, val segments: CustomSegments) : TextWatcher {

    var previousText: String? = null

    override fun beforeTextChanged(text : CharSequence?, start : Int, count : Int, after : Int) {
        previousText = text?.toString()
    }
    override fun onTextChanged(text : CharSequence?, start : Int, before : Int, count : Int) {
        // Branch order matters: a focused, blank, mandatory field shows the mandatory message
        // instead of the length one. Any other blank text falls to the min check, so with min 3
        // both "" and "ab" show the min-length message.
        when {
            (text == null || text.isBlank()) && holder.bound && editText.isFocused && segments.mandatory == true -> {
                errorView.visibility = View.VISIBLE
                errorView.text = (holder.binding as LayoutCustomSegmentsRecyclerViewItemBinding).root.context.
                    getString(R.string.mandatory_field_description, valueView.text.toString().replace("*", ""))
                editText.setBackgroundResource(R.drawable.bck_edit_text_error)
            }
            text.toString().length < segments.min -> {
                errorView.visibility = View.VISIBLE
                errorView.text = (holder.binding as LayoutCustomSegmentsRecyclerViewItemBinding).root.context.
                getString(R.string.min_length_validation_message, segments.min.toString())
                editText.setBackgroundResource(R.drawable.bck_edit_text_error)
            }
            else -> {
                // This branch clears only the message; the normal background is restored in
                // afterTextChanged, and only while the field is focused.
                errorView.text = ""
                errorView.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(text : Editable?) {
        when {
            (text?.length?: 0) > segments.max -> {
                editText.setText(previousText)
                editText.setSelection(editText.text?.length?:0)
            }
            editText.isFocused -> {
                segments.valueToShow = text.toString()
                editText.setBackgroundResource(R.drawable.bck_edit_segment_text)
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, if(text != null && (!text.isBlank())) 16f else 14f)
                if(segments.mandatory == true)
                    holder.onTextChangedValue.invoke(Pair(text.toString(), errorView.text.toString()))
            }
        }
    }
}
