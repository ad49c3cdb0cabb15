/*
 * DataInputStream whose close does nothing, so closing it leaves the wrapped stream open for its
 * owner.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.InputStream;

public final class RecordReader
        extends DataInputStream {
    public RecordReader(InputStream input) {
        super(input);
    }

    public final void close() {
    }
}
