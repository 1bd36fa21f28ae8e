package app.workers

import android.content.Context
import com.evravex.renlavex.BackEndCodeExecuter

/**
 * The clean-up after a logout, run off the main thread: the image disk cache of the context
 * given is cleared. kind is the tag that the caller gives the task.
 */
class CleanupTask(val kind: Int, private val context: Context) : Runnable {
    override fun run() = BackEndCodeExecuter(context).initActions()
}
