/*
 * One view holder class serves four row layouts, and the constructor that builds it decides which.
 * Each constructor stores a layout code with the binding and a listener typed as Any. bindData and
 * getValues switch on that code to cast both back. Limits rows pass taps to ClickHandler, which
 * reads the stored listener as MyCardLimitFragment. The two read-only segment layouts use a
 * SessionContext to decide visibility and keep the segment id in the value view's tag, and
 * getValues later reads that id and the shown text back out of the views.
 */
package app.welvemex

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.renlavex.ui.dashboard.management.limits.refactored.MyCardLimitFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardGoogleWalletItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardRecyclerViewItemBinding
import app.cards.ui.BaseBindingViewHolder
import app.cards.ui.ManageCardClickListener
import app.cards.ui.ManageCardItem
import app.text.StringUtils

class CardControlViewHolder : BaseBindingViewHolder {
    /**
     * Layout code: 0 is a limits row, 1 a horizontal read-only segment, 2 a read-only segment and
     * 3 a wallet row; bindData sends every code other than 0 to 2 to the wallet branch.
     */
    val type: Int
    val binding: ViewBinding
    /**
     * Holds a fragment or a SessionContext depending on the constructor, so every reader's cast
     * must match the constructor that set it.
     */
    val listener: Any

    /**
     * Wallet row, type 3, whose taps are wired to ManageCardClickListener in bindData.
     */
    constructor(
        binding: LayoutManageCardGoogleWalletItemBinding,
        listener: ManageCardFragment,
        context: Context
    ) : super(binding) {
        this.type = 3
        this.binding = binding
        this.listener = listener
    }

    /**
     * Limits row, type 0; ClickHandler later casts the listener back to MyCardLimitFragment to
     * navigate.
     */
    constructor(binding: LayoutManageCardRecyclerViewItemBinding, listener: MyCardLimitFragment) : super(
        binding
    ) {
        this.type = 0
        this.binding = binding
        this.listener = listener
    }

    /**
     * Horizontal read-only segment, type 1; the SessionContext decides whether the segment is
     * shown.
     */
    constructor(
        binding: LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding,
        listener: SessionContext
    ) : super(
        binding
    ) {
        this.type = 1
        this.binding = binding
        this.listener = listener
    }

    /**
     * Read-only segment, type 2; it is filled like type 1 except for how an empty value is shown.
     */
    constructor(
        binding: LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding,
        listener: SessionContext
    ) : super(
        binding
    ) {
        this.type = 2
        this.binding = binding
        this.listener = listener
    }


    /**
     * obj must be a CardControlItem for type 0, a CustomSegments for types 1 and 2, and a
     * ManageCardItem otherwise; any other object throws ClassCastException at the cast.
     */
    override fun bindData(obj: Any?, position: Int) {
        when (type) {
            0 -> {
                val item = obj as CardControlItem
                with(binding as LayoutManageCardRecyclerViewItemBinding) {
                    val status = item.status
                    // With title "Card" and status "Active" the row reads "Card (Active)"; a null
                    // title with a status shows "null (Active)" through the string template.
                    this.titleText.text = if (status != null) {
                        "${item.title} ($status)"
                    } else {
                        item.title
                    }
                    // A null iconResId leaves the image view as it was.
                    item.iconResId?.let { chevron.setImageResource(it) }
                    // The handler gets the current position and item, ignores the tap when the
                    // item is disabled, and chooses the screen from the fragment's items at that
                    // position.
                    itemView.setOnClickListener(
                        ClickHandler(
                            position,
                            item,
                            this@CardControlViewHolder, 0
                        )
                    )
                    actionArrow.visibility = View.VISIBLE
                }
            }

            1 -> {
                val segments = obj as CustomSegments
                with(binding as LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding) {
                    // This value view's tag carries the segment id, and getValues reads it back as
                    // the key.
                    val valueView = this.segment.binding.customSegmentValue1
                    val sessionContext = listener as SessionContext
                    // When the segment is hidden for this session, the row's label and value are
                    // hidden and the value tag is cleared.
                    if (segments.isShowSegment(sessionContext)) {
                        valueView.tag = segments.id
                        val segmentView = this.segment
                        // In a layout preview isInEditMode is true and the text is left unfilled,
                        // though the tag is already set.
                        if (!segmentView.isInEditMode) {
                            val segmentBinding = segmentView.binding
                            if (segments.isShowSegment(sessionContext)) {
                                // Type 1 shows the default value when valueToShow is null or
                                // empty. Type 2 below clears it instead.
                                if (!segments.valueToShow.isNullOrEmpty()) {
                                    segmentBinding.customSegmentValue1.text =
                                        segments.valueToShow ?: segments.defaultValue
                                } else {
                                    segmentBinding.customSegmentValue1.text = segments.defaultValue
                                }
                                // A null displayName sets the label text to null.
                                segmentBinding.customSegmentLabel1.text =
                                    segments.displayName?.let { StringUtils.toSentenceCase(it) }
                                val label = segmentBinding.customSegmentLabel1
                                label.tag = segments.id
                                // For a mandatory segment "Cost centre" becomes "Cost centre*";
                                // MandatorySegmentTouchListener strips the asterisk again when it
                                // builds its error text.
                                if (segments.mandatory == true) {
                                    label.text = "${label.text}*"
                                }
                                // Visibility is restored here because a recycled row may have been
                                // hidden by the branch below.
                                label.visibility = View.VISIBLE
                                segmentBinding.customSegmentValue1.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // With no tag, getValues reports the key as the string "null".
                        valueView.tag = null
                        this.segment.binding.customSegmentLabel1.visibility = View.GONE
                        valueView.visibility = View.GONE
                    }
                }
            }

            2 -> {
                val segments = obj as CustomSegments
                with(binding as LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding) {
                    val valueView = this.secondSegment.binding.customSegmentValue1
                    val labelView = this.secondSegment.binding.customSegmentLabel1
                    val errorView = this.secondSegment.binding.segment1Error
                    val sessionContext = listener as SessionContext
                    if (segments.isShowSegment(sessionContext)) {
                        valueView.tag = segments.id
                        val segmentView = this.secondSegment
                        if (!segmentView.isInEditMode) {
                            val segmentBinding = segmentView.binding
                            if (segments.isShowSegment(sessionContext)) {
                                if (!segments.valueToShow.isNullOrEmpty()) {
                                    segmentBinding.customSegmentValue1.text = segments.valueToShow
                                } else {
                                    // An empty value is shown as blank, with no default-value
                                    // fallback.
                                    segmentBinding.customSegmentValue1.text = ""
                                }
                                segmentBinding.customSegmentLabel1.text =
                                    segments.displayName?.let { StringUtils.toSentenceCase(it) }
                                val label = segmentBinding.customSegmentLabel1
                                label.tag = segments.id
                                if (segments.mandatory == true) {
                                    label.text = "${label.text}*"
                                }
                                label.visibility = View.VISIBLE
                                segmentBinding.customSegmentValue1.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        valueView.tag = null
                        labelView.visibility = View.GONE
                        valueView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // This cast only checks the type and throws if obj is not a ManageCardItem.
                obj as ManageCardItem
                (binding as LayoutManageCardGoogleWalletItemBinding).root.setOnClickListener(
                    ManageCardClickListener(
                        this,
                        position,
                        0
                    )
                )
                itemView.setOnClickListener(
                    ManageCardClickListener(
                        this,
                        position,
                        1
                    )
                )
            }
        }
    }

    /**
     * Returns (segment id, shown value). If no tag was set (a segment hidden for the session), the
     * key is the string "null". Types 0 and 3 fall back to the base class.
     */
    override fun getValues(): Pair<String, String>? {
        return when (type) {
            1 -> {
                val valueView = (binding as LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding).segment
                    .binding.customSegmentValue1
                // The text is read from the view, so for type 1 it is the default value when
                // valueToShow was empty.
                Pair(valueView.tag?.toString() ?: "null", valueView.text.toString())
            }
            2 -> {
                val valueView = (binding as LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding).secondSegment
                    .binding.customSegmentValue1
                Pair(valueView.tag?.toString() ?: "null", valueView.text.toString())
            }
            else -> super.getValues() as Pair<String, String>?
        }
    }

}
