/*
 * Finishes the held activity when invoked with a Dialog, the same way in every mode, and returns
 * Unit.
 */
package app.expenses.ui

import android.app.Activity
import android.app.Dialog

/**
 * Closes [activity] when the OK dialog is confirmed.
 */
class ActivityFinishLambda(
    val activity: Activity,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // A non-Dialog argument throws here, so the activity is not finished.
                arg as Dialog
                activity.finish()
                return Unit
            }
            else -> {
                arg as Dialog
                activity.finish()
                return Unit
            }
        }
    }
}
