package common

/** Names the request whose error ErrorHandler.handleError is shown for. */
enum class ErrorType {
    POLICY,
}
