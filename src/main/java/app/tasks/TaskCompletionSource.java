/*
 * Gives the producer side control over one TaskImpl. setResult and setException delegate straight
 * to the task. The try variants settle it only when it is not yet complete and report whether they
 * did.
 */
package app.tasks;

import checks.NullChecks;

public final class TaskCompletionSource {

    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {

    }

    public final void setException(final Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(final Object result) {
        this.task.setResult(result);
    }

    public final boolean trySetException(final Exception exception) {
        final TaskImpl task = this.task;
        // A null exception is rejected before any task state changes.
        NullChecks.checkNotNull(exception, "Exception must not be null");
        // The complete flag is checked and set under the task's lock, so only one of several
        // racing calls wins and the rest return false.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released, once the outcome has been stored.
        task.listenerQueue.flush(task);
        return true;
    }

    public final boolean trySetResult(final Object result) {
        final TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
        return true;
    }

}
