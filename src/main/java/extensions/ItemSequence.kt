package extensions

/** The items of [source], in their order, read once each time the sequence is iterated. */
class ItemSequence<T>(private val source: Sequence<T>) : Sequence<T> by source
