/*
 * A SafeTask with a mutable retry counter that starts at zero.
 */
package app.telemetry;

public abstract class RetryableTask extends SafeTask {
    public int retries;
}
