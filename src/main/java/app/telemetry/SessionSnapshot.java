/*
 * Immutable value sent by StreamingKeyTracker: session id, a flag, a state code from the
 * availability check, and the current settings.
 */
package app.telemetry;

public final class SessionSnapshot {
   public final String sessionId;
   public final boolean isForeground;
   public final int state;
   public final ActivityState settings;

   public SessionSnapshot(String sessionId, boolean isForeground, int state, ActivityState settings) {
      this.sessionId = sessionId;
      this.isForeground = isForeground;
      this.state = state;
      this.settings = settings;
   }
}
