package app.tasks;

import lockout.LockoutAction;

import app.util2.DispatchingExecutor;

/**
 * Shared executors used for task callbacks.
 */
public abstract class Tasks {

    public static final DispatchingExecutor directExecutor = new DispatchingExecutor(2);

    public static final LockoutAction sharedExecutor = new LockoutAction();

}
