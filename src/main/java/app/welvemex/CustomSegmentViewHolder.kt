/*
 * Binds one custom segment row, in either a drop-down or a free-text layout, and wires its input
 * field to the matching watcher. bindData first detaches the watcher left by the previous bind.
 * When the segment is shown for the session, it then tags the field with the segment id and
 * attaches a touch listener and a new watcher; the free-text branch also fills in the text, hint,
 * label and filters. getValues later reads back the id tag and the current text. The bound flag is
 * shared with both watchers, which hold back their mandatory-field error until it is set.
 */
package app.welvemex

import app.text.StringUtils
import kotlin.Pair
import android.text.InputFilter
import android.text.TextWatcher
import app.profile.AlphanumericInputFilter
import android.util.TypedValue
import android.view.View
import androidx.viewbinding.ViewBinding
import app.cards.ui.BaseBindingViewHolder
import app.dashboard.actions.SwitchLambda
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutCustomSegmentsDropDownRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutCustomSegmentsRecyclerViewItemBinding

class CustomSegmentViewHolder private constructor(val sessionContext: SessionContext, val onTextChangedValue: SwitchLambda, val binding: ViewBinding)
    : BaseBindingViewHolder(binding) {
    /**
     * Set to true at the end of every bindData call and never reset in this class, so during the
     * first bind the watchers skip their mandatory-field error.
     */
    var bound: Boolean = false

    /**
     * The watcher attached by the latest bind, kept so that the next bind can remove it from the
     * reused input field.
     */
    private var editWatcher: TextWatcher? = null

    constructor(binding: LayoutCustomSegmentsDropDownRecyclerViewItemBinding, sessionContext: SessionContext,
                onTextChangedValue: SwitchLambda) : this(sessionContext, onTextChangedValue, binding)

    constructor(binding: LayoutCustomSegmentsRecyclerViewItemBinding, sessionContext: SessionContext,
                onTextChangedValue: SwitchLambda) : this(sessionContext, onTextChangedValue, binding)

    override fun bindData(dataModel: Any?, position: Int) {
        when (binding) {
            is LayoutCustomSegmentsDropDownRecyclerViewItemBinding -> {
                dataModel as CustomSegments
                val customSegment = binding.dropDown

                val inputField = customSegment.binding.customSegmentEdittext1
                val titleText = customSegment.binding.customSegmentLabel1
                val detailText = customSegment.binding.segment1Error

                // Without this removal, a recycled field would keep firing the previous row's
                // watcher, which writes into that row's CustomSegments.
                editWatcher?.let { inputField.removeTextChangedListener(it) }
                editWatcher = null
                if(dataModel.isShowSegment(sessionContext)) {
                    inputField.tag = dataModel.id
                    inputField.setOnTouchListener(MandatorySegmentTouchListener(this, inputField, detailText, titleText, dataModel))
                    // The watcher's arguments are, in order: error view = segment1Error, edit view
                    // = the label, drop-down view = the input field.
                    inputField.addTextChangedListener(CustomSegmentDropDownWatcher(this, detailText, titleText, inputField, dataModel).also { editWatcher = it })
                }
                customSegment.setupViews(dataModel)
                bound = true
            }
            is LayoutCustomSegmentsRecyclerViewItemBinding -> {
                dataModel as CustomSegments
                val customSegment = binding.segment

                val inputField = customSegment.binding.customSegmentEdittext1
                val titleText = customSegment.binding.customSegmentLabel1
                val detailText = customSegment.binding.segment1Error

                editWatcher?.let { inputField.removeTextChangedListener(it) }
                editWatcher = null
                if(dataModel.isShowSegment(sessionContext)) {
                    inputField.tag = dataModel.id
                    // The text is filled in before the watcher is added, so this first text
                    // triggers no validation; an empty valueToShow falls back to defaultValue.
                    inputField.setText(if(dataModel.valueToShow.isNullOrEmpty()) dataModel.defaultValue else dataModel.valueToShow)
                    val lengthFilter = AlphanumericInputFilter()
                    // Assigning filters replaces any filters the field already had, so a length
                    // above max is held back only by CustomSegmentEditWatcher.
                    inputField.filters = arrayOf<InputFilter>(lengthFilter)
                    inputField.setOnTouchListener(MandatorySegmentTouchListener(this, inputField, detailText, titleText, dataModel))
                    inputField.addTextChangedListener(CustomSegmentEditWatcher(this, inputField, detailText, titleText, dataModel).also { editWatcher = it })
                    // Fill the segment's input and label; skipped in the layout editor preview
                    if (!customSegment.isInEditMode) {
                        val segmentBinding = customSegment.binding
                        if (dataModel.isShowSegment(sessionContext)) {
                            val defaultValue = dataModel.defaultValue
                            // With no usable default and no stored value, a hint is shown instead;
                            // for example, a default of "  " counts as blank.
                            if ((defaultValue == null || defaultValue.isBlank()) && dataModel.valueToShow.isNullOrEmpty()) {
                                segmentBinding.customSegmentEdittext1.hint = "Enter free text"
                                segmentBinding.customSegmentEdittext1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            } else if (!dataModel.valueToShow.isNullOrEmpty()) {
                                // This setText runs after the watcher is attached, so
                                // onTextChanged's min-length check runs on the stored value.
                                segmentBinding.customSegmentEdittext1.setText(dataModel.valueToShow)
                                segmentBinding.customSegmentEdittext1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            }
                            segmentBinding.customSegmentLabel1.text = dataModel.displayName?.let { StringUtils.toSentenceCase(it) }
                            val label = segmentBinding.customSegmentLabel1
                            label.tag = dataModel.id
                            if (dataModel.mandatory == true) {
                                // The watchers strip this asterisk when they quote the label in an
                                // error message.
                                label.text = label.text.toString() + "*"
                            }
                            label.visibility = View.VISIBLE
                            segmentBinding.customSegmentEdittext1.visibility = View.VISIBLE
                        }
                    }
                }
                // Set even when the segment is hidden, in which case no watcher is attached.
                bound = true
            }
        }
    }

    /**
     * Pairs the segment id that bindData stored in the field's tag with the field's current text.
     */
    public override fun getValues() : Pair<String, String> {
        return when (binding) {
            is LayoutCustomSegmentsDropDownRecyclerViewItemBinding ->
                Pair((binding as LayoutCustomSegmentsDropDownRecyclerViewItemBinding).dropDown.binding.customSegmentEdittext1.tag.toString(),
                    (binding as LayoutCustomSegmentsDropDownRecyclerViewItemBinding).dropDown.binding.customSegmentEdittext1.text.toString())
            else -> Pair((binding as LayoutCustomSegmentsRecyclerViewItemBinding).segment.binding.customSegmentEdittext1.tag.toString(),
                (binding as LayoutCustomSegmentsRecyclerViewItemBinding).segment.binding.customSegmentEdittext1.text.toString())
        }
    }

}
