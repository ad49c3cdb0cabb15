package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the length, then the bytes. A null array writes nothing. version is the format version
 * the owner made it for; the layout does not depend on it.
 */
public final class ByteArraySerializer implements Serializer<byte[]> {
    public final int version;

    public ByteArraySerializer(int version) {
        this.version = version;
    }

    @Override
    public final void write(OutputStream out, byte[] data) throws IOException {
        if (data == null) {
            return;
        }
        DataOutputStream writer = new DataWriter(out);
        writer.writeInt(data.length);
        writer.write(data);
        writer.flush();
    }

    @Override
    public final byte[] read(InputStream in) throws IOException {
        DataInputStream reader = new DataReader(in);
        byte[] data = new byte[reader.readInt()];
        reader.readFully(data);
        return data;
    }
}
