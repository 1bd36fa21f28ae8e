// Stand-in for the expandable RecyclerView library (see ExpandableRecyclerView.kt).
package pokercc.android.expandablerecyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The item animator of an expandable list: children's rows fade in and out as their group expands
 * and collapses. [supportsChanges] turns the animation of changed rows on or off; the third
 * argument is the default-argument mask that the app's call passes on, and is not used.
 */
class ExpandableItemAnimator(
    val recyclerView: RecyclerView,
    supportsChanges: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = supportsChanges
    }
}
