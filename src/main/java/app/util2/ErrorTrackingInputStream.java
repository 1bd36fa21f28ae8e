/*
 * Forwards every InputStream call to delegate. When skip or any read throws an IOException, it
 * stores that exception in lastException before rethrowing, so the failure can still be read from
 * the stream afterwards. No constructor sets delegate, so it must be assigned before the first
 * call.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import t2.x_2;

public final class ErrorTrackingInputStream extends InputStream {
    /**
     * Shared by all instances and created empty in the static block.
     */
    public static final ArrayDeque pool;
    /**
     * Holds only the most recent failure: a later failure overwrites it, and a successful call
     * never clears it.
     */
    public IOException lastException;
    public x_2 delegate;

    static {
        // Touches MainThread so its static state is initialised first.
        final char[] chars = MainThread.chars;
        pool = new ArrayDeque(0);
    }

    public int available() {
        return delegate.available();
    }

    public void close() throws IOException {
        delegate.close();
    }

    public void mark(final int readLimit) {
        delegate.mark(readLimit);
    }

    public boolean markSupported() {
        return delegate.markSupported();
    }

    /**
     * Only reset is synchronized; the other forwarding methods take no lock.
     */
    public synchronized void reset() {
        delegate.reset();
    }

    public long skip(final long byteCount) throws IOException {
        try {
            return delegate.skip(byteCount);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    public int read(final byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }

    public int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        try {
            return delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException exception) {
            lastException = exception;
            throw exception;
        }
    }
}
