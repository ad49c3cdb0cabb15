package app.telemetry;

/**
 * Listener of a NetworkRequest.
 */
public interface RequestListener {
}
