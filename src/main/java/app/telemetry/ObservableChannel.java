/*
 * Frame processor that defers forwarding: each handled source is wrapped in a SafeTask and queued,
 * so forward runs when the queue executes it rather than during handle.
 */
package app.telemetry;

public final class ObservableChannel extends FrameProcessor {
   public ObservableChannel(SessionState sessionState) {
      super(sessionState);
   }

   @Override
   public final void handle(final ReportSource source) {
      SafeTask task = new SafeTask() {
         @Override
         public final void execute() {
            ObservableChannel.this.forward(source);
         }
      };
      this.enqueue(task);
   }
}
