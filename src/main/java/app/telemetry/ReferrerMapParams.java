/*
 * Adds a referrer map to the base JSON under fl.referrer.map, keeping only non-empty values.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerMapParams extends BaseParams {
    public final Map<String, List<String>> referrerMap;

    public ReferrerMapParams(Map<String, List<String>> referrerMap) {
        this.referrerMap = referrerMap;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONObject referrerJson = new JSONObject();
        for (Map.Entry<String, List<String>> entry : this.referrerMap.entrySet()) {
            JSONArray valueArray = new JSONArray();
            // Null and empty strings are dropped; a key whose list ends up empty is left out, and
            // the whole object is omitted when no key remains. Example: {a:["x",""], b:[""]}
            // yields {a:["x"]} and no entry for b.
            for (String mapEntry : entry.getValue()) {
                if (!TextUtils.isEmpty(mapEntry)) {
                    valueArray.put(mapEntry);
                }
            }
            if (valueArray.length() > 0) {
                referrerJson.put(entry.getKey(), valueArray);
            }
        }
        if (referrerJson.length() > 0) {
            json.put("fl.referrer.map", referrerJson);
        }
        return json;
    }
}
