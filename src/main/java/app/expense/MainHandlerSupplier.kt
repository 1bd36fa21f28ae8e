/*
 * Supplier objects chosen by `switchId`. Only `MAIN_HANDLER` (1) and `MAIN_HANDLER_POST` (4)
 * produce anything. They build a new `Handler` on the main looper each time they are called, and
 * every other constant returns `Unit`.
 */
package app.expense

import android.os.Handler
import android.os.Looper

class MainHandlerSupplier private constructor(
    private val switchId: Int,
) : () -> Any {

    override operator fun invoke(): Any = when (switchId) {
        0 -> Unit
        // A new `Handler` is made on every call, so two calls never return the same object.
        1 -> Handler(Looper.getMainLooper())
        2 -> Unit
        3 -> Unit
        4 -> Handler(Looper.getMainLooper())
        5 -> Unit
        else -> Unit
    }

    companion object {
        @JvmField public val UNIT_ACTION = MainHandlerSupplier(0)
        @JvmField public val MAIN_HANDLER = MainHandlerSupplier(1)
        @JvmField public val RESET_ACTION = MainHandlerSupplier(2)
        @JvmField public val CLEAR_ACTION = MainHandlerSupplier(3)
        @JvmField public val MAIN_HANDLER_POST = MainHandlerSupplier(4)
        @JvmField public val FINISH_ACTION = MainHandlerSupplier(5)
        @JvmField public val RESUME_ACTION = MainHandlerSupplier(6)
    }
}
