package app.security.elements

/** Reads the value of a key from the nearest node that provides it. */
interface ElementReader {
    fun findValue(node: ElementKey): Any?
}
