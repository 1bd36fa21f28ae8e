package app.tasks;

import app.util2.TaskExecutors;

import app.util2.DispatchingExecutor;

/**
 * Shared executors used for task callbacks.
 */
public abstract class Tasks {

    public static final DispatchingExecutor directExecutor = new DispatchingExecutor(2);
    /** The executor of task callbacks that need no particular thread (directExecutor). */
    public static final DispatchingExecutor executor = directExecutor;

    public static final DispatchingExecutor sharedExecutor = TaskExecutors.mainThreadExecutor;

}
