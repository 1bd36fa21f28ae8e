package app.dashboard.callbacks

/**
 * Keeps the parts of a customer-service contact text (split on "or" and ",") that hold a contact:
 * blank pieces between two separators are dropped.
 */
class ContactPartFilter(private val contact: String, private val kind: Int) : (String) -> Boolean {
    override fun invoke(part: String): Boolean = part.isNotBlank()
}
