package app.telemetry;

/**
 * The frame-sending entry DataSink and SessionEventHandler use; it sends through FrameReporter.
 */
public final class FrameDispatcher {
    public static FrameDispatcher instance;

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    public final void dispatch(ReportSource frame) {
        FrameReporter.getInstance().send(frame);
    }
}
