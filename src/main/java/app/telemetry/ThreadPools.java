package app.telemetry;

/**
 * The executor root of each priority.
 */
public final class ThreadPools {
    public enum ThreadPriority {
        CORE
    }

    public static final ExecutorConfig core = new ExecutorConfig();

    public static ExecutorConfig forPriority(ThreadPriority priority) {
        // The priority is ignored, so every caller gets the one core config.
        return core;
    }
}
