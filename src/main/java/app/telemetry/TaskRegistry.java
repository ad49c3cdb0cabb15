package app.telemetry;

import java.util.HashMap;

/**
 * The futures of the tasks PriorityTaskExecutor runs, by task; onComplete is told of each task
 * that finished.
 */
public final class TaskRegistry {
    public final HashMap<RetryableTask, WeakFutureTask> futures = new HashMap<>();

    public static RetryableTask taskOf(Runnable runnable) {
        // Returns null for any runnable that isn't a WeakFutureTask, whose reference yields null,
        // or whose task isn't a RetryableTask.
        if (!(runnable instanceof WeakFutureTask)) {
            return null;
        }
        Object task = ((WeakFutureTask) runnable).runnableRef.get();
        return task instanceof RetryableTask ? (RetryableTask) task : null;
    }

    public void onComplete(RetryableTask task) {
    }
}
