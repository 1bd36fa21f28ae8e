/*
 * Represents a specification whose condition has already failed. It keeps the value, tag and
 * message, and get() reports the failure in the way the verification mode selects.
 */
package window.core.spec

import android.util.Log
import app.paint.IpcRequestException
import enumutil.EnumUtils
import exceptions.InvalidUnitException

class FailedSpecification(
    val value: Any,
    val tag: String,
    val message: String,
    logger: ActionClickListener,
    val verificationMode: Int
) : Specification() {

    /**
     * Builds the exception eagerly at construction and drops the top two stack frames, so the
     * trace starts nearer the caller.
     */
    val exception: IpcRequestException = run {
        val verifierFactory = createMessage(value, message)
        IpcRequestException(verifierFactory).apply {
            stackTrace = stackTrace.drop(2).toTypedArray()
        }
    }


    /**
     * Returns itself, so after the first failure any later conditions are skipped and the first
     * failure's message is the one reported.
     */
    override fun require(message: String, condition: (value: Any) -> Boolean): Specification = this
    override fun get(): Any? {
        // 0 throws the prepared exception, 1 logs the message, 2 stays quiet
        return when (EnumUtils.ordinal(verificationMode)) {
            0 -> {
                throw exception
            }
            1 -> {
                val message = createMessage(value, message)
                Log.d(tag, message)
                null
            }
            2 -> null
            else -> throw InvalidUnitException(0)
        }
    }
}
