/*
 * Thread pool that tracks each running task in a shared registry. newTaskFor wraps the runnable in
 * a WeakFutureTask and records it in registry.futures; afterExecute removes that entry and then
 * tells the registry the task completed. Every access to the futures map here is synchronized on
 * the map itself.
 */
package app.telemetry;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityTaskExecutor
        extends ThreadPoolExecutor {
    public final TaskRegistry registry;
    public PriorityTaskExecutor(TaskRegistry registry, TimeUnit timeUnit, PriorityBlockingQueue queue){
        // The queue is unbounded, so the pool grows only to its core size; core threads time out too.
        super(5, 5, 5000L, timeUnit, queue);
        // Idle core threads also exit after 5000 units of the given time unit, so an idle pool can
        // shrink to no threads.
        allowCoreThreadTimeOut(true);
        this.registry = registry;
    }

    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // A runnable the registry cannot map back to a task is skipped, leaving both the map and
        // the completion callback untouched.
        RetryableTask retryableTask = TaskRegistry.taskOf(runnable);
        if (retryableTask == null) {
            return;
        }
        synchronized (this.registry.futures)
        {
            // The entry is removed before onComplete runs, so that callback no longer finds this
            // task in futures.
            this.registry.futures.remove(retryableTask);
        }
        this.registry.onComplete(retryableTask);
    }

    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        TaskRegistry.taskOf(runnable);
    }

    /**
     * Only RetryableTask instances can be executed this way; any other runnable fails this cast
     * with a ClassCastException.
     */
    public final <V> RunnableFuture<V> newTaskFor(Runnable runnable, V result) {
        WeakFutureTask weakFutureTask = new WeakFutureTask(runnable, result);
        synchronized (this.registry.futures) {
            this.registry.futures.put((RetryableTask) runnable, weakFutureTask);
            return weakFutureTask;
        }
    }

    /**
     * Refusing Callables makes submit(Callable) and invokeAll throw UnsupportedOperationException.
     */
    public final <V> RunnableFuture<V> newTaskFor(Callable<V> callable) {
        throw new UnsupportedOperationException("Callable not supported");
    }
}
