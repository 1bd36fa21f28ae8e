/*
 * One Function1 class does two jobs, chosen by kind. Kind 0 is the adapter's item-click handler:
 * it toggles the clicked item in fragment.selectedItems and passes an ActionHandler of kind 9 to
 * withViewBinding. Any other kind sets up the fragment view from its binding. It enables apply if
 * items were preselected, creates the FilterItemAdapter over fragment.allItems with a kind-0
 * instance as its click handler, and wires the apply, close and title listeners. The fragment runs
 * this setup from onViewCreated, after onCreate has filled allItems.
 */
package app.cardholder.actions

import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.ClickDispatcher2
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding

class FilterSelectionLambda(
    private val fragment: VirtualCardFilterFragment,
    private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val virtualCardFilterItem = p1 as VirtualCardFilterItem
                // Matches on apiKey and filterType, as the fragment's preselection does, so equal
                // keys in different groups stay apart.
                val exist = fragment.selectedItems.firstOrNull {
                    it.data?.apiKey == virtualCardFilterItem.data?.apiKey &&
                        it.data?.filterType == virtualCardFilterItem.data?.filterType
                }
                // Whether a match exists decides the toggle: a match is removed and anything else
                // is added, so two clicks on the same option restore the set.
                if (exist != null) {
                    fragment.selectedItems.remove(exist)
                    fragment.withViewBinding(ActionHandler(fragment.selectedItems, 9, fragment))
                } else {
                    fragment.selectedItems.add(virtualCardFilterItem)
                    fragment.withViewBinding(ActionHandler(fragment.selectedItems, 9, fragment))
                }
                // Unit is returned only to satisfy the Function1<Any?, Any> signature.
                return Unit
            }
            else -> {
                val binding = p1 as FragmentVirtualCardFilterBinding

                // Only a non-empty preselection enables apply here. An empty one leaves the button
                // as the layout defines it.
                if (fragment.selectedItems.isEmpty().not()) {
                    binding.applyButton.isEnabled = true
                    fragment.hasSelection = true
                    fragment.withViewBinding(ActionHandler(fragment.selectedItems, 9, fragment))
                }
                // The adapter shares fragment.allItems, so checkbox changes land in the list that
                // FilterClickListener later filters.
                fragment.filterAdapter = FilterItemAdapter(
                    fragment.allItems,
                    ActionHandler(binding, 8, fragment),
                    FilterSelectionLambda(fragment, 0))
                binding.optionRecyclerView.apply {
                    adapter = fragment.filterAdapter
                    // A span count of 1 gives a single column.
                    layoutManager = GridLayoutManager(fragment.requireContext(), 1)
                    (layoutManager as GridLayoutManager).spanSizeLookup =
                        HeaderSpanSizeLookup(this)
                }
                // Kind 0 applies the selection, and kind 1 only dismisses the sheet.
                binding.applyButton.setOnClickListener(
                    FilterClickListener(fragment, 0))
                binding.closeButton.setOnClickListener(
                    FilterClickListener(fragment, 1))
                binding.titleText.setOnClickListener(
                    ClickDispatcher2(
                        fragment,
                        1,
                        binding))
                return Unit
            }
        }
    }
}
