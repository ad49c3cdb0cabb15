package app.data.buffer;

import app.telemetry.AppConfig;

import resource.ResourceHolder;

/**
 * Resource wrapping an in-memory byte array; its size is reported as the array length.
 */
public final class ByteArrayResource implements ResourceHolder<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Rejects a null array at construction time so that get() and getSize() can rely on a
        // value being present.
        AppConfig.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {

    }
}
