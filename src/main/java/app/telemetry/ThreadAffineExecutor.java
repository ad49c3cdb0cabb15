package app.telemetry;

import java.util.concurrent.Future;

/* Implements a thread-affine executor: while a runnable is processed through runOnCallingThread(), the calling thread
 * owns the executor, and jobs posted from that thread are handled directly instead of being queued.
 * 
 * The executor active on the current thread is tracked in a thread local so nested activations can be restored.*/

public class ThreadAffineExecutor extends ExecutorBase {
	public Thread ownerThread;
	public final static ThreadLocal<ThreadAffineExecutor> currentExecutor=new ThreadLocal<ThreadAffineExecutor>();

	public ThreadAffineExecutor(ExecutorConfig config) {
		super(config,false);
	}

	//The task only runs if the calling thread owns the executor
	@Override public final void runDirectly(Dispatcher.QueuedTask task) {
		// From any other thread the task is silently dropped, not queued.
		Thread caller=Thread.currentThread();
		if(caller==ownerThread)task.run();
	}

	@Override public final Future<Void> submit(final Runnable job) { return super.submit(job); }

	//On the owner thread, queued tasks are handed to the parent dispatcher (or run here when there is none) and other jobs run immediately
	@Override public final void post(Job job) {
		synchronized(this) {
			// The owner check is under the lock so it cannot race with runOnCallingThread swapping
			// the owner.
			if(ownerThread==Thread.currentThread()) {
				if(job instanceof Dispatcher.QueuedTask) {
					if(parent!=null)parent.remove(job);
					else job.run();
				}
				else job.run();

				return;
			}
		}

		super.post(job);
	}

	//Makes the calling thread the owner while the runnable is processed, then restores the previous owner and activation
	@Override public final boolean runOnCallingThread(final Runnable runnable) {
		ThreadAffineExecutor previousExecutor;
		Thread prev;

		synchronized(this) {
			// The previous activation and owner are saved so nested calls on the same thread
			// unwind in reverse order.
			previousExecutor=currentExecutor.get();
			currentExecutor.set(this);
			prev=ownerThread;
			ownerThread=Thread.currentThread();
		}

		try { runTask(runnable); }
		finally {
			// Restoring in finally keeps the owner and thread local correct even when the runnable
			// throws.
			synchronized(this) {
				ownerThread=prev;
				currentExecutor.set(previousExecutor);
			}
		}

		// Always true, since a thrown exception propagates rather than returning false.
		return true;
	}

}
