/*
 * An unchecked wrapper that lets an IOException travel through code that cannot throw checked
 * exceptions. It keeps the same exception in both fields and as the superclass cause.
 */
package app.network;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException error;

    public WrappedIOException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.error = exception;
    }
}
