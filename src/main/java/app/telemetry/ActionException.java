package app.telemetry;

/**
 * Thrown by a ThrowingAction.
 */
public class ActionException extends Exception {
}
