/*
 * Serves the bytes of a ByteBuffer, from 0 up to its limit, to the media framework as a
 * random-access data source.
 */
package l4;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A MediaDataSource that reads from a ByteBuffer (Glide keeps its own one private). */
public final class c0_2 extends MediaDataSource {
    private final ByteBuffer buffer;

    public c0_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        // At or past the limit it reports end of data with -1.
        if (position >= buffer.limit()) {
            return -1;
        }
        // Each read moves the buffer's position. For example, with limit 100, position 90 and size
        // 20, count is 10 and the position is left at 100.
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
