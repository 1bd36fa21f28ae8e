package com.renlavex.clearspendviews.expandableview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A stack of message views (the dashboard's notification bubbles). Collapsed, the views lie on
 * top of each other, each a few pixels lower than the one above it, the first on top; expanded,
 * they lie one below the other.
 */
class StackExpandableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var items: MutableList<View> = ArrayList()
    /** 0 stacks the views downwards, any other value towards the end edge. */
    var orientation = 0
    var expanded = false
        private set
    private var expansionListener: ((Any?, Any?) -> Any?)? = null
    private val container = FrameLayout(context).also { addView(it, LayoutParams(-1, -2)) }

    /** The listener gets this view and the new expanded state. */
    fun setOnExpansionChangedListener(listener: (Any?, Any?) -> Any?) {
        expansionListener = listener
    }

    /** Lays the items out again; a given callback gets the container and does the rendering. */
    fun refresh(callback: ((Any?) -> Any?)? = null) {
        if (callback != null) callback(container) else renderStack(this, container)
    }

    companion object {
        private const val STACK_OFFSET = 12

        @JvmStatic
        fun renderStack(view: StackExpandableView, layout: FrameLayout) {
            layout.removeAllViews()
            val offset = (STACK_OFFSET * view.resources.displayMetrics.density).toInt()
            var position = 0
            view.items.forEachIndexed { index, item ->
                (item.parent as? ViewGroup)?.removeView(item)
                val params = item.layoutParams as? LayoutParams ?: LayoutParams(-1, -2)
                params.topMargin = 0
                params.marginStart = 0
                val shift = if (view.expanded) position else index * offset
                if (view.orientation == 0) params.topMargin = shift else params.marginStart = shift
                item.layoutParams = params
                item.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
                position += if (view.orientation == 0) item.measuredHeight else item.measuredWidth
                // The first item is added last, so that it is drawn on top of the others.
                layout.addView(item, 0)
            }
        }

        @JvmStatic
        fun expand(view: StackExpandableView, animate: Boolean) = view.setExpanded(true)

        @JvmStatic
        fun collapse(view: StackExpandableView, animate: Boolean) = view.setExpanded(false)
    }

    fun setExpanded(expand: Boolean) {
        if (expanded == expand) return
        expanded = expand
        renderStack(this, container)
        expansionListener?.invoke(this, expand)
    }
}
