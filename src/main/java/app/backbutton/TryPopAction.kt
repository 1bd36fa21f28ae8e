package app.backbutton

import app.callbacks3.ActivityTracker
import com.evravex.renlavex.Foreground
import kotlin.jvm.internal.Ref

/**
 * Runs a popped back action: with its value, popping the view unless the action failed
 * (TRY_RELOAD), or with false, popping the view only when reloadPage asks (TRY_BACK). A failure is
 * recorded in failed.
 */
class TryPopAction : (BackAction) -> Unit {
    private val run: (BackAction) -> Unit

    constructor(actionValue: Boolean, failed: Ref.BooleanRef, manager: BackButtonManager) {
        run = TRY_RELOAD(actionValue, failed)
    }

    constructor(failed: Ref.BooleanRef, reloadPage: Boolean, manager: BackButtonManager) {
        run = TRY_BACK(failed, reloadPage)
    }

    override fun invoke(action: BackAction) = run(action)
}

// Runs the back action with the given value and pops the view unless the action failed.
fun TryPopAction.TRY_RELOAD(
    actionValue: Boolean,
    failed: Ref.BooleanRef
): Function1<BackAction, Unit> = { backAction ->
    try {
        // Exceptions from the action are logged and recorded in failed rather than thrown.
        backAction.action(
            actionValue
        )
    } catch (exception: Exception) {
        exception.printStackTrace()

        failed.element = true
    }
    if (
        backAction.tryPopView &&
        (!failed.element)
    ) {
        // failed belongs to the caller, so an earlier failure also blocks this pop.
        Foreground
            .runOnForegroundActivity(
                ActionCallbacks.ON_ACTIVITY_CLEAR
            )
    }
}

// Runs the back action with false and pops the view only when requested and the action did not fail.
fun TryPopAction.TRY_BACK(
    failed: Ref.BooleanRef,
    reloadPage: Boolean
): Function1<BackAction, Unit> = { backAction ->
    try {
        // The action always receives false here, whatever the arguments.
        backAction.action(
            false
        )
    } catch (exception: Exception) {
        exception.printStackTrace()

        failed.element = true
    }
    if (
        backAction.tryPopView &&
        (!failed.element) && reloadPage
    ) {
        // Unlike TRY_RELOAD, popping here also requires reloadPage.
        Foreground
            .runOnForegroundActivity(
                ActionCallbacks.ON_ACTIVITY_CLEAR
            )
    }
}
