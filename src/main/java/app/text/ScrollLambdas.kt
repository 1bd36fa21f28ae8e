package app.text

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shared lambdas of the paging listener. */
object ScrollLambdas {
    /** The adapter position of the child view in a (child index, child view) pair. */
    @JvmField
    val POSITION: (Any?) -> Int? = { ((it as Pair<*, *>).second as View?)?.let { view ->
        (view.layoutParams as? RecyclerView.LayoutParams)?.bindingAdapterPosition } }
}
