/*
 * A frame event of type SESSION_ID whose payload is a SessionElapsedTime. create builds that
 * payload from a counter, an interval, a last update time and a command, then wraps it.
 */
package app.telemetry;

public final class SessionIdParams extends FrameEvent {
    public SessionIdParams(SessionElapsedTime params) {
        super(params);
    }

    @Override
    public final FrameType getType() {
        return FrameType.SESSION_ID;
    }

    public static SessionIdParams create(long counter, long intervalMillis, long lastUpdateTime, int command) {
        SessionElapsedTime sessionElapsedTime = new SessionElapsedTime(counter, intervalMillis, lastUpdateTime, command);
        return new SessionIdParams(sessionElapsedTime);
    }
}
