package app.statements

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands the result of a task that succeeded to [onResult]; a failed task is dropped. */
class OnCompleteCallback<T>(private val onResult: (T) -> Unit) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) onResult(task.result)
    }
}
