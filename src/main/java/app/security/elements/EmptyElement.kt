/*
 * An element that never reports ready, so lookups always pass over it.
 */
package app.security.elements

import app.elementmap.Element

public object EmptyElement: Element() {
    override fun onTaskResult(node: ElementKey): Any? {
        error("")
    }

    override fun isReady(node: ElementKey): Boolean {
        return false
    }
}
