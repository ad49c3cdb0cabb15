/*
 * Builds a serializer for lists of StringHolder values, ignoring the requested version.
 */
package app.telemetry;

import java.util.List;

public final class ListSerializerFactory implements SerializerFactory<List<StringHolder>> {
   @Override
   public final Serializer<List<StringHolder>> create(int version) {
      return new ListSerializer<>(new StringHolder.StringSerializer());
   }
}
