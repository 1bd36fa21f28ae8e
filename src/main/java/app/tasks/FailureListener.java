/*
 * Receives the exception that caused a task to fail.
 */
package app.tasks;

public interface FailureListener {

    void onFailure(final Exception e);

}
