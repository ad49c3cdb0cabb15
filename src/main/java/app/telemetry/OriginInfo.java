package app.telemetry;

/**
 * Origin information handed to DataSink.
 */
public final class OriginInfo {
}
