package app.telemetry;

public final class SessionInfoPayload extends FrameEvent {
    public SessionInfoPayload(SessionInfoFrame frame) {
        super(frame);
    }

    @Override
    public final FrameType getType() {
        // Fixed type. The frame data is held by the parent.
        return FrameType.SESSION_INFO;
    }
}
