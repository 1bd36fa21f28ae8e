/*
 * Notified with a TaskResult once a task completes; ContinuationListener implements it.
 */
package app.tasks;

public interface CompletionListener {

    void onCompletion(final TaskResult result);

}
