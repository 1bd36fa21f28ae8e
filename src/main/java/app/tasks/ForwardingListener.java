/*
 * Links a completed task to a TaskFunction and a follow-up TaskImpl. onCompletion schedules a
 * TaskRunnable on the executor, with code 14 for mode 0 and 15 for any other mode. The success,
 * failure and cancel callbacks settle the follow-up task directly with the matching outcome.
 */
package app.tasks;

import app.analytics.TaskRunnable;

import java.util.concurrent.Executor;

public final class ForwardingListener implements CompletionListener, SuccessListener, FailureListener, SuccessCallback {
    public final int mode;
    public final Executor executor;
    public final TaskFunction function;
    public final TaskImpl task;

    public ForwardingListener(Executor executor, TaskFunction function, TaskImpl task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.function = function;
        this.task = task;
    }

    @Override
    public final void onCompletion(TaskResult r) {
        switch (mode) {
            case 0:
                executor.execute(new TaskRunnable(this, 14, r));
                break;
            default:
                executor.execute(new TaskRunnable(this, 15, r));
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public void onCanceled() {
        task.setCanceled();
    }
}
