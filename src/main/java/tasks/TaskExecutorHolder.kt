package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/** The executor that task listeners run on: the main thread. */
object TaskExecutorHolder {
    val sharedExecutor: Executor = TaskExecutors.MAIN_THREAD
}
