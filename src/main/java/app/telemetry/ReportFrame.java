package app.telemetry;

/**
 * Frame sent by MessageHandler; the index names its type: 9 location, 4 time event.
 */
public final class ReportFrame extends FrameEvent {
    public final int index;

    public ReportFrame(BaseParams frame, int index) {
        super(frame);
        this.index = index;
    }

    @Override
    public final FrameType getType() {
        return index == 9 ? FrameType.LOCATION : FrameType.DYNAMIC_SESSION_INFO;
    }
}
