/*
 * Glide DataRewinder that lets a ByteBuffer be read again from the start by resetting its position
 * to zero before returning the same buffer. Cleanup has nothing to release.
 */
package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // Only the position is reset and the limit stays, so a buffer flipped to 100 readable
        // bytes still exposes those same 100 bytes from the start.
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {

    }

    /**
     * Lets Glide create a ByteBufferRewinder for any ByteBuffer input.
     */
    public static final class ByteBufferFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
