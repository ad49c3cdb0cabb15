/*
 * Dispatches SessionSnapshot values built from the API key, the delivered settings and the result
 * of an availability check. The constructor subscribes a SettingsListener to the store, which sets
 * config through a queued task, and subscribes an event-bus callback so any bus value triggers
 * another report. sendReport is the single reporting path and does nothing until both a non-empty
 * API key and a settings value exist.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import session.SessionIdHolder;

public final class StreamingKeyTracker extends EventSource<SessionSnapshot> {
   public final SettingsStore settingsStore;
   public final SettingsListener settingsListener = new SettingsListener(this);
   public String apiKey;
   public ActivityState config;
   public boolean configLoaded = false;

   public StreamingKeyTracker(SettingsStore store, EventBus eventBus) {
      this.settingsStore = store;
      this.settingsStore.subscribe(this.settingsListener);
      ValueCallback callback = new ValueCallback() {
         @Override
         public final void accept(Object value) {
            StreamingKeyTracker.sendReport(StreamingKeyTracker.this);
         }
      };
      eventBus.subscribe(callback);
   }

   public static void sendReport(StreamingKeyTracker tracker) {
      if (!TextUtils.isEmpty(tracker.apiKey)) {
         if (tracker.config != null) {
            String sessionId = SessionIdHolder.getInstance().getSessionId();
            // configLoaded is passed in the position SessionSnapshot names isForeground.
            boolean loaded = tracker.configLoaded;
            int availability = getApiAvailability();
            tracker.dispatch(new SessionSnapshot(sessionId, loaded, availability, tracker.config));
         }
      }
   }

   // Queries Play services availability by reflection and maps the status code to a report value
   private static int getApiAvailability() {
      Context context = AppConfig.context;
      int statusCode;
      try {
         // Looked up by name so the class is needed only at run time; a missing class or method,
         // or any other failure, leaves -1.
         Class<?> apiClass = Class.forName("com.google.android.gms.common.GoogleApiAvailability");
         Object availability = apiClass.getMethod("getInstance").invoke(null);
         Integer result = (Integer)apiClass.getMethod("isGooglePlayServicesAvailable", Context.class).invoke(availability, context);
         if (result != null) {
            statusCode = result;
         } else {
            statusCode = -1;
         }
      } catch (Throwable e) {
         statusCode = -1;
      }

      // Mapping: 0 gives 3, 1 gives 4, 2 gives 6, 3 gives 7, 9 gives 8, 18 gives 5, and every
      // other code, the -1 failure value included, gives 1.
      byte status;
      if (statusCode != 0) {
         if (statusCode != 1) {
            if (statusCode != 2) {
               if (statusCode != 3) {
                  if (statusCode != 9) {
                     if (statusCode != 18) {
                        status = 1;
                     } else {
                        status = 5;
                     }
                  } else {
                     status = 8;
                  }
               } else {
                  status = 7;
               }
            } else {
               status = 6;
            }
         } else {
            status = 4;
         }
      } else {
         status = 3;
      }

      return status;
   }
}
