package app.telemetry;

import java.util.HashMap;

public final class DeviceParams extends BaseParams {
    public final HashMap properties;

    public DeviceParams(HashMap properties) {
        // The raw map is kept as given, not copied, so later changes show here.
        this.properties = properties;
    }
}
