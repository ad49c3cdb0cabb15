/*
 * Reads the default time zone ID when the task runs, not when it is created, and passes it to the
 * stored callback.
 */
package app.telemetry;

import java.util.TimeZone;

public final class TimeZoneUpdate extends SafeTask {

    public final ValueCallback callback;

    public TimeZoneUpdate(

            DataSink callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {

        String timeZone = TimeZone.getDefault().getID();

        callback.accept(timeZone);
    }
}
