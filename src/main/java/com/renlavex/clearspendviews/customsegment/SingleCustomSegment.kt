/*
 * Inflates the single expense details edit layout into itself and resolves its Hilt component,
 * which it casts to SingleSegmentComponent and does not use any further.
 */
package com.renlavex.clearspendviews.customsegment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.FragmentSingleExpenseDetailsEditBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import segment.SingleSegmentComponent

@SuppressLint("SetTextI18n")
class SingleCustomSegment(
    context: Context, attr: AttributeSet?
) : LinearLayout(context, attr, 0), GeneratedComponentManager<Any> {

    private var componentManager: ViewComponentManager? = null

    private var componentInjected = false

    /**
     * The two init blocks run in order, so the component lookup happens before inflation.
     */
    init {
        if (!componentInjected) {
            componentInjected = true

            // Resolves the injector; this view has no injected fields
            (generatedComponent() as SingleSegmentComponent)
        }
    }
    /**
     * Assigned in the init block that follows.
     */
    var binding: FragmentSingleExpenseDetailsEditBinding
    init {
        binding =  FragmentSingleExpenseDetailsEditBinding.inflate(
            DateViewHelpers.layoutInflater(this),
            this,
            true
        )

    }




    /**
     * Builds the ViewComponentManager on first use and reuses it on later calls.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager?.generatedComponent()
    }


}
