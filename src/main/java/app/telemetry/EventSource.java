package app.telemetry;

/**
 * Publisher whose sources name publishing dispatch.
 */
public class EventSource<T> extends Publisher<T> {
    /**
     * Only renames publish; values go out just as publish sends them.
     */
    public void dispatch(T value) {
        publish(value);
    }
}
