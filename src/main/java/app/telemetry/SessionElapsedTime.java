/*
 * Adds a session's ID, start time, end time and current state to the JSON built by the parent
 * frame.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionElapsedTime extends JsonFrame {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int state;

    public SessionElapsedTime(long sessionId, long startTime, long endTime, int state) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.session.id", this.sessionId);
        jsonObject.put("fl.session.elapsed.start.time", this.startTime);

        // An end time earlier than the start is left out: start 1000 with end 0 writes no end key,
        // while equal times are kept.
        if (this.endTime >= this.startTime) {
            jsonObject.put("fl.session.elapsed.end.time", this.endTime);
        }

        jsonObject.put("fl.session.id.current.state", this.state);

        return jsonObject;
    }
}
