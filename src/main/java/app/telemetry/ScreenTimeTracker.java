/*
 * Shared mutable state for screen timing, read and written by ActivityLifecycleTracker and set up
 * by SessionTracker, plus a helper that logs one named duration for a screen.
 */
package app.telemetry;

import java.util.HashMap;

public final class ScreenTimeTracker {
   public static ScreenTimeTracker instance;
   public final HashMap screensByActivity = new HashMap();
   public boolean isChangingConfig = false;
   public ActivityLifecycleTracker lifecycleTracker;
   public ScreenRecord currentScreen;
   public long lastResumeNanos = 0L;
   public long foregroundStartNanos = 0L;
   public int activityCount = 0;
   /**
    * Starts false, so no timing event is logged until it is set.
    */
   public boolean reportScreenTime = false;

   public static void logDuration(long durationMillis, String key, String screenName) {
      HashMap params = ParamMaps.of("fl.current.screen", screenName);
      params.put(key, Long.toString(durationMillis));
      EventLogger logger = EventLogger.getInstance();
      boolean supported = Sdk.isAtLeast(16);
      if (supported) {
         logger.logEvent("Flurry.ForegroundTime", params, false, false);
      }
   }
}
