package network

/**
 * A client that tells its type: all that DispatchingFunction's last case reads of it. No class of
 * the tree implements it yet.
 */
interface ServiceClient {
    val type: Any?
}
