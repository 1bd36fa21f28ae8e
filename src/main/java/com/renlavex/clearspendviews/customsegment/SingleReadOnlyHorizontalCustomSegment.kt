/*
 * A horizontal read-only LinearLayout that inflates its layout into itself when constructed. It
 * obtains its Hilt component only to check the component's type.
 */
package com.renlavex.clearspendviews.customsegment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsHorizontalReadOnlyBinding
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import segment.HorizontalSegmentComponent

@SuppressLint("SetTextI18n")
class SingleReadOnlyHorizontalCustomSegment(ctx: Context, attributeSet: AttributeSet?) :
    LinearLayout(ctx, attributeSet, 0), GeneratedComponentManager<Any> {
    var binding: com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsHorizontalReadOnlyBinding

    private var injected = false
    /**
     * Lazily creates one component manager and returns it on every later call.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    private var componentManager: ViewComponentManager? = null
    init {
        // The cast forces the component to be created; a component of another type throws
        // ClassCastException here.
        if (!injected) {
            injected = true
            // The view has no injected fields
            generatedComponent() as HorizontalSegmentComponent
        }
        // The binding is inflated attached to this view, so its views are ready right after
        // construction.
        binding =
            FragmentSingleExpenseDetailsHorizontalReadOnlyBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    }
}
