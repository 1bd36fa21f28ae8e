package app.backbutton

import app.callbacks3.ActivityTracker
import com.evravex.renlavex.Foreground
import kotlin.jvm.internal.Ref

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
                ActivityTracker,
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
                ActivityTracker,
                ActionCallbacks.ON_ACTIVITY_CLEAR
            )
    }
}
