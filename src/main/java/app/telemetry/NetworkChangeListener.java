/*
 * Network callback that asks NetworkTracker for a new report whenever a network becomes available,
 * is lost or changes capabilities, always passing no signal strength; the network and capabilities
 * arguments are not used.
 */
package app.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeListener extends ConnectivityManager.NetworkCallback {
   public final NetworkTracker tracker;

   public NetworkChangeListener(NetworkTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      NetworkTracker.report(this.tracker, null);
   }

   @Override
   public final void onAvailable(Network network) {
      NetworkTracker.report(this.tracker, null);
   }

   @Override
   public final void onLost(Network network) {
      NetworkTracker.report(this.tracker, null);
   }
}
