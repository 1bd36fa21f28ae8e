package app.metadata

import X8.y_2
import p9.t_2

// Reference to loadFunction: turns a metadata function entry into its descriptor
object LoadFunctionReference : Function2<t_2, y_2, Any?> {
    /**
     * Passes p2 straight to p1.e and returns its result unchanged.
     */
    override fun invoke(p1: t_2, p2: y_2): Any? = p1.e(p2)
}
