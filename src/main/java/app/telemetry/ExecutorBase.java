package app.telemetry;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/**
 * Runs posted work on the threads of its parent chain (the root ExecutorConfig owns the thread),
 * or on the calling thread when there is no parent. Each piece runs inside runOnCallingThread,
 * so the executor knows the thread running it.
 */
public class ExecutorBase extends Dispatcher {
    public ExecutorBase(ExecutorConfig config, boolean async) {
        super(config, async);
    }

    /**
     * Runs a queued task of this executor that was offered to it.
     */
    public void runDirectly(Dispatcher.QueuedTask task) {
        task.run();
    }

    /**
     * Takes the executor's own queued tasks and runs them through runDirectly; declines others.
     */
    @Override
    public boolean offer(Runnable task) {
        // Only tasks made by this executor's submit are taken; any other task is refused with
        // false.
        if (!(task instanceof Dispatcher.QueuedTask) || ((Dispatcher.QueuedTask) task).owner != this) {
            return false;
        }
        runDirectly((Dispatcher.QueuedTask) task);
        return true;
    }

    @Override
    public void post(final Runnable task) {
        // The wrapper routes the task through runOnCallingThread on whichever thread ends up
        // running the step.
        Runnable step = new Runnable() {
            @Override
            public void run() {
                runOnCallingThread(task);
            }
        };
        if (parent != null) {
            parent.post(step);
        } else {
            step.run();
        }
    }

    public void post(Job job) {
        // The cast picks post(Runnable); without it this method would call itself forever.
        post((Runnable) job);
    }

    public void enqueue(Runnable task) {
        post(task);
    }

    @Override
    public Future<Void> submit(Runnable task) {
        Dispatcher.QueuedTask queued = new QueuedTask(task);
        post(queued);
        // The queued task doubles as the returned Future.
        return queued;
    }

    /**
     * Runs the job on the calling thread.
     */
    @Override
    public void remove(Job task) throws CancellationException {
        task.run();
    }

    public boolean runOnCallingThread(Runnable task) {
        runTask(task);
        return true;
    }

    public void runTask(Runnable task) {
        task.run();
    }
}
