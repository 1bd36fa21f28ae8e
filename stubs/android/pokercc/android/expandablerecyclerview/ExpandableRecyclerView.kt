// Stand-in for the expandable RecyclerView library (package pokercc.android.expandablerecyclerview),
// which no registry serves: written from the app's callers (the notification details' change lists
// and the cardholder filter's groups), with only the members that they use.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that shows an [ExpandableAdapter]'s groups and the children of the expanded ones. */
open class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)
