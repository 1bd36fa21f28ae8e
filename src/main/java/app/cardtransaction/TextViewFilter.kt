/*
 * Predicate that returns true only for TextView instances; null yields false.
 */
package app.cardtransaction

import android.widget.TextView
import kotlin.jvm.internal.Lambda

class TextViewFilter(arity: Int) : Lambda<Boolean>(arity), (Any?) -> Boolean {

    override fun invoke(o: Any?): Boolean {
        return o is TextView
    }

    companion object {
        /**
         * Shared one-argument instance, reusable because it holds no state.
         */
        val TEXT_VIEW_FILTER = TextViewFilter(1)
    }
}
