/*
 * Abstract dispatcher whose subclasses supply offer, post, remove and submit. Each dispatcher may
 * have a parent, and execute walks up that chain until one parent accepts a task, running it on
 * the calling thread when none does. QueuedTask wraps a Runnable as a FutureTask that belongs to
 * this dispatcher; in state 1 its run first offers the task back to that dispatcher and falls back
 * to execute.
 */
package app.telemetry;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class Dispatcher {
    public final boolean async;
    public final boolean parentAsync;
    public final Dispatcher parent;

    public class QueuedTask extends FutureTask<Void> {
        // 0: runs directly, 1: offered to the owner when run, 2: being offered
        public int state;
        public final Dispatcher owner = Dispatcher.this;

        public QueuedTask(Runnable runnable) {
            super(runnable, null);
            // NO_OP tasks start in state 0, so run calls super.run directly and they are never
            // offered.
            if (runnable == Dispatcher.NO_OP) {
                this.state = 0;
                return;
            }
            this.state = 1;
        }

        @Override
        public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
            return super.cancel(mayInterruptIfRunning);
        }

        /**
         * State 2 marks an offer in progress: if the owner runs this task synchronously inside
         * offer or execute, the nested run sees a state other than 1 and does the work through
         * super.run instead of offering again. The state returns to 1 afterwards.
         */
        @Override
        public final synchronized void run() {
            if (this.state != 1) {
                super.run();
                return;
            }
            this.state = 2;
            if (!this.owner.offer(this)) {
                this.owner.execute(this);
            }
            this.state = 1;
        }
    }

    public static final Runnable NO_OP = new Runnable() {
        @Override
        public final void run() {
        }
    };

    public void onTask(QueuedTask task) {
    }

    public abstract boolean offer(Runnable task);

    public abstract void post(Runnable task);

    public abstract void remove(Job task) throws CancellationException;

    public abstract Future<Void> submit(Runnable task);

    public Dispatcher(ExecutorConfig executorConfig, boolean async) {
        this.parentAsync = executorConfig == null ? false : executorConfig.parentAsync;
        this.parent = executorConfig;
        this.async = async;
    }

    public final void execute(Runnable task) {
        Dispatcher parent = this.parent;
        // Example: with parents A then B, if A.offer returns false and B.offer returns true, B
        // takes the task; if both refuse, the loop ends at null and the task runs inline.
        while (parent != null && !parent.offer(task)) {
            parent = parent.parent;
        }
        if (parent == null) {
            task.run();
        }
    }
}
