/*
 * Connects one caller-supplied callback to a task's completion, with the constructor choosing the
 * kind. Kind 0 is a SuccessCallback, 1 a CompleteCallback, 2 a FailureListener, 3 a
 * SuccessListener, and 4 a SuccessContinuation with a follow-up TaskImpl. onCompletion filters by
 * outcome and, for kinds 1 to 4, passes the work to the executor as a TaskRunnable whose numeric
 * code picks the callback. onSuccess, onFailure and onCanceled forward straight to target as a
 * TaskImpl, as in kind 4, where target is the follow-up task.
 */
package app.tasks;

import app.analytics.TaskRunnable;
import app.util2.DispatchingExecutor;

import java.util.concurrent.Executor;

public final class ContinuationListener implements CompletionListener, SuccessListener, FailureListener, SuccessCallback {
    public final int kind;

    /**
     * Kinds 0 to 3 get a fresh object here to guard reads of target, while kind 4 stores the
     * continuation in this field.
     */
    public final Object lock;

    public final Executor executor;
    public final Object target;

    // SuccessCallback
    public ContinuationListener(DispatchingExecutor executor, SuccessCallback successCallback) {
        this.kind = 0;
        this.lock = new Object();

        this.executor = executor;
        this.target = successCallback;
    }

    // CompleteCallback
    public ContinuationListener(Executor executor, CompleteCallback callback) {
        kind = 1;
        lock = new Object();

        this.executor = executor;
        this.target = callback;
    }

    // FailureListener
    public ContinuationListener(Executor executor, FailureListener listener) {
        kind = 2;
        lock = new Object();

        this.executor = executor;
        this.target = listener;
    }

    // SuccessListener
    public ContinuationListener(Executor executor, SuccessListener listener) {
        kind = 3;
        lock = new Object();

        this.executor = executor;
        this.target = listener;
    }

    public ContinuationListener(Executor executor, SuccessContinuation continuation, TaskImpl task) {
        this.kind = 4;

        this.executor = executor;
        // Kind 4 keeps the continuation in lock and the follow-up task in target, so neither field
        // has its usual meaning.
        this.lock = continuation;
        this.target = task;
    }

    @Override
    public void onCanceled() {
        switch (kind) {
            default: {
                ((TaskImpl) target).setCanceled();
            }
        }
    }

    @Override
    public final void onCompletion(TaskResult r) {
        switch (kind) {
            case 0: {
                // Kind 0 acts only on a canceled result; success and failure are ignored here.
                if (((TaskImpl) r).canceled) {
                    synchronized (lock) {
                        if ((SuccessCallback) target == null) {
                            return;
                        }
                    }

                    ((DispatchingExecutor)executor).getClass();

                    // The cancel callback runs inline while holding the lock, not through the
                    // executor.
                    synchronized (lock) {
                        SuccessCallback callback = (SuccessCallback) target;
                        if (callback != null)
                            callback.onCanceled();
                    }
                }
                break;
            }
            case 1:
                synchronized (lock) {
                    if ((CompleteCallback) target == null) {
                        return;
                    }
                }

                // Code 16 runs the CompleteCallback for any outcome.
                executor.execute(new TaskRunnable(this, 16, r));
                break;
            case 2:
                // The failure listener is scheduled only for results that are neither successful
                // nor canceled.
                if (r.isSuccessful() || ((TaskImpl) r).canceled) {
                    return;
                }

                synchronized (lock) {
                    if ((FailureListener) target == null) {
                        return;
                    }
                }

                executor.execute(new TaskRunnable(this, 17, r));
                break;
            case 3:
                dispatchIfSuccessful(r);
                break;
            default:
                // Kind 4 and any other unlisted kind schedule code 19 with no filtering by
                // outcome.
                executor.execute(new TaskRunnable(this, 19, r));
        }
    }

    /**
     * For kind 3, only a successful result schedules the SuccessListener, using code 18.
     */
    private void dispatchIfSuccessful(TaskResult task) {
        if (!task.isSuccessful()) {
            return;
        }

        synchronized (this.lock) {
            if ((SuccessListener) this.target == null) {
                return;
            }
        }

        this.executor.execute(new TaskRunnable(this, 18, task));
    }

    @Override
    public void onFailure(final Exception exception) {
        switch (kind) {
            default:
                ((TaskImpl) target).setException(exception);
        }
    }

    @Override
    public void onSuccess(final Object result) {
        switch (kind) {
            default:
                ((TaskImpl) target).setResult(result);
        }
    }

}
