/*
 * Singleton one-argument lambda that maps an Element to its result().
 */
package app.tree

import declarations.Element
import kotlin.jvm.internal.Lambda

object ElementResultFunction : Lambda<Any?>(1), Function1<Element, Any?> {
    override fun invoke(it: Element): Any? = it.result()
}
