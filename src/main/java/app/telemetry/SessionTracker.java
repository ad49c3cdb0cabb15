/*
 * Singleton that hooks activity lifecycle tracking into the Application once, setting up memory
 * and screen-time listeners before registering the callback forwarder. The listeners list collects
 * every LifecycleListener and is locked on itself while adding. Memory baselines come either from
 * a supplied cursor or from runtime and device figures, and the screen tracker's clocks start at
 * registration time.
 */
package app.telemetry;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;

import java.util.ArrayList;

public final class SessionTracker {
   public static SessionTracker instance;
   public final ArrayList<LifecycleListener> listeners = new ArrayList<>();
   public ActivityLifecycleForwarder callbacks;

   public static synchronized SessionTracker getInstance() {
      if (instance == null) {
         instance = new SessionTracker();
      }

      return instance;
   }

   public final void trackLifecycle(Context context, MatrixCursor cursor) {
      // A non-null callbacks field marks tracking as done, so repeated calls return here.
      if (this.callbacks != null) {
         return;
      }
      if (context == null) {
         return;
      }
      Context appContext = context.getApplicationContext();
      if (!(appContext instanceof Application)) {
         return;
      }
      // Memory setup runs only when the passed context is itself the Application, while screen
      // tracking needs only the application context.
      if (context instanceof Application) {
         MemoryUsage memoryUsage;
         synchronized (MemoryUsage.class) {
            if (MemoryUsage.instance == null) {
               MemoryUsage.instance = new MemoryUsage();
            }
            memoryUsage = MemoryUsage.instance;
         }
         // A set listener means the memory baseline was already captured.
         if (memoryUsage.listener == null) {
            if (cursor != null) {
               // Columns 0, 1 and 2 of the cursor's first row supply the three values, and the
               // cursor is closed after reading.
               cursor.moveToFirst();
               memoryUsage.initialBytes = cursor.getLong(0);
               memoryUsage.javaBytes = cursor.getLong(1);
               memoryUsage.nativeBytes = cursor.getLong(2);
               cursor.close();
            } else {
               Runtime runtime = Runtime.getRuntime();
               ActivityManager.MemoryInfo memoryInfo = MemoryInfoUtil.getMemoryInfo(appContext);
               memoryUsage.initialBytes = MemoryUsage.INITIAL_BYTES;
               // Java usage is heap total minus free; the next line takes device total minus
               // available, so 4,000,000,000 and 1,500,000,000 give 2,500,000,000 bytes.
               memoryUsage.javaBytes = runtime.totalMemory() - runtime.freeMemory();
               memoryUsage.nativeBytes = memoryInfo.totalMem - memoryInfo.availMem;
            }

            memoryUsage.listener = new MemoryListener(memoryUsage);
            SessionTracker memoryOwner = getInstance();
            MemoryListener memoryListener = memoryUsage.listener;
            synchronized (memoryOwner.listeners) {
               memoryOwner.listeners.add(memoryListener);
            }
         }
      }

      ScreenTimeTracker screenTracker;
      synchronized (ScreenTimeTracker.class) {
         if (ScreenTimeTracker.instance == null) {
            ScreenTimeTracker.instance = new ScreenTimeTracker();
         }
         screenTracker = ScreenTimeTracker.instance;
      }
      if (screenTracker.lifecycleTracker == null) {
         // Both clocks start now, so the first background time logged on resume counts from this
         // call.
         screenTracker.foregroundStartNanos = System.nanoTime();
         screenTracker.lastResumeNanos = screenTracker.foregroundStartNanos;
         screenTracker.lifecycleTracker = new ActivityLifecycleTracker(screenTracker);
         SessionTracker screenOwner = getInstance();
         ActivityLifecycleTracker lifecycleTracker = screenTracker.lifecycleTracker;
         synchronized (screenOwner.listeners) {
            screenOwner.listeners.add(lifecycleTracker);
         }
      }

      // Set before registering, so any later call stops at the first check.
      this.callbacks = new ActivityLifecycleForwarder(this);
      ((Application)appContext).registerActivityLifecycleCallbacks(this.callbacks);
   }

   /**
    * Callbacks every tracker in the listeners list receives; ActivityLifecycleTracker uses onTick
    * to move its resume baseline.
    */
   public interface LifecycleListener {
      void onActivityResumed(Activity activity);

      void onActivityPaused(Activity activity);

      void onActivityStopped(Activity activity);

      void onTick();
   }
}
