package app.telemetry;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;

/**
 * FutureTask that also keeps a weak reference to the runnable it was built from, set once at
 * construction.
 */
public final class WeakFutureTask<V> extends FutureTask<V> {
    public final WeakReference<Runnable> runnableRef;

    public WeakFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        new WeakReference(null);
        this.runnableRef = new WeakReference(runnable);
    }
}
