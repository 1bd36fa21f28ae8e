package app.context

import android.app.Activity
import android.content.Context
import com.evravex.renlavex.Foreground

/** A context that a dialog can be shown in: the activity on screen in place of the application. */
fun Context.toDialogContext(): Context = Foreground.getForegroundActivityReference().get() as? Activity ?: this
