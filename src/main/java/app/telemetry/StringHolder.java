/*
 * Mutable wrapper around one string, with a serializer that writes and reads it as a
 * length-prefixed modified UTF-8 string through DataWriter and DataReader.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringHolder {
   public String value;

   public StringHolder() {
   }

   public StringHolder(String value) {
      this.value = value;
   }

   public static final class StringSerializer implements Serializer {
      @Override
      public final void write(OutputStream output, Object item) throws IOException {
         StringHolder holder = (StringHolder)item;
         // A null holder writes nothing at all; writeUTF throws on a null value and on strings
         // longer than 65535 encoded bytes.
         if (holder != null) {
            DataOutputStream dataOutput = new DataWriter(output);
            dataOutput.writeUTF(holder.value);
            // Flush reaches the caller's stream; the wrapper is never closed, and its close does
            // nothing.
            dataOutput.flush();
         }
      }

      @Override
      public final Object read(InputStream input) throws IOException {
         DataInputStream dataInput = new DataReader(input);
         StringHolder holder = new StringHolder();
         // Fails with EOFException if the stream ends before the length and bytes are read.
         holder.value = dataInput.readUTF();
         return holder;
      }
   }
}
