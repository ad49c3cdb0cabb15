/*
 * DataOutputStream whose close does nothing, so closing it leaves the wrapped stream open for its
 * owner.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class RecordWriter
        extends DataOutputStream {
    public RecordWriter(OutputStream output) {
        super(output);
    }

    public final void close() {
    }
}
