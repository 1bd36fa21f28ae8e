package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a task's result to [callback] once it succeeds ([kind] 25: the messaging token); a failed task is dropped. */
class TaskListenerAdapter<T>(private val kind: Int, private val callback: (Any?) -> Any?) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) callback(task.result)
    }
}
