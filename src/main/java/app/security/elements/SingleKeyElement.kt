/*
 * Answers only for the key of its provided value, compared by identity; delegate must be set
 * before any lookup.
 */
package app.security.elements

import app.elementmap.Element

public class SingleKeyElement: Element() {
    public lateinit var delegate: ProvidedValue

    override fun onTaskResult(node: ElementKey): Any? {
        check(node === delegate.key)
        return delegate.value
    }

    override fun isReady(node: ElementKey) = node === delegate.key
}
