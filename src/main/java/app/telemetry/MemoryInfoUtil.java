/*
 * Reads system memory figures by asking the ActivityManager, looked up by the activity service
 * name, to fill a new MemoryInfo.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoUtil {
   public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
      ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      return memoryInfo;
   }
}
