/*
 * Shows the session's shown custom segments as read-only rows sorted by order, optionally laid out
 * horizontally. The init filters and sorts the active segments, stores copies of them in the
 * session's customSegmentsCopy, and binds a CustomSegmentsAdapter to that list. updateSegments
 * writes "id#value" strings into the rows and can rebuild the adapter around only the named
 * segments. values reads the pairs back from the row view holders.
 */
package com.renlavex.clearspendviews.customsegment

import app.dashboard.adapters.CustomSegmentsAdapter
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.CustomCoadingSegmentReadOnlyBinding
import app.callbacks3.FragmentComponentImpl
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.cards.ui.BaseBindingViewHolder
import segment.SegmentComponent

class CustomSegmentReadOnlyDisplayView(
    context: Context, attr: AttributeSet?
) : LinearLayout(context, attr, defaultMode), GeneratedComponentManager<Any> {

    private var componentManager: ViewComponentManager? = null

    private var componentInjected = false
    lateinit var sessionContext: SessionContext
    /**
     * Read from attribute index 1 of attrsFour, with false as the default, and passed to each
     * adapter built here.
     */
    var horizontalView=false

    var binding: CustomCoadingSegmentReadOnlyBinding
    var customCoadingSegmentAdapter: CustomSegmentsAdapter? = null

    init {
        if (!componentInjected) {
            componentInjected = true
            sessionContext =
                ((generatedComponent() as SegmentComponent) as FragmentComponentImpl).appComponent.sessionContextProvider.get()
        }
        binding =  CustomCoadingSegmentReadOnlyBinding.inflate(
            DateViewHelpers.layoutInflater(this),
            this,
            true
        )
        val typedArray: TypedArray =  context.obtainStyledAttributes(attr, R.styleable.attrsFour)
        horizontalView= typedArray.getBoolean(1,false)
        typedArray.recycle()

        // Unlike in CustomCoadingSegments, filtering happens before the copy, so
        // customSegmentsCopy ends up holding only the shown segments.
        if(!isInEditMode) {
            val customSegments = sessionContext.activeCustomSegments
                .asSequence()
                .filter { it.isShowSegment(sessionContext) }
                .sortedWith(compareBy { it.order })
                .toList()

            // If settingResponse or its copy list is null, no adapter is set and the header and
            // footer keep their layout defaults.
            sessionContext.settingResponse?.customSegmentsCopy?.let { customSegmentsCopy ->
                customSegmentsCopy.clear()
                customSegmentsCopy.addAll(ArrayList(customSegments.map { it.copy() }))

                customCoadingSegmentAdapter = CustomSegmentsAdapter(
                    customSegmentsCopy,
                    horizontalView,
                    sessionContext
                )

                binding.recyclerView.apply {
                    adapter = customCoadingSegmentAdapter
                    layoutManager = LinearLayoutManager(context)

                }
                // The footer shows for more than three rows and the header for at least one;
                // tapping the footer only hides it.
                binding.footerText.isVisible = customSegmentsCopy.size > 3
                binding.headerText.isVisible = customSegmentsCopy.size > 0
            }



        }



        binding.footerText.setOnClickListener {
            binding.footerText.isVisible = false
        }

    }


    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager?.generatedComponent()
    }

     fun updateSegments(segments: MutableList<String>, updateView: Boolean) {
        // getOrNull drops entries with no "#" as well as entries with an empty value part;
        // "B2#Hotel" gives the pair (Hotel, B2).
        val filterLst= segments.filter { !it.split("#").getOrNull(1).isNullOrEmpty() }
        val pairs = filterLst.map { Pair(it.split("#")[1], it.split("#")[0]) }


        if (pairs.isNotEmpty()) {
            // The rebuilt list comes from sessionContext.customSegments rather than the active
            // list, and keeps only the segments named in the pairs, in that list's order; the
            // header visibility is left unchanged.
            val customSegments = sessionContext.customSegments
            val customSegments1 =
                customSegments.filter { segment -> pairs.any { it.second == segment.id } }

            if(updateView){
                customCoadingSegmentAdapter = CustomSegmentsAdapter(
                    customSegments1,
                    horizontalView,
                    sessionContext
                )

                binding.recyclerView.apply {
                    adapter = customCoadingSegmentAdapter
                    layoutManager = LinearLayoutManager(context)

                }
                binding.footerText.isVisible = customSegments1.size > 3

            }

            // Without updateView the values go into the existing adapter's items, and ids not
            // found among them are skipped.
            customCoadingSegmentAdapter?.let {  adapter->
                pairs.forEachIndexed { i, (value, id) ->
                    adapter.items.firstOrNull { it.id == id }?.valueToShow = value
                }

                adapter.notifyDataSetChanged()
            }


        }

    }


    val values: MutableList<Pair<String, String>>
        get() {
            val pairs = mutableListOf<Pair<String, String>>()

            // Only rows with a bound BaseBindingViewHolder contribute, because
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so the list can be shorter than the adapter's items.
            customCoadingSegmentAdapter?.items?.forEachIndexed { i, segment ->
                val item = binding.recyclerView.findViewHolderForAdapterPosition(i)
                if (item is BaseBindingViewHolder) {
                    item.getValues()?.let { pairs.add(it as Pair<String, String>) }
                }
            }
            return pairs

        }

    companion object {
        private const val defaultMode = 0
    }
}
