package c3;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import listeners.SplashResponseListener;

/**
 * The splash screen's request for the remote settings: a GET of a JSON object from the URL in the
 * string resource settings_url.
 */
public class SettingsRequest extends JsonObjectRequest {

    public SettingsRequest(Response.ErrorListener errorListener, SplashResponseListener listener) {
        // The same listener supplies the URL through its activity and receives the response. The
        // null body means the GET sends no content.
        super(Request.Method.GET, listener.activity.getString(R.string.settings_url), null, listener, errorListener);
    }
}
