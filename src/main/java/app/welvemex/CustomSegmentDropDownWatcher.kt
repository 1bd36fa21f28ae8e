/*
 * Shows or clears a mandatory-field error on a drop-down custom segment as its text changes.
 * onTextChanged acts only on null or blank text, and only once the holder is bound and the segment
 * is mandatory. afterTextChanged clears the error for non-blank text and may record that text as
 * the segment's value. For mandatory segments, each change is passed with the current error text
 * to the holder's onTextChangedValue callback.
 */
package app.welvemex

import android.text.Editable
import kotlin.Pair
import android.text.TextWatcher
import android.view.View
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.databinding.LayoutCustomSegmentsDropDownRecyclerViewItemBinding

class CustomSegmentDropDownWatcher(val holder: CustomSegmentViewHolder, val errorView: RenlaVexTextView, val editView: RenlaVexTextView,
                                   val dropDownView: RenlaVexTextView, val segments: CustomSegments) : TextWatcher {

    override fun beforeTextChanged(text : CharSequence?, start : Int, count : Int, after : Int) { }
    override fun onTextChanged(text : CharSequence?, start : Int, before : Int, count : Int) {
        if(text != null && (!text.isBlank()))
            return

        if(holder.bound && segments.mandatory == true) {
            errorView.visibility = View.VISIBLE
            errorView.text = (holder.binding as LayoutCustomSegmentsDropDownRecyclerViewItemBinding).root.context.
                getString(R.string.mandatory_field_description, editView.text.toString().replace("*", ""))
            dropDownView.setBackgroundResource(R.drawable.bck_edit_text_error)
        }
    }

    override fun afterTextChanged(text : Editable?) {
        if(text != null && (!text.isBlank())) {
            segments.label?.let {
                // valueToShow is stored only when editView's text contains the label, ignoring
                // case; for example, label "cost" matches "Cost Centre*".
                if(editView.text.toString().lowercase().contains(it.lowercase(), false))
                    segments.valueToShow = text.toString()
            }
            errorView.visibility = View.GONE
            dropDownView.setBackgroundResource(R.drawable.bck_edit_segment_text)
        }
        if(segments.mandatory == true)
            // A null Editable is passed here as the string "null", because Kotlin's toString on a
            // null receiver returns that text.
            holder.onTextChangedValue.invoke(Pair(text.toString(), errorView.text.toString()))
    }

}
