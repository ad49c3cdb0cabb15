package app.telemetry;

/**
 * Runs on the stage that asked its parent to start, once the chain above it is up: the stage takes
 * state 4, handles the frames it queued meanwhile, and passes the news on to the stage below it.
 */
public final class Completion extends SafeTask {
    public final FrameProcessor.StageLink link;

    public Completion(FrameProcessor.StageLink link) {
        this.link = link;
    }

    @Override
    public final void execute() {
        FrameProcessor stage = link.owner;
        // The state is set before the queue is drained, and draining goes on until the queue is
        // empty.
        stage.state = 4;
        Object frame;
        while ((frame = stage.pending.poll()) != null) {
            stage.handle((ReportSource) frame);
        }
        // Only a StageLink passes the news on, so the chain stops at a stage with any other link;
        // each stage below runs its Completion on its own executor.
        if (stage.link instanceof FrameProcessor.StageLink) {
            FrameProcessor.StageLink below = (FrameProcessor.StageLink) stage.link;
            below.owner.submit(new Completion(below));
        }
    }
}
