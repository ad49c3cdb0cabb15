package app.telemetry;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each published value to every subscriber, on this publisher's queue (the CORE thread).
 * post, enqueue and runAsync all put work on that queue.
 */
public class Publisher<T> extends ExecutorBase {
    /**
     * Copy-on-write set. Each callback is held once, and subscribing or unsubscribing during a
     * publish does not alter the loop in progress.
     */
    public final CopyOnWriteArraySet<ValueCallback<T>> subscribers = new CopyOnWriteArraySet<>();

    public Publisher() {
        super(ThreadPools.forPriority(ThreadPools.ThreadPriority.CORE), true);
    }

    public void subscribe(ValueCallback<T> callback) {
        subscribers.add(callback);
    }

    public void unsubscribe(ValueCallback callback) {
        subscribers.remove(callback);
    }

    public void publish(final T value) {
        // Callbacks run on the CORE queue, never on the caller's thread.
        post(new SafeTask() {
            @Override
            public void execute() {
                for (ValueCallback<T> callback : subscribers) {
                    callback.accept(value);
                }
            }
        });
    }

    public void runAsync(Runnable task) {
        post(task);
    }
}
