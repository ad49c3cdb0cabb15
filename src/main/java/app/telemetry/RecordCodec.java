package app.telemetry;

/**
 * The serializer of the installation data before encryption.
 */
public final class RecordCodec {
    public final Serializer serializer;

    /**
     * Takes the byte-array serializer but keeps it as a plain Serializer.
     */
    public RecordCodec(ByteArraySerializer serializer) {
        this.serializer = serializer;
    }
}
