/*
 * Measures per-screen and whole-app timing from activity lifecycle callbacks and sends the results
 * through EventLogger, keeping all mutable state in the shared ScreenTimeTracker. A resume creates
 * a ScreenRecord linked to the previous screen's name and counts the activity. The first global
 * layout after that resume records layout time and sends the screen event once. Pause stores the
 * time since the last baseline, and stop sends the screen's duration. Background time is logged
 * when the started count rises from 0 to 1 and foreground time when it falls back to 0, with
 * foregroundStartNanos marking the start of whichever interval is running.
 */
package app.telemetry;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class ActivityLifecycleTracker implements SessionTracker.LifecycleListener {
   public final ScreenTimeTracker state;

   public ActivityLifecycleTracker(ScreenTimeTracker state) {
      this.state = state;
   }

   @Override
   public final void onTick() {
      // Moving the baseline here means the next layout and pause timings are measured from this
      // tick rather than from an earlier resume.
      this.state.lastResumeNanos = System.nanoTime();
   }

   @Override
   public final void onActivityResumed(final Activity activity) {
      activity.toString();
      ScreenTimeTracker tracker = this.state;
      String previousName;
      if (tracker.currentScreen == null) {
         previousName = null;
      } else {
         previousName = tracker.currentScreen.name;
      }

      String screenName = activity.getClass().getSimpleName();
      // The previous record's name is read before currentScreen is replaced, so resuming A then B
      // gives B with previous name A; the first screen has no previous name.
      tracker.currentScreen = new ScreenRecord(screenName, previousName);
      // Keyed by the activity's toString so onActivityStopped can find and remove this exact
      // record later.
      tracker.screensByActivity.put(activity.toString(), tracker.currentScreen);
      // Only the step from no started activities to one counts as a return from background.
      if (++tracker.activityCount == 1) {
         // isChangingConfig was stored by the last onActivityStopped, so a stop and resume caused
         // by a configuration change, such as rotation, is not logged as background time.
         if (!tracker.isChangingConfig) {
            activity.toString();
            long now = System.nanoTime();
            // Nanoseconds are divided by 1,000,000 and truncated, so a gap of 2,500,400,000 ns is
            // logged as 2500 ms; on the first resume the gap starts when SessionTracker began
            // tracking.
            long backgroundMillis = (long)((double)(now - tracker.foregroundStartNanos) / 1000000.0D);
            tracker.foregroundStartNanos = now;
            tracker.lastResumeNanos = now;
            if (tracker.reportScreenTime) {
               ScreenTimeTracker.logDuration(backgroundMillis, "fl.background.time", activity.getClass().getSimpleName());
            }
         }
      }

      // The listener removes itself on its first call, so layout timing and the screen event
      // happen once per resume.
      activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public final void onGlobalLayout() {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ScreenTimeTracker layoutState = ActivityLifecycleTracker.this.state;
            if (layoutState.reportScreenTime) {
               ScreenRecord screen = layoutState.currentScreen;
               if (screen != null) {
                  long now = System.nanoTime();
                  ScreenTimeTracker current = ActivityLifecycleTracker.this.state;
                  // Measured from lastResumeNanos, which the resume path sets only on the 0-to-1
                  // step; onTick moves it otherwise.
                  screen.layoutTime = (long)((double)(now - current.lastResumeNanos) / 1000000.0D);
                  String currentName = current.currentScreen.name;
                  // The reported flag keeps a screen from being sent twice and tells
                  // onActivityStopped that a duration event is due.
                  if (!current.currentScreen.reported) {
                     EventLogger logger = EventLogger.getInstance();
                     // The record's own map is filled in place, so the later duration event
                     // carries these same keys.
                     HashMap params = current.currentScreen.params;
                     if (current.currentScreen.previousName != null) {
                        params.put("fl.previous.screen", current.currentScreen.previousName);
                     }

                     params.put("fl.current.screen", current.currentScreen.name);
                     // resumeTime is written only in onActivityPaused, so here it holds whatever
                     // the record carried before its activity paused.
                     params.put("fl.resume.time", Long.toString(current.currentScreen.resumeTime));
                     params.put("fl.layout.time", Long.toString(current.currentScreen.layoutTime));
                     if (Sdk.isAtLeast(16)) {
                        logger.logEvent("Flurry.ScreenTime", params, true, true);
                     }

                     current.currentScreen.reported = true;
                  }
               }
            }

         }
      });
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      ScreenTimeTracker tracker = this.state;
      if (tracker.reportScreenTime) {
         if (tracker.currentScreen != null) {
            ScreenRecord screen = tracker.currentScreen;
            // Stored on currentScreen, the most recently resumed screen, which is not necessarily
            // this activity's record.
            long elapsedNanos = System.nanoTime() - tracker.lastResumeNanos;
            screen.resumeTime = (long)((double)elapsedNanos / 1000000.0D);
         }

      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ScreenTimeTracker tracker = this.state;
      // Removed before the count changes, so the record leaves the map even when no duration is
      // sent.
      ScreenRecord screen = (ScreenRecord)tracker.screensByActivity.remove(activity.toString());
      boolean changingConfig = activity.isChangingConfigurations();
      // Kept for the next onActivityResumed, which checks it to skip background logging after a
      // configuration change.
      tracker.isChangingConfig = changingConfig;
      if (--tracker.activityCount == 0) {
         if (!tracker.isChangingConfig) {
            activity.toString();
            long now = System.nanoTime();
            long foregroundMillis = (long)((double)(now - tracker.foregroundStartNanos) / 1000000.0D);
            // Resetting the start here makes the next 0-to-1 resume measure the background
            // interval from this stop.
            tracker.foregroundStartNanos = now;
            if (tracker.reportScreenTime) {
               ScreenTimeTracker.logDuration(foregroundMillis, "fl.foreground.time", activity.getClass().getSimpleName());
            }
         }
      }

      if (tracker.reportScreenTime) {
         if (screen != null) {
            if (screen.reported) {
               EventLogger logger = EventLogger.getInstance();
               long now = System.nanoTime();
               // Runs from the record's startNanos to now, converted to whole milliseconds like
               // the other timings.
               long durationMillis = (long)((double)(now - screen.startNanos) / 1000000.0D);
               HashMap params = screen.params;
               params.put("fl.duration", Long.toString(durationMillis));
               if (Sdk.isAtLeast(16)) {
                  logger.logEvent("Flurry.ScreenTime", params, true, false);
               }

               // Cleared so the record is not reported again; it is already out of the map.
               screen.reported = false;
            }
         }
      }
   }
}
