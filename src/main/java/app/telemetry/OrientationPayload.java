/*
 * Payload adding the app orientation to the base JSON; negative orientations are stored as 0, so
 * -1 becomes 0 while other values are kept.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationPayload extends BaseParams {
   public final int orientation;

   public OrientationPayload(int orientation) {
      if (orientation < 0) {
         orientation = 0;
      }

      this.orientation = orientation;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = super.toJson();
      json.put("fl.app.orientation", this.orientation);
      return json;
   }
}
