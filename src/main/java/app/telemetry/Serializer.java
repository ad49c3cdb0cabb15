package app.telemetry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Both methods may throw IOException, which callers must handle.
 */
public interface Serializer<T> {
    void write(OutputStream out, T value) throws IOException;

    T read(InputStream in) throws IOException;
}
