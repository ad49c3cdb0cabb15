package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the length, then the bytes. The layout does not depend on the format version the
 * constructor takes.
 */
public final class ByteArraySerializer implements Serializer<byte[]> {
    public ByteArraySerializer(int version) {
    }

    @Override
    public final void write(OutputStream out, byte[] data) throws IOException {
        DataOutputStream writer = new DataWriter(out);
        // The length is a 4-byte big-endian int, then come the bytes: three bytes take seven in
        // all.
        writer.writeInt(data.length);
        writer.write(data);
        writer.flush();
    }

    @Override
    public final byte[] read(InputStream in) throws IOException {
        DataInputStream reader = new DataReader(in);
        // readFully waits for every byte or throws EOFException; a negative stored length fails at
        // the allocation.
        byte[] data = new byte[reader.readInt()];
        reader.readFully(data);
        return data;
    }
}
