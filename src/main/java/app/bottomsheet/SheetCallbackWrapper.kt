/*
 * Wraps a callback whose parameter types are unknown, and uses the which code to decide how to
 * cast its two arguments before calling it. The resource and recycler codes pass the sheet with a
 * binding or a view, and any other code treats the delegate as a saver that yields a list.
 */
package app.bottomsheet

import android.view.View
import androidx.compose.runtime.saveable.SaverScope
import androidx.databinding.ViewDataBinding
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class SheetCallbackWrapper(
    private val which: Int,
    private val delegate: Function2<*, *, *>
) : Function2<Any?, Any?, Any?> {



    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (which) {
        resource -> (p1 as ContentBottomSheet).run {
                    (p2 as? ViewDataBinding)?.let { local ->
                        (delegate as Function2<ContentBottomSheet, ViewDataBinding, *>).invoke(this, local)
                    }
                    Unit
        }

        recycler ->
                (p1 as ContentBottomSheet).run {
                    val view = p2 as? View
                    view?.let { v ->
                        (delegate as Function2<ContentBottomSheet, View, *>).invoke(this, v)
                    }
                    Unit
                }

        // Every non-null item of the produced list must be saveable; the list is copied or null when empty.
        else -> {
            val scope = p1 as SaverScope
            val list = (delegate as Function2<SaverScope, Any?, List<Any?>>).invoke(scope, p2)
            for (index in list.indices) {
                val item = list[index]
                if (item != null) {
                    require(scope.canBeSaved(item)) { "item can't be saved" }
                }
            }
            if (list.isNotEmpty()) ArrayList(list) else null
        }
    }

    companion object {
         const val resource = 1
         const val recycler = 0


    }
}
