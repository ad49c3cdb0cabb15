package app.telemetry;

import java.util.EnumMap;

/**
 * One executor root per priority, made on first use.
 */
public final class ThreadPools {
    public enum ThreadPriority {
        CORE
    }

    public static final EnumMap<ThreadPriority, ExecutorConfig> configs = new EnumMap<>(ThreadPriority.class);

    public static synchronized ExecutorConfig forPriority(ThreadPriority priority) {
        ExecutorConfig config = configs.get(priority);
        if (config == null) {
            config = new ExecutorConfig(priority.name());
            configs.put(priority, config);
        }
        return config;
    }
}
