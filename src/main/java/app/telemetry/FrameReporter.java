package app.telemetry;

/**
 * Sends frames into the pipeline.
 */
public final class FrameReporter {
    public static FrameReporter instance;
    public final Core core = new Core();

    public static synchronized FrameReporter getInstance() {
        if (instance == null) {
            instance = new FrameReporter();
        }
        return instance;
    }

    public final void send(ReportSource frame) {
        // Every frame from every caller goes to the one Pipeline built with the instance.
        core.pipeline.offer(frame);
    }

    public static final class Core {
        public final Pipeline pipeline = new Pipeline();
    }
}
