package app.telemetry;

public interface FrameObserver {
    /**
     * Called once for each frame handed to it.
     */
    void observe(ReportSource frame);
}
