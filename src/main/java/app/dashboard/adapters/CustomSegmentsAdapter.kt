/*
 * Shows read-only custom segments. horizontal only chooses which item layout is inflated, and both
 * layouts go into CardControlViewHolder together with sessionContext. Binding is handed to
 * BaseBindingViewHolder.bindData with the item and its position.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welvemex.CardControlViewHolder
import app.cards.ui.BaseBindingViewHolder
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding

/**
 * Renders read-only custom segment rows, either vertically or horizontally, through the
 * `LayoutCustomSegmentsReadOnly*Binding` view-bindings.
 *
 * Capped at 3 rows unless [expanded] is true.
 */
class CustomSegmentsAdapter(val items: List<CustomSegments>, private val horizontal: Boolean,
    private val sessionContext: SessionContext
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this does not notify the adapter; the caller must refresh for the row count to
     * change.
     */
    var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (!horizontal) {
            CardControlViewHolder(
                LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),  sessionContext)
        } else {
            CardControlViewHolder(
                LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),  sessionContext)
        }

    /**
     * With 5 items this gives 3 rows collapsed and 5 expanded; with 2 items it gives 2 either way.
     */
    override fun getItemCount(): Int = if (expanded) items.size else minOf(3, items.size)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires the holders made in onCreateViewHolder to be BaseBindingViewHolder.
        val baseHolder = holder as BaseBindingViewHolder
        baseHolder.bindData(items[position], position)
    }
}
