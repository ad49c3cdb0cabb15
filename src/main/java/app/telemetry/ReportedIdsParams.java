/*
 * Writes the reported ids, keyed by their enum names, and the ad-tracking flag on top of the base
 * JSON.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportedIdsParams extends BaseParams {
    public final boolean adTracking;
    public final HashMap<ReportedIdType, String> reportedIds;

    public ReportedIdsParams(Map<ReportedIdType, String> reportedIds, boolean adTracking) {
        // The map is copied here, so later changes to the caller's map do not reach the output; a
        // null map throws NullPointerException.
        this.reportedIds = new HashMap<>(reportedIds);
        this.adTracking = adTracking;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        JSONObject jsonIds = new JSONObject();
        for (Map.Entry<ReportedIdType, String> e : this.reportedIds.entrySet()) {
            jsonIds.put(e.getKey().name(), e.getValue());
        }
        // Written every time, as an empty object when there are no ids.
        json.put("fl.reported.id", jsonIds);
        json.put("fl.ad.tracking", this.adTracking);
        return json;
    }
}
