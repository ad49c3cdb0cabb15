package app.telemetry;

/**
 * A frame: its payload, the time it was made, and the type each subclass names.
 */
public abstract class FrameEvent implements ReportSource {
    public final BaseParams payload;
    /**
     * Set when the object is built, before the subclass constructor body runs.
     */
    public final long timestamp = System.currentTimeMillis();

    public FrameEvent(BaseParams payload) {
        this.payload = payload;
    }

    @Override
    public byte getVersion() {
        return 1;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public String getName() {
        // The name is the type's constant name, for example DEVICE_PROPERTIES.
        return getType().name();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public BaseParams getPayload() {
        return payload;
    }
}
