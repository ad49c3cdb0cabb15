/*
 * Serializes an error count by adding it under fl.error.count to the JSON object built by the
 * parent JsonEvent.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCountEvent
        extends JsonEvent {
    public final int errorCount;

    public ErrorCountEvent(int errorCount) {
        this.errorCount = errorCount;
    }

    public final JSONObject toJson()
            throws JSONException {
        // Starting from the parent's object keeps its fields, with this key added alongside them.
        JSONObject json = super.toJson();
        json.put("fl.error.count", this.errorCount);
        return json;
    }
}
