/*
 * Broadcast receiver that asks NetworkTracker for a fresh report on every broadcast, ignoring the
 * intent's contents and passing no signal strength.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
   public final NetworkTracker tracker;

   public ConnectivityReceiver(NetworkTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      NetworkTracker.report(this.tracker, null);
   }
}
