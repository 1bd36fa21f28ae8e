/*
 * Wraps a stream and caps how many bytes reads, single reads, skips and available may report,
 * using remaining as the budget. Mode 0 treats Integer.MIN_VALUE as no limit and goes through
 * clampToLimit and consumeBytes. It gets a limit only from mark, and reset removes that limit
 * again. Mode 1 starts with a fixed count and decrements it directly.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Mode 0 limits reads to the read limit given to the last {@link #mark(int)}; mode 1 limits reads
 * to a fixed number of bytes.
 */
public final class ContentLengthInputStream extends FilterInputStream {
    public final int mode;
    /**
     * In mode 0, Integer.MIN_VALUE means unlimited and 0 means the budget is spent.
     */
    public int remaining;

    public ContentLengthInputStream(ErrorTrackingInputStream in) {
        super(in);
        mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }

    public ContentLengthInputStream(ByteArrayInputStream in, int remaining) {
        super(in);
        mode = 1;
        this.remaining = remaining;
    }

    @Override
    public int available() throws IOException {
        switch (mode) {
            case 0: {
                int length = remaining;
                // For example, after mark(100) with 500 bytes available from the wrapped stream,
                // this reports 100.
                return length == Integer.MIN_VALUE ? super.available() : Math.min(length, super.available());
            }
            default: {
                return Math.min(super.available(), remaining);
            }
        }
    }

    @Override
    public void mark(int readAheadLimit) {
        switch (mode) {
            case 0: {
                synchronized (this) {
                    super.mark(readAheadLimit);
                    // Runs under this object's lock, the same lock reset uses, so mark and reset
                    // do not interleave.
                    remaining = readAheadLimit;
                }
                break;
            }
            default: {
                // In mode 1, mark and reset pass through and leave remaining as it is.
                super.mark(readAheadLimit);
                break;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 0: {
                synchronized (this) {
                    super.reset();
                    remaining = Integer.MIN_VALUE;
                }
                break;
            }
            default: {
                super.reset();
                break;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        switch (mode) {
            case 0: {
                // clampToLimit gives -1 once the budget is spent. That -1 is returned as end of
                // stream without touching the wrapped stream.
                byteCount = (int) clampToLimit(byteCount);
                int read = byteCount == -1 ? -1 : super.read(buffer, byteOffset, byteCount);
                consumeBytes(read);
                return read;
            }
            default: {
                if (remaining <= 0) {
                    return -1;
                }
                // For example, with remaining 5 a request for 10 asks for at most 5; after 5 bytes
                // arrive, the next call returns -1.
                int read = super.read(buffer, byteOffset, Math.min(byteCount, remaining));
                if (read >= 0) {
                    remaining -= read;
                }
                return read;
            }
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        switch (mode) {
            case 0: {
                byteCount = clampToLimit(byteCount);
                // A spent budget makes skip return 0, not -1.
                long skipped = byteCount == -1 ? 0 : super.skip(byteCount);
                consumeBytes(skipped);
                return skipped;
            }
            default: {
                long skipped = super.skip(Math.min(byteCount, remaining));
                if (skipped >= 0) {
                    remaining -= skipped;
                }
                return skipped;
            }
        }
    }

    @Override
    public int read() throws IOException {
        switch (mode) {
            case 0: {
                int read;
                if (clampToLimit(1) == -1) {
                    read = -1;
                } else {
                    read = super.read();
                    consumeBytes(1);
                }
                return read;
            }
            default: {
                int read;
                if (remaining <= 0) {
                    read = -1;
                } else {
                    read = super.read();
                    if (read >= 0) {
                        remaining--;
                    }
                }
                return read;
            }
        }
    }

    /**
     * Examples: remaining 3 with 10 requested gives 3; remaining Integer.MIN_VALUE passes 10
     * through; remaining 0 gives -1.
     */
    public long clampToLimit(long byteCount) {
        if (remaining == 0) {
            return -1;
        }
        if (remaining != Integer.MIN_VALUE && byteCount > remaining) {
            return remaining;
        }
        return byteCount;
    }

    public void consumeBytes(long byteCount) {
        if (remaining == Integer.MIN_VALUE || byteCount == -1) {
            // Either unlimited, or EOF.
            return;
        }
        // Subtracts what was actually read or skipped, which clampToLimit kept at or below
        // remaining.
        remaining = (int) (remaining - byteCount);
    }
}
