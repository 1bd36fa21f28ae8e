package breakdown

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.evravex.renlavex.R
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.breakdowncharts.CategoryBreakdownView

/**
 * Observes the breakdown's items for the owner's lifecycle: each list replaces the category rows
 * and ends the loading skeleton.
 */
class ObserverAttacher(private val view: CategoryBreakdownView) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        view.categoryItems.observe(owner) { items ->
            val binding = view.binding
            binding.skeletonPiechart.shimmerLayout.stopShimmer()
            binding.skeletonPiechart.root.visibility = android.view.View.GONE
            val list = binding.categoryList
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(view.context)
            LastAdapter(items.orEmpty(), ITEM_VARIABLE)
                .map(CategoryItem::class.java, ItemType(R.layout.category_breakdown_row))
                .into(list)
        }
    }

    private companion object {
        /** The row binding's variable of its item. */
        const val ITEM_VARIABLE = 3
    }
}
