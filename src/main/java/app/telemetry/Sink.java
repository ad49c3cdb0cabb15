package app.telemetry;

/**
 * What a stage reports its start to.
 */
public interface Sink {
}
