package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Root of an executor chain: owns one daemon thread and runs everything posted to it there, in
 * order.
 */
public final class ExecutorConfig extends ExecutorBase {
    public final ExecutorService pool;

    public ExecutorConfig(final String name) {
        super(null, true);
        this.pool = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "telemetry-" + name);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @Override
    public final void post(final Runnable task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                runOnCallingThread(task);
            }
        });
    }
}
