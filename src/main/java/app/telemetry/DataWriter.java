/*
 * Output wrapper whose close does nothing, so closing it leaves the wrapped stream open.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class DataWriter extends DataOutputStream {
   public DataWriter(OutputStream output) {
      super(output);
   }

   @Override
   public final void close() {
   }
}
