package app.telemetry;

import android.location.Location;

/**
 * Same fields as LocationEvent, as a frame payload. The Location is held by reference, not copied.
 */
public final class LocationParams extends BaseParams {
    public final boolean locationEnabled;
    public final boolean gpsEnabled;
    public final Location location;

    public LocationParams(boolean locationEnabled, boolean gpsEnabled, Location location) {
        this.locationEnabled = locationEnabled;
        this.gpsEnabled = gpsEnabled;
        this.location = location;
    }
}
