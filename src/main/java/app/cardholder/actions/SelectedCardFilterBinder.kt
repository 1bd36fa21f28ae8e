/*
 * Binds rows of the selected-filter list: the non-zero kind installs a kind 0 binder as an
 * ItemType's onBind, passing the same views along, and kind 0 fills each bound row.
 */
package app.cardholder.actions

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.Holder
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.RowSelectedFilterBinding

class SelectedCardFilterBinder(val kind: Int, val tvFilter: TextView, val filterBy: Group,
                               val recyclerView: RecyclerView, private val owner: CardholderFilterFragment, val notifyParent: Boolean) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as Holder
                val binding = p1.binding as RowSelectedFilterBinding
                val item = binding.getItem()
                if (item != null) {
                    // The title comes from extraOptions keyed by filterType; with no entry the row
                    // reads " | " followed by the display text.
                    val title = owner.extraOptions.value.get(item.filterType) ?: ""
                    binding.tvName.text = title + " | " + item.displayText

                    // The delete icon unchecks this item through FilterClearClickListener,
                    // forwarding notifyParent.
                    binding.ivDeleteFilter.setOnClickListener(FilterClearClickListener(item, owner, filterBy, notifyParent, recyclerView, tvFilter))

                    // The header count is recomputed on every bound row, so it follows the current
                    // selection.
                    tvFilter.text = owner.getString(R.string.filter_by, owner.getSelectedFilters().size.toString())
                }
                return Unit
            }
            else -> {
                p1 as ItemType
                p1.onBind = SelectedCardFilterBinder(0, tvFilter, filterBy, recyclerView, owner, notifyParent)
                return Unit
            }
        }
    }
}
