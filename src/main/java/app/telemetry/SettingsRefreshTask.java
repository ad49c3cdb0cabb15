/*
 * Queued task that stores the delivered settings on the tracker, sends a report with them, then
 * queues an UnsubscribeTask for the same listener on the settings store.
 */
package app.telemetry;

public final class SettingsRefreshTask extends SafeTask {
   public final SettingsListener listener;
   public final ActivityState config;

   public SettingsRefreshTask(SettingsListener listener, ActivityState config) {
      this.listener = listener;
      this.config = config;
   }

   @Override
   public final void execute() throws Exception {
      boolean active = this.config.active;
      // Stored before sendReport, which does nothing while config is null.
      this.listener.owner.config = this.config;
      StreamingKeyTracker.sendReport(this.listener.owner);
      StreamingKeyTracker owner = this.listener.owner;
      SettingsStore store = owner.settingsStore;
      SettingsListener settingsListener = owner.settingsListener;
      store.enqueue(new UnsubscribeTask(store, settingsListener));
   }
}
