/*
 * Returns a new InstallRecord serializer on every call and ignores the requested version, so all
 * versions share one layout.
 */
package app.telemetry;

public final class RecordSerializerFactory
        implements SerializerFactory<InstallRecord> {
    public final Serializer<InstallRecord> create(int version) {
        return new app.telemetry.InstallRecord.InstallRecordSerializer();
    }
}
