/*
 * Wraps a value that has passed every check so far.
 */
package window.core.spec

class ValidSpecification<T : Any>(
    val value: T,
    val tag: String,
    val verificationMode: Int,
    val logger: ActionClickListener
) : Specification() {

    /**
     * Tests the value. On failure it returns a FailedSpecification carrying this object's tag,
     * mode and logger, so the chain continues from that failure.
     */
    override fun require(message: String, condition: (value: Any) -> Boolean): Specification =
            if (condition(value)) {
                this
            } else {
                FailedSpecification(value, tag, message, logger, verificationMode)
            }

    override fun get(): T = value
}
