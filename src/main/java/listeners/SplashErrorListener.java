package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannenia.rezawibi.ui.SplashActivity;

/**
 * The remote settings could not be read: AppConfig keeps its defaults and the splash moves on.
 */
public final class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same step as after a good reply, so a failed request never holds up the splash.
        activity.startCountdown();
    }
}
