package com.evravex.renlavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evravex.renlavex.R

/**
 * A list that can be pulled to refresh and shows a message when it has no rows (the summary
 * screen's transaction lists, ViewAllTransactionsFragment2). Its views are in [binding].
 */
class RefreshableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The list's views: the rows, the pull-to-refresh layout around them and the no-record text. */
    class Binding(val recyclerView: RecyclerView, val refreshLayout: SwipeRefreshLayout, val noRecordText: TextView)

    val binding: Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_refreshable_list, this, true)
        binding = Binding(findViewById<View>(R.id.recyclerView) as RecyclerView, findViewById<View>(R.id.refreshLayout) as SwipeRefreshLayout,
            findViewById<View>(R.id.noRecordText) as TextView)
    }

    var linearLayoutManager: LinearLayoutManager?
        get() = binding.recyclerView.layoutManager as LinearLayoutManager?
        set(value) { binding.recyclerView.layoutManager = value }

    var itemAnimator: RecyclerView.ItemAnimator?
        get() = binding.recyclerView.itemAnimator
        set(value) { binding.recyclerView.itemAnimator = value }

    /** The rows; once the adapter has rows again the no-record text goes. */
    var adapter: RecyclerView.Adapter<*>?
        get() = binding.recyclerView.adapter
        set(value) {
            binding.recyclerView.adapter = value
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { if (!isEmpty()) binding.noRecordText.visibility = View.GONE }
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            })
        }

    /** True when the list has no rows (or no adapter). */
    fun isEmpty(): Boolean = (adapter?.itemCount ?: 0) == 0

    /** Shows [message] in place of the rows. */
    fun showNoRecord(message: String) {
        binding.noRecordText.text = message
        binding.noRecordText.visibility = View.VISIBLE
    }
}
