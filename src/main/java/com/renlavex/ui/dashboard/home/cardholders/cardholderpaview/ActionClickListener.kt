/*
 * Implements a one-argument function over the screen's binding: each call subscribes an
 * ActionHandler built from the fragment, code 12 and that binding, wrapped in a FunctionObserver
 * with code 8, to the fragment's companion flag sharedData.
 */
package com.renlavex.ui.dashboard.home.cardholders.cardholderpaview

import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.FunctionObserver

class ActionClickListener(val fragment: GarbeLiaViewFragment) :
    Function1<FragmentGarbeLiaCollapsingLayoutBinding, Unit> {
    override fun invoke(viewBinding: FragmentGarbeLiaCollapsingLayoutBinding) {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so each
        // new view needs its own call.
        GarbeLiaViewFragment.sharedData.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(8, ActionHandler(fragment, 12, viewBinding))
        )
    }
}

/** The name under which the header's helpers hand this binding action on. */
typealias GarbeLiaViewBindingLambda = ActionClickListener
