/*
 * Payload carrying a previous and a current app state, each clamped so any negative input becomes
 * -1, and adding both to the base JSON.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStateReport extends BaseParams {
   public final int previousState;
   public final int currentState;

   public AppStateReport(int previousState, int currentState) {
      // For example, -5 becomes -1, while 0 and positive values pass through unchanged.
      if (previousState < 0) {
         previousState = -1;
      }

      this.previousState = previousState;
      if (currentState < 0) {
         currentState = -1;
      }

      this.currentState = currentState;
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = super.toJson();
      json.put("fl.app.current.state", this.currentState);
      json.put("fl.app.previous.state", this.previousState);
      return json;
   }
}
