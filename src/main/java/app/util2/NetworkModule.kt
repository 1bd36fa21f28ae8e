package app.util2

/**
 * The module of the request queue; it holds no state, RequestManager is built from the context.
 */
class NetworkModule
