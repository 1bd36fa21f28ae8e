/*
 * Serves the cardholder filter fragment in three modes chosen by kind: turning a selected filter
 * into its query key, preparing the status filter screen, and attaching the expandable filter
 * list. Kind 1 rebuilds the filter items, copies checked flags from the filters passed in
 * arguments and wires the title, apply and close buttons. The last mode stores a
 * CardControlAdapter on the fragment so that click handlers can refresh it later.
 */
package app.cardholder.actions

import androidx.recyclerview.widget.LinearLayoutManager
import pokercc.android.expandablerecyclerview.ExpandableItemAnimator
import app.dashboard.adapters.CardControlAdapter
import com.evravex.renlavex.data.CardHolderFilter
import com.evravex.renlavex.databinding.FragmentStatusFilterBinding
import android.view.ViewTreeObserver
import com.evravex.renlavex.data.CardholderFilterItem
import app.cardholder.actions.CardholderFilterProvider as CardholderFilterCallback

class CardholderFilterLambda(private val fragment: CardholderFilterFragment, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = with(fragment) {
        when (kind) {
            0 -> {
                p1 as CardHolderFilter
                // Example: apiKey "a,b" stays "a,b" when exactly one filter is selected; with none
                // or several selected it becomes "a:b".
                if (getSelectedFilters().size == 1) {
                    p1.apiKey
                } else {
                    p1.apiKey.replace(",", ":")
                }
            }
            1 -> {
                p1 as FragmentStatusFilterBinding
                val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                p1.statusRecyclerView.layoutManager = llm

                // A missing or differently typed argument yields null, which skips both the
                // restore loop and the refresh below.
                val filters = arguments?.getSerializable("selected_card_status_filter") as? ArrayList<CardHolderFilter>
                // Items are built before restoring so the lookups below have entries to mark.
                buildFilterItems()
                // Restore the checked state of previously selected filters
                filters?.forEach { filter ->
                    filterItems.forEach { group ->
                        group.listOfFilterItem.find {
                            // Both apiKey and filterType must match; find marks only the first
                            // such item in each group.
                            filter.apiKey == it.apiKey && filter.filterType == it.filterType
                        }?.apply {
                            isChecked = filter.isChecked
                        }
                    }
                }
                filters?.let { if (it.isNotEmpty()) {
                    updateFilterGroup()
                    updateApplyButton()
                    refreshFilterViews(updateFilter = false)
                } }
                // Kinds 0, 1 and 2 reset, apply and close.
                p1.titleTextView.setOnClickListener(FragmentClickListener(this, 0))
                p1.applyButton.setOnClickListener(FragmentClickListener(this, 1))
                p1.closeButton.setOnClickListener(FragmentClickListener(this, 2))
            }
            else -> {
                p1 as FragmentStatusFilterBinding
                val filterAdapter = CardControlAdapter(filterItems as ArrayList<CardholderFilterItem?>, CardholderFilterCallback(this, 4))
                this.filterAdapter = filterAdapter
                p1.expandableList.adapter = filterAdapter
                p1.expandableList.itemAnimator = ExpandableItemAnimator(p1.expandableList, true, 2)
                p1.expandableList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Once, after the first layout: the list starts with every option unchecked.
                    override fun onGlobalLayout() {
                        p1.expandableList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        CardholderFilterCallback(this@with, 5).invoke()
                    }
                })
            }
        }
    }
}
