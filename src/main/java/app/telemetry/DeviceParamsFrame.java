package app.telemetry;

import org.json.JSONObject;

public final class DeviceParamsFrame extends FrameEvent {
    public DeviceParamsFrame(DeviceParams params) {
        super(params);
    }

    /**
     * A device property value as JSON takes it; null becomes JSONObject.NULL.
     */
    public static Object wrap(String value) {
        // JSONObject.wrap returns a String unchanged, so only null is replaced.
        return JSONObject.wrap(value);
    }

    @Override
    public final FrameType getType() {
        return FrameType.DEVICE_PROPERTIES;
    }
}
