package app.storage;

import app.telemetry.SerializerFactory;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One object kept in a file: the format version, then the object as that version's serializer
 * writes it.
 */
public final class FileStore {
    public final File file;
    public final int version;
    public final SerializerFactory factory;

    public FileStore(File file, String name, int version, SerializerFactory factory) {
        this.file = file;
        this.version = version;
        this.factory = factory;
    }

    public final void write(Object value) throws IOException {
        // Missing parent directories are created so the first write succeeds; opening the stream
        // then replaces any earlier contents.
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            // The version goes first so read can pick the serializer the file was written with;
            // version 3 starts with bytes 00 00 00 03.
            out.writeInt(version);
            factory.create(version).write(out, value);
        } finally {
            out.close();
        }
    }

    /**
     * Null when there is no file.
     */
    public final Object read() throws IOException {
        if (!file.exists()) {
            return null;
        }
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            // Uses the version stored in the file, not this.version, so older files still load. An
            // empty file fails in readInt with EOFException.
            return factory.create(in.readInt()).read(in);
        } finally {
            in.close();
        }
    }
}
