package listeners;

import com.android.volley.Response;
import com.lannenia.rezawibi.ui.SplashActivity;

import java.util.Iterator;

import org.json.JSONObject;

import app.telemetry.AppConfig;

/**
 * Copies each key of the remote settings into the AppConfig String field of the same name (other
 * keys are skipped), then lets the splash move on.
 */
public final class SplashResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // getField finds only public fields; one that is not a static String throws and is
                // skipped like an unknown key. getString turns a number into text, so 1 is stored
                // as "1".
                AppConfig.class.getField(key).set(null, response.getString(key));
            } catch (Exception e) {
                // not a setting of AppConfig
            }
        }
        // Called once, after every key, whatever each copy did.
        activity.startCountdown();
    }
}
