package app.signin.loader

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names the sign-in loaders' worker threads in the order they are made (kind 0). */
class WorkerThreadFactory(val kind: Int) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable) = Thread(runnable, "ModernAsyncTask #" + count.getAndIncrement())
}
