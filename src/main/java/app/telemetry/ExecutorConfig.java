package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Root of an executor chain: owns one thread and runs everything posted to it there, in order.
 */
public final class ExecutorConfig extends ExecutorBase {
    public final ExecutorService pool = Executors.newSingleThreadExecutor();

    public ExecutorConfig() {
        super(null, true);
    }

    @Override
    public final void post(Runnable task) {
        // Overrides ExecutorBase.post, so tasks reach the single thread unwrapped and run in the
        // order they were posted.
        pool.execute(task);
    }
}
