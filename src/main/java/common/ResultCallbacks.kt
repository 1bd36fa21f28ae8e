package common

import app.dashboard.callbacks.ScreenActionLambda
import com.evravex.renlavex.data.ErrorResponse_base

object ResultCallbacks {
    /** All devices handled: the (removed, failed) counts go to the screen on top. */
    val ON_REMOVAL_COMPLETE = ScreenActionLambda.LAMBDA_4

    /** The shared handler has shown the error; nothing more is done. */
    val ON_ERROR: (ErrorResponse_base) -> Unit = {}
}
