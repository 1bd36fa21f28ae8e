/*
 * Binds the rows of chosen filters through LastAdapter. Each bound row shows its group name and
 * option text. Its delete icon gets a ClickDispatcher of kind 2 that carries the shared items
 * list, the row's item, the fragment and the sheet binding.
 */
package app.cardholder.actions

import app.dashboard.callbacks2.ClickDispatcher
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding
import com.evravex.renlavex.databinding.VirtualCardSelectedFilterRowItemBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
/**
 * Kind 0 binds one selected-filter row. Other kinds install a kind-0 instance as the binder of a
 * ItemType.
 */
class SelectedFilterLambda(
    private val items: ArrayList<VirtualCardFilterItem>,
    private val fragment: VirtualCardFilterFragment,
    private val binding: FragmentVirtualCardFilterBinding,
    private val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val rowBinding =
                    (p1 as Holder).binding as VirtualCardSelectedFilterRowItemBinding
                // A row whose binding has no item is left as it was, keeping its earlier text and
                // click listener.
                rowBinding.item?.let { item ->
                    rowBinding.tvName.text =
                        "${item.groupName} | ${item.data?.displayText}"
                    rowBinding.ivDeleteFilter.setOnClickListener(
                        ClickDispatcher(
                            items,
                            item,
                            fragment,
                            binding,
                            2))
                }
                return Unit
            }
            else -> {
                (p1 as ItemType).onBind =
                    SelectedFilterLambda(
                        items,
                        fragment,
                        binding,
                        0)
                return Unit
            }
        }
    }
}
