package app.telemetry;

/**
 * Removes a subscriber from its publisher when run.
 */
public final class UnsubscribeTask extends SafeTask {
    public final Publisher publisher;
    public final ValueCallback callback;

    public UnsubscribeTask(Publisher publisher, ValueCallback callback) {
        this.publisher = publisher;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Removing a callback that isn't subscribed does nothing.
        publisher.unsubscribe(callback);
    }
}
