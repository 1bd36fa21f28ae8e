/*
 * Posts a single delayed runnable on a handler bound to the main looper. The handler is one static
 * instance, shared by all subclasses and created lazily on first use.
 */
package app.analytics;

import android.os.Handler;

import app.common.Preconditions;
import app.signin.loader.ResultHandler;

public abstract class DelayedTask {
    public final TaskRunnable runnable;
    public final AppContext host;
    /**
     * Wall-clock time of the last scheduling attempt, set before posting whether or not the post
     * succeeds. cancel resets it to 0.
     */
    public volatile long lastScheduledTime;
    public static volatile ResultHandler handler;

    public DelayedTask(AppContext host) {
        Preconditions.checkNotNull(host);
        this.host = host;
        this.runnable = new TaskRunnable(this, 0, host);
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public abstract void execute();

    /**
     * Each call cancels any pending post first, so at most one post of this runnable is queued at
     * a time. A negative delay therefore only cancels.
     */
    public final void postDelayed2(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            this.host.getClock().getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delayMillis)) {
                this.host.getLogger().error.logWithValue(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        ResultHandler resultHandler;
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the class makes sure racing threads create the handler only
        // once. The volatile field makes the published instance visible to other threads.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new ResultHandler(this.host.getContext().getMainLooper(), 1);
            }
            resultHandler = handler;
        }
        return resultHandler;
    }
}
