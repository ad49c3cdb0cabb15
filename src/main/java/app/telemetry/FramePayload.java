package app.telemetry;

/**
 * Frame whose index names its type: 1 key/value pair, 4 time event, 5 time zone, 9 location, 11
 * origin parameters.
 */
public final class FramePayload extends FrameEvent {
    public final int index;

    public FramePayload(BaseParams frame, int index) {
        super(frame);
        this.index = index;
    }

    @Override
    public final FrameType getType() {
        // Index 1 and any index not listed here give LOCALE; 4, 5, 9 and 11 each map to their own
        // type.
        switch (index) {
            case 4:
                return FrameType.DYNAMIC_SESSION_INFO;
            case 5:
                return FrameType.TIMEZONE;
            case 9:
                return FrameType.LOCATION;
            case 11:
                return FrameType.ORIGIN_ATTRIBUTE;
            default:
                return FrameType.LOCALE;
        }
    }
}
