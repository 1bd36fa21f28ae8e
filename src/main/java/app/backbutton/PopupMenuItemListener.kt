/*
 * Passes each clicked popup item's title text and id to onItemSelected and returns true so the
 * click counts as handled.
 */
package app.backbutton

import android.view.MenuItem
import android.widget.PopupMenu

class PopupMenuItemListener(val onItemSelected: (Pair<String, Int>) -> Unit) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        onItemSelected(Pair(item.title.toString(), item.itemId))
        return true
    }
}
