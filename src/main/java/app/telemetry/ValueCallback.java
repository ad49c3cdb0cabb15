/*
 * Single-method callback that receives one value; SessionTimer uses it to react to state events
 * from its bus.
 */
package app.telemetry;

public abstract interface ValueCallback<T> {
    public abstract void accept(T value);
}
