/*
 * Publishes the device's default time zone ID whenever the system broadcasts a time zone change.
 * Each new subscriber is also pushed the current ID right away.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

public final class TimeZoneProvider extends Publisher<String> {
    public TimeZoneProvider() {

        BroadcastReceiver timeZoneChangeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String timeZone = TimeZone.getDefault().getID();
                publish(timeZone);
            }
        };

        Context context = AppConfig.context;
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
        // Without an application context no receiver is registered, so only the pushes made on
        // subscription occur.
        if (context != null) {
            context.registerReceiver(timeZoneChangeReceiver, filter);
        }
    }

    @Override
    public final void subscribe(ValueCallback<String> listener) {
        super.subscribe(listener);
        // The listener must be a DataSink or the cast throws; the current zone is delivered
        // asynchronously after registration.
        runAsync(new TimeZoneUpdate((DataSink) listener));
    }
}
