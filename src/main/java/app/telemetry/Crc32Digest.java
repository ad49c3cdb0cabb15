/*
 * Adapts java.util.zip.CRC32 to the MessageDigest API under the algorithm name "CRC". Each update
 * feeds the CRC, and the digest is its 32-bit value as bytes.
 */
package app.telemetry;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class Crc32Digest extends MessageDigest {
    public final CRC32 crc = new CRC32();

    public Crc32Digest() {
        super("CRC");
    }

    @Override
    public final byte[] engineDigest() {
        // The value is split big-endian into four bytes, so a CRC of 0x1A2B3C4D yields 1A, 2B, 3C,
        // 4D.
        long value = crc.getValue();
        byte[] b = new byte[4];

        b[0] = (byte) ((value & 0xFF000000) >> 24);
        b[1] = (byte) ((value & 0x00FF0000) >> 16);
        b[2] = (byte) ((value & 0x0000FF00) >> 8);
        b[3] = (byte) ((value & 0x000000FF) >> 0);

        return b;
    }

    @Override
    public final void engineReset() {
        crc.reset();
    }

    @Override
    public final void engineUpdate(byte input) {
        crc.update(input);
    }

    @Override
    public final void engineUpdate(byte[] buffer, int offset, int length) {
        crc.update(buffer, offset, length);
    }
}
