/*
 * A callback like Runnable whose run may throw the checked ActionException.
 */
package app.telemetry;

public interface ThrowingAction {
    void run() throws ActionException;
}
