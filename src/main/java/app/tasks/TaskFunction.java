/*
 * Computes a value from a completed TaskResult, and the computation may throw.
 */
package app.tasks;

public interface TaskFunction {

    Object apply2(final TaskResult result) throws Exception;

}
