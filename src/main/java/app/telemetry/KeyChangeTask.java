/*
 * Queued task that checks whether the streaming API key changed and, if so, records its hash and
 * queues a reset on the session timer; a report is sent in every case.
 */
package app.telemetry;

import android.text.TextUtils;

public final class KeyChangeTask extends SafeTask {
   public final StreamingKeyTracker tracker;

   public KeyChangeTask(StreamingKeyTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void execute() throws Exception {
      if (!TextUtils.isEmpty(this.tracker.apiKey)) {
         int previousHash = Preferences.getInt("prev_streaming_api_key", 0);
         int storedHash = Preferences.getString("api_key", "").hashCode();
         int currentHash = this.tracker.apiKey.hashCode();
         // Only hashes are compared and stored, so a key matching the previous streaming hash or
         // the stored api_key hash triggers no reset; an empty key skips the check entirely.
         if (previousHash != currentHash) {
            if (storedHash != currentHash) {
               Preferences.putInt("prev_streaming_api_key", currentHash);
               SessionTimer sessionTimer = Telemetry.getInstance().sessionTimer;
               ResetInitialRunTask resetTask = new ResetInitialRunTask(sessionTimer);
               sessionTimer.enqueue(resetTask);
            }
         }
      }

      StreamingKeyTracker.sendReport(this.tracker);
   }
}
