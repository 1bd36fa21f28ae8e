package uicontext

import android.content.Context
import app.dashboard.callbacks.UiUtils

/** Contexts for the screens' dialogs. */
object ContextHelpers {
    /** An application context has no window: its dialogs go on the activity on screen. */
    @JvmStatic
    fun dialogContextFor(context: Context): Context = UiUtils.currentActivity() ?: context
}
