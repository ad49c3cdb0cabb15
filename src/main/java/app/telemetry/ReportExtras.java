/*
 * Payload that adds nothing to the base JSON built by BaseParams.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportExtras extends BaseParams {
   @Override
   public final JSONObject toJson() throws JSONException {
      return super.toJson();
   }
}
