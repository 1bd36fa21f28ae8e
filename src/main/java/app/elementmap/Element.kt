package app.elementmap

import app.security.elements.ElementKey

/** A map of the values that a node provides, read by key (a lookup asks isReady first). */
abstract class Element {
    /** The value held for the key. */
    abstract fun onTaskResult(node: ElementKey): Any?

    /** Whether a value is held for the key. */
    abstract fun isReady(node: ElementKey): Boolean
}
