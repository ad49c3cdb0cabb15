/*
 * Holds one stored installation record (encryption flag, IV, payload bytes and a version code) and
 * converts it to and from a flat binary layout. The layout is a boolean flag, an int IV length
 * followed by the IV bytes, an int payload length followed by the payload bytes, and a final int
 * version. A null array is written as length 0 and read back as null.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InstallRecord {
    public final byte[] encryptedData;
    public final byte[] iv;
    public final boolean encrypted;
    public final int version;


    /**
     * The argument order (version, flag, payload, IV) differs from the field order, so callers
     * must pass payload before IV.
     */
    public InstallRecord(int version, boolean encrypted, byte[] encryptedData, byte[] iv) {
        this.iv = iv;
        this.encryptedData = encryptedData;
        this.encrypted = encrypted;
        this.version = version;
    }

    public static final class InstallRecordSerializer
            implements Serializer<InstallRecord> {
        public final void write(OutputStream out, InstallRecord record)
                throws IOException {
            // A null record writes no bytes at all, so reading that stream back fails at the first
            // readBoolean with an EOFException.
            if (record == null) {
                return;
            }

            // RecordWriter's close is a no-op, so wrapping the caller's stream never closes it;
            // the caller keeps ownership.
            RecordWriter writer = new RecordWriter(out);
            writer.writeBoolean(record.encrypted);

            byte[] iv = record.iv;
            if (iv == null) {
                writer.writeInt(0);
            } else {
                writer.writeInt(iv.length);
                writer.write(iv);
            }

            byte[] encryptedData = record.encryptedData;
            if (encryptedData == null) {
                writer.writeInt(0);
            } else {
                writer.writeInt(encryptedData.length);
                writer.write(encryptedData);
            }

            writer.writeInt(record.version);
            // Pushes the written bytes through to the caller's stream before returning.
            writer.flush();
        }

        public final InstallRecord read(InputStream in)
                throws IOException {
            DataInputStream reader = new RecordReader(in);
            boolean encrypted = reader.readBoolean();

            byte[] iv = null;
            int ivLength = reader.readInt();
            // A length of zero or less leaves the array null. An empty IV written for an
            // unencrypted record therefore comes back as null, not as a zero-length array.
            if (ivLength > 0) {
                iv = new byte[ivLength];
                reader.read(iv, 0, ivLength);
            }

            byte[] encryptedData = null;
            int encryptedLength = reader.readInt();
            if (encryptedLength > 0) {
                encryptedData = new byte[encryptedLength];
                reader.read(encryptedData, 0, encryptedLength);
            }

            // The version is read last, mirroring write, so both methods must keep the same field
            // order.
            int version = reader.readInt();
            return new InstallRecord(version, encrypted, encryptedData, iv);
        }
    }
}
