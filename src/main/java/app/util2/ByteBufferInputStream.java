/*
 * Presents a ByteBuffer as an InputStream. Every read and skip advances the buffer's own position,
 * and mark and reset save and restore that position.
 */
package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, and reset throws until mark is called. After that the mark
     * stays set, so reset can be repeated.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(final int readLimit) {
        this.markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking turns a signed byte into 0 to 255, so a byte of -1 is returned as 255 and cannot
        // be mistaken for end of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public long skip(final long byteCount) {
        if (!buffer.hasRemaining()) {
            // When the buffer is empty, skip returns -1 rather than 0.
            return -1;
        }
        final long toSkip = Math.min(byteCount, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + toSkip));
        return toSkip;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        final int toRead = Math.min(length, this.buffer.remaining());
        this.buffer.get(buffer, offset, toRead);
        return toRead;
    }
}
