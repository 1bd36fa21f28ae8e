/*
 * Maps a successful task's result to a new TaskImpl to continue with.
 */
package app.tasks;

public interface SuccessContinuation {
    TaskImpl then(final Object result);
}
