/*
 * Callback that receives a finished TaskResult, whatever its outcome was.
 */
package app.tasks;

public interface CompleteCallback {

    void onComplete(final TaskResult result);

}
