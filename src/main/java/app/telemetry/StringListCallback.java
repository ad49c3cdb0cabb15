/*
 * Callback interface receiving a list of strings through onResult.
 */
package app.telemetry;

import java.util.List;

public interface StringListCallback {
   void onResult(List<String> values);
}
