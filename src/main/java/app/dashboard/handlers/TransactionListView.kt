package app.dashboard.handlers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh transaction list with a no-record message (the summary page's two lists,
 * revTransactionsSummary and revTransactionsStatement). The message shows over the list once
 * showNoRecord is called and hides again when an adapter with rows is set.
 */
class TransactionListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The list's own views. */
    class Views(val refreshLayout: SwipeRefreshLayout, val recyclerView: RecyclerView, val noRecordText: TextView)

    val binding: Views

    init {
        val recyclerView = RecyclerView(context)
        val refreshLayout = SwipeRefreshLayout(context)
        refreshLayout.addView(recyclerView, MATCH_PARENT, MATCH_PARENT)
        val noRecordText = TextView(context)
        noRecordText.gravity = Gravity.CENTER
        noRecordText.visibility = View.GONE
        addView(refreshLayout, MATCH_PARENT, MATCH_PARENT)
        addView(noRecordText, MATCH_PARENT, WRAP_CONTENT)
        binding = Views(refreshLayout, recyclerView, noRecordText)
    }

    /** In a scrolling page (no height bound) the list is as tall as its rows: the refresh layout alone takes none. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) return
        binding.recyclerView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxOf(measuredHeight, binding.recyclerView.measuredHeight), View.MeasureSpec.EXACTLY))
    }

    var linearLayoutManager: LinearLayoutManager?
        get() = binding.recyclerView.layoutManager as LinearLayoutManager?
        set(value) {
            binding.recyclerView.layoutManager = value
        }

    var itemAnimator: RecyclerView.ItemAnimator?
        get() = binding.recyclerView.itemAnimator
        set(value) {
            binding.recyclerView.itemAnimator = value
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = binding.recyclerView.adapter
        set(value) {
            binding.recyclerView.adapter = value
            if (!isEmpty()) binding.noRecordText.visibility = View.GONE
        }

    /** True when the list has no rows (or no adapter). */
    fun isEmpty() = (adapter?.itemCount ?: 0) == 0

    fun showNoRecord(message: String) {
        binding.noRecordText.text = message
        binding.noRecordText.visibility = View.VISIBLE
    }
}
