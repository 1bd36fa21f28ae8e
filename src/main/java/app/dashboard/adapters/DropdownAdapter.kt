/*
 * Backs two dropdown-style lists fixed by the constructor: custom segment values with a text
 * filter, or statement years. The two modes use the fields in opposite ways. In mode 0, items is
 * the working list and source the callback; in mode 1, source is the year list and items the
 * actions object. Row clicks go to a shared click handler given the position, the adapter, the
 * row's data and a code, and the highlighted row is drawn from selectedPosition.
 */
package app.dashboard.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.welvemex.ClickHandler as ItemClickListener
import app.segment.ui.CodeType as CustomSegmentFilterType
import app.statements.StatementsFragmentActions
import app.ui.actions.CallbackLambda
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SegmentValue
import com.evravex.renlavex.databinding.DropdownCustomSegmentRowBinding
import com.evravex.renlavex.databinding.LayoutStatementsYearsRowBinding
import java.io.Serializable

class DropdownAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: custom segment dropdown, 1: statement years
    val viewType: Int
    val source: Any?
    val items: Any?
    var selectedPosition = 0

    /**
     * Copies the given list into a new one that filter later rewrites in place, so the caller's
     * list is not changed by this adapter. A null list gives an empty one, and -1 means no row
     * starts highlighted.
     */
    constructor(item: ArrayList<*>?, callback: CallbackLambda) {
        viewType = 0
        source = callback
        items = arrayListOf<Any?>()
        selectedPosition = -1
        (items as ArrayList<Any?>).clear()
        items.addAll(item ?: listOf())
    }

    /**
     * selectedPosition keeps its default of 0 here, so the first year starts out highlighted.
     */
    constructor(item: List<Any>, activity: StatementsFragmentActions?) {
        viewType = 1
        source = item
        items = activity
    }

    /**
     * Only valid on a mode 0 adapter, where items is the list. A blank or null text restores the
     * whole accountList. Otherwise CODE_VALUE matches against the code and any other type against
     * the description, both as case-insensitive substrings. With text "ab" and codes "AB1", "xab"
     * and "C", the first two remain. The highlight is cleared because positions no longer match.
     */
    fun filter(accountList: ArrayList<SegmentValue>, customSegmentFilterType: CustomSegmentFilterType, text: String?) {
        @Suppress("UNCHECKED_CAST")
        val filter = items as ArrayList<SegmentValue>
        filter.clear()
        when {
            !text.isNullOrBlank() -> {
                if (customSegmentFilterType == CustomSegmentFilterType.CODE_VALUE) {
                    filter.addAll(accountList.filter {
                        it.segmentValue.contains(
                            text,
                            ignoreCase = true
                        )
                    })
                } else filter.addAll(accountList.filter {
                    it.segmentValueDescription.contains(
                        text, ignoreCase = true
                    )
                })
            }

            else -> {
                filter.addAll(accountList)
            }
        }
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                (items as ArrayList<*>).size
            }

            else -> {
                (source as List<*>).size
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                DropdownCustomSegmentViewHolder(
                    DropdownCustomSegmentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                StatementsYearsViewHolder(
                    LayoutStatementsYearsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                with(holder as DropdownCustomSegmentViewHolder) {
                    val segmentValue = (items as ArrayList<*>)[position] as SegmentValue
                    // A row marked isNone shows only its value; other rows read code then
                    // description, such as "100 - Travel".
                    binding.segmentText.text = if (!segmentValue.isNone)
                        "${segmentValue.segmentValue} - ${segmentValue.segmentValueDescription}"
                    else {
                        segmentValue.segmentValue
                    }
                    // Apart from the constructors and filter, which set it, selectedPosition
                    // changes only from outside this class.
                    binding.root.setBackgroundColor(if (selectedPosition == position) Color.LTGRAY else Color.TRANSPARENT)
                    binding.root.setOnClickListener(
                        ItemClickListener(
                            position, this@DropdownAdapter, segmentValue, 3
                        )
                    )
                }
            }

            else -> {
                with(holder as StatementsYearsViewHolder) {
                    // Each year entry must be a CharSequence or null, or this cast throws.
                    binding.yearText.text = (source as List<*>)[position] as CharSequence?
                    if (position == selectedPosition) {
                        binding.yearText.setBackgroundResource(R.drawable.curved_selected_button)
                        binding.yearText.setTextColor(Color.WHITE)
                    } else {
                        binding.yearText.setBackgroundResource(R.drawable.curved_transaparent_button)
                        binding.yearText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.primaryColor
                            )
                        )
                    }
                    itemView.setOnClickListener(
                        ItemClickListener(
                            position, this@DropdownAdapter, holder, 4
                        )
                    )
                }
            }
        }
    }
}
