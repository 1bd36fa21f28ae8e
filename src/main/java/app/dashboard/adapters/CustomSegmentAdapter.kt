package app.dashboard.adapters

import app.dashboard.actions.SwitchLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvemex.CustomSegmentViewHolder
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutCustomSegmentsDropDownRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutCustomSegmentsRecyclerViewItemBinding
import app.cards.ui.BaseBindingViewHolder
import kotlin.math.min

class CustomSegmentAdapter(
    val customSegmentsList: ArrayList<CustomSegments>,
    var isExpanded: Boolean,
    val sessionContext: SessionContext,
    val isEditFlow: Boolean,
    val listener: SwitchLambda,
    val onToggleExpand: () -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isFromChangeValue = false

    // The names the segment views and the expense screens read these by.
    val segments get() = customSegmentsList
    var initiallyExpanded: Boolean
        get() = isExpanded
        set(value) { isExpanded = value }
    /** Lets a save pass with mandatory segments missing (the cardholder split details read it); off unless set. */
    var collapsible = false
    /** Set on every expand and never cleared. */
    var expandedOnce = false
    /** A value change is in progress (the row's watcher set it). */
    val pendingChange get() = isFromChangeValue
    fun allMandatoryValid(): Boolean = allMandatoryValid(this)

    /** Shows all segments or only the first three, and tells the owner. */
    fun toggleExpansion() {
        isExpanded = !isExpanded
        if (isExpanded) expandedOnce = true
        notifyDataSetChanged()
        onToggleExpand()
    }

    companion object {
        /**
         * Empty or all-optional lists pass. Any exception while checking yields false instead of
         * propagating.
         */
        fun allMandatoryValid(adapter: CustomSegmentAdapter): Boolean = try {
            adapter.customSegmentsList.take(adapter.customSegmentsList.size).filter {
                // Only mandatory segments currently shown for this session are checked; each needs
                // a value or a default.
                it.mandatory == true && it.isShowSegment(adapter.sessionContext)
            }.all { !it.valueToShow.isNullOrEmpty() || !it.defaultValue.isNullOrEmpty() }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Collapsed edit flow with 5 segments shows 3, with 2 shows 2; otherwise all are shown.
     */
    override fun getItemCount(): Int {
        // In the edit flow only the first three segments are shown until expanded
        return if (!isExpanded && isEditFlow) min(
            3,
            customSegmentsList.size
        ) else customSegmentsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // 2 selects the drop-down layout in onCreateViewHolder; every other type falls back to the
        // plain layout.
        return if (!customSegmentsList[position].isDropDown) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseBindingViewHolder).run { bindData(customSegmentsList[position], position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> CustomSegmentViewHolder(
                LayoutCustomSegmentsDropDownRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                sessionContext, listener
            )
            else -> CustomSegmentViewHolder(
                LayoutCustomSegmentsRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                sessionContext, listener
            )
        }
    }
}
