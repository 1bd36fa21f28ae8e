package app.security.elements

/** A value that a node provides for one key. */
class ProvidedValue(val key: ElementKey, val value: Any?)
