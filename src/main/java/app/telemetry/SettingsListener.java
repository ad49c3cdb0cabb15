/*
 * Receives settings values from the SettingsStore, casts each to ActivityState and queues a
 * SettingsRefreshTask on the owning tracker instead of handling it inline.
 */
package app.telemetry;

public final class SettingsListener implements ValueCallback {
   public final StreamingKeyTracker owner;

   public SettingsListener(StreamingKeyTracker owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      ActivityState state = (ActivityState)value;
      SettingsRefreshTask task = new SettingsRefreshTask(this, state);
      this.owner.enqueue(task);
   }
}
