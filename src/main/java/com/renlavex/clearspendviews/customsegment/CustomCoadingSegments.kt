/*
 * Shows the session's custom segments as rows in a RecyclerView and turns their values back into
 * (id, value) pairs. refreshSegments rebuilds the session's customSegmentsCopy from the active
 * segments, sorts it by order, and hands the shown ones to a new CustomSegmentAdapter.
 * getCustomCoadingSegmentValues then reads those rows, plus the defaults of the hidden segments,
 * from that same list. setValuesInCustomCodingSegment writes values into the adapter's rows by id.
 * The session context is resolved in init before refreshSegments runs, and refreshSegments needs
 * it.
 */
package com.renlavex.clearspendviews.customsegment

import app.dashboard.adapters.CustomSegmentAdapter
import app.dashboard.actions.SwitchLambda
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.CustomCoadingSegmentBinding
import app.callbacks3.FragmentComponentImpl
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import segments.SegmentExpandCollapseListener as ActionClickListener
import segment.SegmentComponentOwner

/**
 * Lists the session's custom segments as editable rows, sorted by order, and collects their values
 * back as (id, value) pairs.
 */
class CustomCoadingSegments(
    context: Context, val attr: AttributeSet?
) : LinearLayout(context, attr, defaultMode), GeneratedComponentManager<Any> {

    /**
     * Created on the first generatedComponent call and reused after that, so every lookup goes
     * through one manager.
     */
    private var componentManager: ViewComponentManager? = null

    private var componentInjected = false
    lateinit var sessionContext: SessionContext
    var customCoadingSegmentAdapter: CustomSegmentAdapter? = null

    /**
     * segmentSelection and segmentChangeLiveData both return this same LiveData object, so an
     * observer on either one sees the same updates.
     */
    var valueUpdated = MutableLiveData<Pair<String, String>?>()
    /** The last segment value chosen, as the screens that follow the selection call it. */
    val segmentSelection get() = valueUpdated
    val segmentChangeLiveData get() = valueUpdated
    val binding =
        CustomCoadingSegmentBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)

    /**
     * Read from attribute index 0 of attrsFour, with true as the default; it decides whether the
     * title toggle can appear, and it is passed to the adapter together with its negation.
     */
    private var expandable = true

    init {
        if (!componentInjected) {
            componentInjected = true
            sessionContext =
                ((generatedComponent() as SegmentComponentOwner) as FragmentComponentImpl).appComponent.sessionContextProvider.get()
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(attr, R.styleable.attrsFour)
        expandable =
            typedArray.getBoolean(0, true)


        typedArray.recycle()

        // Skipped in the layout editor's preview, so no segments are loaded there.
        if (!isInEditMode) {
            refreshSegments()
        }

        // Clicking the title hides it and flips the adapter's expansion; notifyDataSetChanged then
        // rebinds every row.
        binding.titleText.setOnClickListener {
            binding.titleText.visibility = View.GONE

            customCoadingSegmentAdapter?.toggleExpansion()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun refreshSegments() {
        val customSegments = sessionContext.activeCustomSegments
        // Clearing first means each refresh replaces the list rather than appending to it. The
        // list keeps all segments, shown or not, and getCustomCoadingSegmentValues relies on that
        // for hidden defaults.
        sessionContext.settingResponse?.customSegmentsCopy?.clear()
        sessionContext.settingResponse?.customSegmentsCopy?.apply {

            addAll(ArrayList(customSegments.map { it.copy() }))
        }

        sessionContext.settingResponse?.customSegmentsCopy?.sortBy { it.order }

        // Only shown segments reach the adapter. The new ArrayList holds the same objects as
        // customSegmentsCopy, so values edited in rows can be seen through either list. If
        // settingResponse or its copy list is null, no adapter is set and the old one stays.
        sessionContext.settingResponse?.customSegmentsCopy?.filter { it.isShowSegment(sessionContext) }
            ?.let { customRefresh ->
                val adapter =
                    CustomSegmentAdapter(ArrayList(customRefresh),
                        !expandable,
                        sessionContext,
                        expandable,
                        SwitchLambda(25, this), onToggleExpand = {
                            binding.titleText.isVisible =
                                expandable && (customCoadingSegmentAdapter?.segments?.size ?: 0) > 3
                        })
                customCoadingSegmentAdapter = adapter
                binding.recyclerView.apply {
                    this.adapter = adapter
                    this.layoutManager = LinearLayoutManager(context)
                }
                // The title toggle appears only when expandable is set and there are more than
                // three rows: four shown segments show it, three do not. onToggleExpand applies
                // the same rule to the adapter's current segment count.
                binding.titleText.isVisible = expandable && customRefresh.size > 3
            }


    }

    /**
     * Null when no adapter has been set yet; otherwise it is the adapter's allMandatoryValid
     * result.
     */
    fun isAdapterExpanded(): Boolean? = customCoadingSegmentAdapter?.allMandatoryValid()


    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager?.generatedComponent()
    }

    /** The (id, value) pairs of the segments (getCustomCoadingSegmentValues). */
    val customCoadingSegmentValues: MutableList<Pair<String, String>>
        /**
         * Java callers see this as segmentValuePairs(), and each read builds a fresh list.
         */
        @JvmName("segmentValuePairs") get() = getCustomCoadingSegmentValues()

    fun getCustomCoadingSegmentValues(): MutableList<Pair<String, String>> {
        val pairs = mutableListOf<Pair<String, String>>()
        // Each shown row's value is valueToShow if set, else defaultValue, else an empty string,
        // trimmed; a null id becomes "". For example, a valueToShow of " Paris " gives "Paris"
        // even when a default exists.
        customCoadingSegmentAdapter?.segments?.forEachIndexed { i, segment ->
            val value =
                if (segment.valueToShow != null) segment.valueToShow?.trim()
                else if (segment.defaultValue != null) segment.defaultValue?.trim()
                else ""


            pairs.add(Pair(segment.id.orEmpty(), value.orEmpty()))
        }

        // Hidden segments are added after the shown ones, with only their default value. The
        // result therefore covers every segment in customSegmentsCopy: the shown rows first, then
        // the hidden ones.
        val defaultvalues = sessionContext.settingResponse?.customSegmentsCopy?.filter { !it.isShowSegment(sessionContext) }
        defaultvalues?.forEach {
            pairs.add(Pair(it.id.orEmpty(), it.defaultValue.orEmpty()))
        }
        return pairs
    }

    /** Takes the segments off the screen. */
    fun hide() {
        visibility = View.GONE
    }

    fun setOnExpandCollapseCustomSegmentListener(onExpandCollapseCustomSegmentListener: ActionClickListener) {
    }

    fun setValuesInCustomCodingSegment(segments: MutableList<String>) {
        val pairs = mutableListOf<Pair<String, String>>()
        // Each entry reads as "id#value". "A7#Travel" becomes the pair (Travel, A7) and sets the
        // row with id A7 to Travel, while an entry like "A7#" with an empty value is dropped.
        segments.filter { it.split("#").get(1).isNotEmpty() }.forEach {
            pairs.add(Pair(it.split("#").get(1), it.split("#").get(0)))
        }
        if (pairs.isNotEmpty()) {
            // With no adapter yet, the values are discarded, and ids with no matching row are
            // skipped.
            customCoadingSegmentAdapter?.let { adapter ->
                pairs.forEachIndexed { i, (value, id) ->
                    adapter.segments.firstOrNull { it.id == id }?.valueToShow = value
                }
                adapter.notifyDataSetChanged()
            }
        }

    }

    companion object {
        private const val defaultMode = 0
    }
}
