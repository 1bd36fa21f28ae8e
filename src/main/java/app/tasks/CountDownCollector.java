/*
 * Collects the outcomes of expectedCount underlying tasks and settles one TaskImpl once all of
 * them have reported. Each success, failure or cancel callback increments its counter under the
 * shared lock and then calls checkDone.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class CountDownCollector implements SuccessListener, FailureListener, SuccessCallback {

    public final int expectedCount;

    public final TaskImpl task;

    public final Object lock = new Object();

    public int successCount;

    public int failureCount;

    public int cancelCount;

    /**
     * Keeps only the most recent failure, and it becomes the cause of the combined exception.
     */
    public Exception exception;

    public boolean cancelled;

    public CountDownCollector(final int expectedCount, final TaskImpl task) {
        this.expectedCount = expectedCount;
        this.task = task;
    }

    @Override
    public final void onSuccess(final Object result) {
        synchronized(this.lock) {
            ++this.successCount;
            this.checkDone();
        }
    }

    @Override
    public final void onFailure(final Exception exception) {
        synchronized(this.lock) {
            ++this.failureCount;
            this.exception = exception;
            this.checkDone();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized(this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            this.checkDone();
        }
    }

    /**
     * Settles only when the counts add up to exactly expectedCount, and it is called with the lock
     * held. For example, expected 3 with 2 successes and 1 failure sets an ExecutionException
     * saying "1 out of 3 underlying tasks failed". Any failure takes precedence over cancellation,
     * which takes precedence over success, and all successes give a null result. Because a counter
     * is increased before each check, an expectedCount of 0 is never settled here.
     */
    public final void checkDone() {
        if (this.successCount + this.failureCount + this.cancelCount == this.expectedCount) {
            final Exception e = this.exception;
            final TaskImpl task = this.task;
            if (e != null) {
                task.setException(new ExecutionException(this.failureCount + " out of " + this.expectedCount + " underlying tasks failed", this.exception));
            } else {
                if (this.cancelled) {
                    task.setCanceled();
                    return;
                }
                task.setResult(null);
            }
        }
    }

}
