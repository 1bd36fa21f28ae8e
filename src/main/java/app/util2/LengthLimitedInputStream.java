/*
 * Passes reads through to the wrapped stream while counting bytes, and throws IOException if end
 * of stream arrives before expectedLength bytes have been counted. Each read path reports its
 * count to checkBytesRead.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(final InputStream in, final long length) {
        super(in);
        expectedLength = length;
    }

    @Override
    public synchronized int read() throws IOException {
        final int result = super.read();
        // A successful single read counts as 1 byte; -1 signals end of stream.
        checkBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        final int count = super.read(b, off, len);
        checkBytesRead(count);
        return count;
    }

    public void checkBytesRead(final int numBytesRead) throws IOException {
        // Example: with expectedLength 100 and 60 bytes counted, a -1 throws with "expected: 100,
        // but read: 60". Once 100 or more have been counted, end of stream is accepted.
        if (numBytesRead >= 0) {
            bytesRead += numBytesRead;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports;
        // expecting 100 with 40 counted and 10 available gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }
}
