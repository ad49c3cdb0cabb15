package app.telemetry;

/**
 * Frame sent by DataSink; the index names its type: 1 key/value pair, 5 time zone, 11 origin
 * parameters.
 */
public final class FramePayload extends FrameEvent {
    public final int index;

    public FramePayload(BaseParams frame, int index) {
        super(frame);
        this.index = index;
    }

    @Override
    public final FrameType getType() {
        switch (index) {
            case 5:
                return FrameType.TIMEZONE;
            case 11:
                return FrameType.ORIGIN_ATTRIBUTE;
            default:
                return FrameType.LOCALE;
        }
    }
}
