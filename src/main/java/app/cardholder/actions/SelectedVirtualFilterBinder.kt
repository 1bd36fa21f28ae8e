/*
 * Binds rows of the virtual card screen's selected-filter list in the same two-kind pattern: the
 * non-zero kind sets a kind 0 binder as onBind, and kind 0 writes the row text and wires its
 * delete icon.
 */
package app.cardholder.actions

import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding
import com.evravex.renlavex.databinding.VirtualCardSelectedFilterRowItemBinding
import app.cards.ui.MultiActionClickListener
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.Holder
class SelectedVirtualFilterBinder(private val fragment: VirtualCardFragment, private val binding: FragmentVirtualcardsBinding, private val kind: Int) :
        Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as Holder
                val binding = p1.binding as VirtualCardSelectedFilterRowItemBinding
                val item = binding.getItem()
                if (item != null) {
                    // When data is null the concatenation shows the text "null" after the
                    // separator.
                    binding.tvName.text = item.groupName + " | " + item.data?.displayText
                    binding.ivDeleteFilter.setOnClickListener(
                        MultiActionClickListener(fragment, item, this.binding, 10)
                    )
                }
                return Unit
            }
            else -> {
                p1 as ItemType
                p1.onBind = SelectedVirtualFilterBinder(fragment, binding, 0)
                return Unit
            }
        }
    }
}
