package signin

import androidx.lifecycle.MutableLiveData
import app.signin.loader.SignInLoader
import requests.PendingRequest
import java.util.concurrent.Semaphore

/**
 * The owner of a sign-in loader: its pending sign-in requests, the permits they release, the task
 * that runs and the one being cancelled, and the LiveData that receives the result.
 */
class SignInClient(@JvmField val pendingRequests: Set<PendingRequest>) {
    @JvmField val semaphore = Semaphore(0)
    @JvmField var currentTask: SignInLoader? = null
    @JvmField var cancellingTask: SignInLoader? = null
    @JvmField var abandoned = false
    @JvmField var liveData: MutableLiveData<Any?>? = null

    /** Runs the current task on the loaders' executor unless one is still being cancelled. */
    fun executePendingTask() {
        val task = currentTask ?: return
        if (cancellingTask == null) SignInLoader.executor.execute(task.future)
    }
}
