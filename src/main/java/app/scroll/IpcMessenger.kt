package app.scroll

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.text.ViewSnapshot

/**
 * A list that scrolls inside another container: the snapshot is taken of the view that actually
 * scrolls, its nearest scrolling ancestor, or the list itself when it has none.
 */
class IpcMessenger(val target: RecyclerView) {
    val snapshot: ViewSnapshot
        get() {
            var parent = target.parent
            while (parent is View) {
                if (parent is NestedScrollView || parent is ScrollView) return ViewSnapshot(parent)
                parent = parent.parent
            }
            return ViewSnapshot(target)
        }
}
