package app.telemetry;

/**
 * Gives the serializer for a format version.
 */
public interface SerializerFactory<T> {
    Serializer<T> create(int version);
}
