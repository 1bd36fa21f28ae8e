package errors

/**
 * Where a failed request came from, handed to ErrorHandler.handle as its callback: the shared error
 * handling (message, session expiry) does all there is to do, so the callback adds nothing.
 */
enum class ErrorContext : (Any?) -> Unit {
    APPROVAL_WORKFLOW,
    CARD_PROFILE,
    CONTACT_INFO_UPDATE,
    PROFILE;

    override fun invoke(parsedError: Any?) {}
}
