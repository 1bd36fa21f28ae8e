package app.cards.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder whose item view is the root of the given view binding
 */
abstract class BaseBindingViewHolder(
    binding: androidx.viewbinding.ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Abstract method to be implemented by subclasses to bind data to the view
     */
    abstract fun bindData(dataModel: Any?, position: Int)

    /**
     * Values of this holder as a pair; none by default
     */
    open fun getValues(): kotlin.Pair<*, *>? {
        // Holders with no values keep this null, so callers must handle a null result.
        return null
    }
}
