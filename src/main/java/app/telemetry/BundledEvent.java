/*
 * Pairs an integer event code with a Bundle of parameters, both fixed at construction.
 */
package app.telemetry;

import android.os.Bundle;

public final class BundledEvent {
    public final int eventCode;
    public final Bundle params;

    public BundledEvent(int eventCode, Bundle params) {
        this.eventCode = eventCode;
        this.params = params;
    }
}
