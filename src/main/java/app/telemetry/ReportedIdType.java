package app.telemetry;

/**
 * Kinds of reported id, the keys of ReportedIdsParams; the package names none of them.
 */
public enum ReportedIdType {
}
