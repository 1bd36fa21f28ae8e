/*
 * Loads more custom segment values as the drop-down's list is scrolled. When the view can no
 * longer scroll down and no refresh is pending, the listener bumps the drop-down's currentPage. It
 * then asks the drop-down to fetch values for the same segment with blank search strings, passing
 * kind 10 and kind 27 callbacks. A null view is ignored.
 */
package app.segment.ui

import android.util.Log
import android.view.View
import app.renlavex.ui.ViewBindingLambda
import app.dashboard.actions.SwitchLambda
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBinding

internal class SegmentScrollListener(
    private val dropDown: SingleCustomSegmentDropDown,
    private val customSegments: CustomSegments,
    private val binding: LayoutSingleCustomSegmentDropdownItemsBinding
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (view != null) {
            // Load the next page once the list can no longer scroll down
            if (!view.canScrollVertically(1) && !dropDown.refreshPending) {
                // currentPage is advanced before the fetch, for example from 2 to 3. Each later
                // scroll at the bottom without a pending refresh advances it again.
                val nextPage = dropDown.currentPage + 1
                dropDown.currentPage = nextPage
                Log.w("testLog", "currentPage: $nextPage")
                val segment = customSegments
                dropDown.fetchSegmentValues(segment, "", "", ViewBindingLambda(dropDown, 10, binding), SwitchLambda(27, dropDown))
            }
        }
    }
}
