/*
 * One Function1 that selects a handler by caseIndex and runs it on its argument. The companion
 * keeps one shared instance for each index from 0 to 10, and several alias fields all point to
 * index 3. Most handlers only cast the argument to an expected type and return Unit, so the only
 * effect is a ClassCastException on a wrong type. Index 4 forwards a status pair to the foreground
 * activity. Indices 5 and 6 return query-style strings, and index 7 makes the activity window
 * touchable again.
 */
package app.dashboard.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.view.WindowManager
import app.dashboard.callbacks.ActionLambda2 as StatusUpdateLambda
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.utils.SharedResources
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda, and every companion instance uses 1.
 */
class ScreenActionLambda(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    private object LambdaHandlers {
        val LAMBDA_0: (Any?) -> Any = { any ->
            any as Intent
            Unit
        }
        val LAMBDA_1: (Any?) -> Any = { any ->
            any as Intent
            Unit
        }
        val LAMBDA_2: (Any?) -> Any = { any ->
            any as Intent
            Unit
        }
        val LAMBDA_3: (Any?) -> Any = { any ->
            any as ErrorResponse
            Unit
        }
        /**
         * The pair must hold two Numbers, and toInt truncates them. For example, Pair(2, 3L) gives
         * a total of 5, which is passed with the pair to StatusUpdateLambda on whatever activity
         * Foreground supplies.
         */
        val LAMBDA_4: (Any?) -> Any = { any ->

            val status = any as Pair<*, *>
            val first = (status.first as Number).toInt()
            // Sum of both counts of the status pair
            val total = (status.second as Number).toInt() + first

            Foreground.runOnForegroundActivity { StatusUpdateLambda(total, status, 0)(it) }
            Unit
        }
        /**
         * Indices 5 and 6 are the only handlers that return a value other than Unit. For example,
         * "abc" becomes "filter=abc", and index 6 gives "search=abc".
         */
        val LAMBDA_5: (Any?) -> Any = { any ->
            "filter=" + (any as CharSequence)
        }
        val LAMBDA_6: (Any?) -> Any = { any ->
            "search=" + (any as CharSequence)
        }
        /**
         * The log line is written first. Clearing FLAG_NOT_TOUCHABLE then lets the window receive
         * touch events again.
         */
        val LAMBDA_7: (Any?) -> Any = { any ->

            val activity = any as Activity

            SharedResources.log(
                "Resetting flag state to Touchable"
            )

            activity
                .window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            Unit
        }
        val LAMBDA_8: (Any?) -> Any = { any ->
            any as Activity
            Unit
        }
        /**
         * The cast is to a nullable Int, so unlike the other casts it accepts null.
         */
        val LAMBDA_9: (Any?) -> Any = { any ->
            any as Int?
            Unit
        }
        val LAMBDA_10: (Any?) -> Any = { any ->
            any as TextPaint
            Unit
        }
    }

    /**
     * Any index above 9, or below 0, falls through to LAMBDA_10, which requires a TextPaint.
     */
    override fun invoke(value: Any?): Any = when (caseIndex) {
        0 -> LambdaHandlers.LAMBDA_0(value)
        1 -> LambdaHandlers.LAMBDA_1(value)
        2 -> LambdaHandlers.LAMBDA_2(value)
        3 -> LambdaHandlers.LAMBDA_3(value)
        4 -> LambdaHandlers.LAMBDA_4(value)
        5 -> LambdaHandlers.LAMBDA_5(value)
        6 -> LambdaHandlers.LAMBDA_6(value)
        7 -> LambdaHandlers.LAMBDA_7(value)
        8 -> LambdaHandlers.LAMBDA_8(value)
        9 -> LambdaHandlers.LAMBDA_9(value)
        else -> LambdaHandlers.LAMBDA_10(value)
    }

    /**
     * Callers share these preset instances instead of building new ones, one for each handler
     * index.
     */
    companion object {
        @JvmField val LAMBDA_0 = ScreenActionLambda(1, 0)
        @JvmField val LAMBDA_1 = ScreenActionLambda(1, 1)
        @JvmField val LAMBDA_2 = ScreenActionLambda(1, 2)
        @JvmField val LAMBDA_3 = ScreenActionLambda(1, 3)
        @JvmField val LAMBDA_4 = ScreenActionLambda(1, 4)
        @JvmField val LAMBDA_5 = ScreenActionLambda(1, 5)
        @JvmField val LAMBDA_6 = ScreenActionLambda(1, 6)
        @JvmField val LAMBDA_7 = ScreenActionLambda(1, 7)
        @JvmField val LAMBDA_8 = ScreenActionLambda(1, 8)
        @JvmField val LAMBDA_9 = ScreenActionLambda(1, 9)
        @JvmField val LAMBDA_10 = ScreenActionLambda(1, 10)

        // The names the error handlers' callers use for the handler of an error response that
        // needs nothing more (LAMBDA_3).
        @JvmField val INSTANCE = LAMBDA_3
        @JvmField val DEFAULT = LAMBDA_3
        @JvmField val DEFAULT_HANDLER = LAMBDA_3
        @JvmField val ERROR_ACTION = LAMBDA_3
        @JvmField val ERROR_HANDLER = LAMBDA_3
        @JvmField val ON_ERROR = LAMBDA_3
        @JvmField val errorAction = LAMBDA_3

    }
}
