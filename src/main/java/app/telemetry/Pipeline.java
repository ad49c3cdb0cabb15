package app.telemetry;

/**
 * Top of the frame chain. processor is the stage MessageHandler resolves uncaught errors against,
 * when one is set. Frames passed up the chain end here, since the package holds no sender.
 */
public final class Pipeline extends FrameProcessor {
    public FrameProcessor processor;

    public Pipeline() {
        // No parent: this is the root, so nothing is passed further.
        super(null);
    }

    @Override
    public final void handle(ReportSource event) {
        // Logged at VERBOSE only.
        Logger.log(2, "Frame reached the end of the pipeline: " + event.getName());
    }
}
