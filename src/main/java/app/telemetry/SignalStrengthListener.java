/*
 * Phone state listener that forwards signal strength changes to NetworkTracker, throttled by
 * lastReportTime.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
   public final NetworkTracker tracker;
   public long lastReportTime;

   public SignalStrengthListener(NetworkTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onSignalStrengthsChanged(SignalStrength strength) {
      super.onSignalStrengthsChanged(strength);
      long now = System.currentTimeMillis();
      // lastReportTime starts at 0, so the first change always reports; after a report at time T
      // the next goes out only once more than 3,600,000 ms have passed.
      long elapsed = now - this.lastReportTime;
      // Report at most once per hour
      if (elapsed > 3600000L) {
         this.lastReportTime = now;
         NetworkTracker.report(this.tracker, strength);
      }
   }
}
