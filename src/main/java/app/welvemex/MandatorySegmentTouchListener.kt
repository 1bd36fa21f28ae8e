/*
 * Shows a required-field error when the user touches an empty mandatory custom segment. The two
 * constructors set type 1 for an editable input, which is checked on ACTION_DOWN, and type 0 for a
 * read-only dropdown value, which is checked on ACTION_UP. The three view fields take different
 * roles in each mode. Every touch is then passed on to the view, so normal touch handling still
 * runs.
 */
package app.welvemex

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.databinding.LayoutCustomSegmentsDropDownRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutCustomSegmentsRecyclerViewItemBinding
import app.cards.ui.BaseBindingViewHolder

class MandatorySegmentTouchListener : View.OnTouchListener {

    val type: Int
    /**
     * For type 0, firstView is the value, secondView the error label and textView the label; for
     * type 1, textView is the input, firstView the error label and secondView the label.
     */
    val textView: TextView
    val owner: BaseBindingViewHolder
    val segment: CustomSegments
    val firstView: RenlaVexTextView
    val secondView: RenlaVexTextView

    constructor(
        owner: CustomSegmentViewHolder,
        inputView: RenlaVexEditTextView,
        errorLabel: RenlaVexTextView,
        labelView: RenlaVexTextView,
        segment: CustomSegments
    ) {
        this.type = 1
        this.textView = inputView
        this.owner = owner
        this.segment = segment
        this.firstView = errorLabel
        this.secondView = labelView
    }

    constructor(
        owner: CustomSegmentViewHolder,
        valueView: RenlaVexTextView,
        errorLabel: RenlaVexTextView,
        labelView: RenlaVexTextView,
        segment: CustomSegments
    ) {
        this.type = 0
        this.firstView = valueView
        this.owner = owner
        this.segment = segment
        this.secondView = errorLabel
        this.textView = labelView
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                val valueView = firstView
                val holder = owner as CustomSegmentViewHolder
                val errorLabel = secondView
                val labelView = textView as RenlaVexTextView
                // The error is shown only for a mandatory segment with empty text and only while
                // the holder reports bound.
                if (event?.action == MotionEvent.ACTION_UP && valueView.text.toString().isEmpty() && holder.bound &&
                    segment.mandatory == true
                ) {
                    errorLabel.visibility = View.VISIBLE
                    // The label text "Cost centre*" becomes "Cost centre" inside the
                    // required-field message; the holder's binding must be the drop-down layout or
                    // this cast throws.
                    errorLabel.text = (holder.binding as LayoutCustomSegmentsDropDownRecyclerViewItemBinding).root.context.getString(
                        R.string.error_required_field,
                        labelView.text.toString().replace("*", "")
                    )
                    valueView.setBackgroundResource(R.drawable.bg_edit_text_error)
                }
                // The view's own touch handling decides the result; a null view returns true.
                return v?.onTouchEvent(event) ?: true
            }
            else -> {
                val inputView = textView as RenlaVexEditTextView
                val holder = owner as CustomSegmentViewHolder
                val errorLabel = firstView
                val labelView = secondView
                if (event?.action == MotionEvent.ACTION_DOWN && inputView.text.toString().isEmpty() && holder.bound &&
                    segment.mandatory == true
                ) {
                    errorLabel.visibility = View.VISIBLE
                    // Here the holder's binding must be the editable segment layout or this cast
                    // throws.
                    errorLabel.text = (holder.binding as LayoutCustomSegmentsRecyclerViewItemBinding).root.context.getString(
                        R.string.error_required_field,
                        labelView.text.toString().replace("*", "")
                    )
                    inputView.setBackgroundResource(R.drawable.bg_edit_text_error)
                }
                return v?.onTouchEvent(event) ?: true
            }
        }
    }

}
