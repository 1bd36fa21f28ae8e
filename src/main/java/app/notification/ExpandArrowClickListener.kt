/*
 * Click handler for the two expand arrows in the currentRequested section. Kind 0 serves
 * downArrowBtn and the first list pair, and other kinds serve requestedDownArrowBtn and the second
 * pair. In each case it picks whichever list ChangeListBindingAction gave an adapter and passes
 * that list with its arrow to the fragment's toggleExpansion.
 */
package app.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.LayoutCurrentRequestedBinding

class ExpandArrowClickListener(
    private val binding: LayoutCurrentRequestedBinding,
    private val fragment: NotificationDetailsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Falls back to the expandable list when the plain list has no adapter
                var recyclerView: RecyclerView =
                    binding.recyclerView
                if (recyclerView.adapter == null) {
                    recyclerView =
                        binding.expandableList
                }
                val downArrowBtn = binding.downArrowBtn
                NotificationDetailsFragment.toggleExpansion(fragment, recyclerView, downArrowBtn)
            }
            else -> {
                var recyclerView: RecyclerView =
                    binding.secondRecyclerView
                // If neither list in the pair was bound, the expandable list is passed without an
                // adapter.
                if (recyclerView.adapter == null) {
                    recyclerView =
                        binding.secondExpandableList
                }
                val requestedDownArrowBtn = binding.requestedDownArrowBtn
                NotificationDetailsFragment.toggleExpansion(fragment, recyclerView, requestedDownArrowBtn)
            }
        }
    }
}
