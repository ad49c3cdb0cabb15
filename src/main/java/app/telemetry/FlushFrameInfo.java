/*
 * Holds the numeric code and reason text of a flush and adds them to the parent's JSON under
 * fl.flush.frame.code and fl.flush.frame.reason.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrameInfo
        extends JsonEvent {
    public String reason;
    public int code = 0;

    public FlushFrameInfo(int code, String reason) {
        // The Unknown default is overwritten two lines later, so a null reason argument leaves
        // reason null.
        this.reason = "Unknown";
        this.code = code;
        this.reason = reason;
    }

    public final JSONObject toJson()
            throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.flush.frame.code", this.code);
        // With org.json, putting a null value removes the key, so a null reason produces no reason
        // field.
        json.put("fl.flush.frame.reason", this.reason);
        return json;
    }
}
