/*
 * Executor built with a null first argument and true for ExecutorBase; its overrides delegate
 * unchanged and are final so subclasses cannot replace them.
 */
package app.telemetry;

import java.util.concurrent.Future;

public class ExecutorWrapper extends ExecutorBase {
   public ExecutorWrapper() {
      super(null, true);
   }

   @Override
   public final Future<Void> submit(Runnable runnable) {
      return super.submit(runnable);
   }

   @Override
   public final void post(Job job) {
      super.post(job);
   }
}
