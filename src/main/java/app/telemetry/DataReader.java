/*
 * Input wrapper whose close does nothing, so closing it leaves the wrapped stream open.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.InputStream;

public final class DataReader extends DataInputStream {
   public DataReader(InputStream input) {
      super(input);
   }

   @Override
   public final void close() {
   }
}
