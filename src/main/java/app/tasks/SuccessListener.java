/*
 * Receives the result object of a task that succeeded.
 */
package app.tasks;

public interface SuccessListener {

    void onSuccess(final Object result);

}
