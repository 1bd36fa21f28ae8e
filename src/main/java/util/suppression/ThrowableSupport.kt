/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, when the companion
 * is initialized, and keeps it in addSuppressedMethod, which stays null if no such method is
 * found.
 */
package util.suppression

import java.lang.reflect.Method

abstract class ThrowableSupport {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            Throwable::class.java.methods.apply {
                var result: Method? = null
                for (m in this) {
                    if (m.name == "addSuppressed") {
                        val paramTypes = m.parameterTypes
                        // The identity check on the single parameter type skips any overload that
                        // takes something other than Throwable.
                        if (paramTypes.size == 1 && paramTypes[0] === Throwable::class.java) {
                            result = m
                            break
                        }
                    }
                }
                addSuppressedMethod = result
                // getSuppressed is only searched for; the match is not kept
                for (m in this) {
                    if (m.name == "getSuppressed") {
                        break
                    }
                }
            }
        }
    }
}
