package callbacks

/** A callback that gets the result of a request (a parsed response, or the error). */
typealias AppResponseCallback = (Any?) -> Unit
