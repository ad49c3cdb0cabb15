package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payload of a frame. Subclasses add their fields to the object this returns.
 */
public class BaseParams {
    public JSONObject toJson() throws JSONException {
        // A new object on every call, so subclasses can add fields without sharing one.
        return new JSONObject();
    }
}
