package app.telemetry;

/**
 * A unit of work posted to an executor.
 */
public interface Job extends Runnable {
}
