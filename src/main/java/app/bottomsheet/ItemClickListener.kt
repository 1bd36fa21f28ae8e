/*
 * Forwards a list row click to the ContentItem at the same position and passes it the sheet, so
 * the position must index items.
 */
package app.bottomsheet

import android.view.View
import android.widget.AdapterView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class ItemClickListener(
    private val items: ArrayList<ContentItem>,
    private val sheet: ContentBottomSheet
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        items[position].onClick(sheet)
    }
}
