/*
 * Holds two shared DispatchingExecutor instances: mode 0 posts to the main-thread handler and mode
 * 1 runs on the calling thread. Also provides argument checks that throw IllegalArgumentException
 * or NullPointerException.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TaskExecutors {
    public static final DispatchingExecutor mainThreadExecutor = new DispatchingExecutor(0);
    public static final DispatchingExecutor directExecutor = new DispatchingExecutor(1);

    public static void checkArgument(@NonNull final String message, final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(@Nullable final Object reference) {
        // Uses the fixed message "Argument must not be null".
        checkNotNullMessage(reference, "Argument must not be null");
    }

    public static void checkNotNullMessage(@Nullable final Object reference, @NonNull final String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
