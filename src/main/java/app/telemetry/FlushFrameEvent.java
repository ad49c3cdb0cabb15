/*
 * Frame event of type FLUSH_FRAME that wraps a FlushFrameInfo built from a one-based flush reason.
 */
package app.telemetry;

public final class FlushFrameEvent
        extends FrameEvent {
    public FlushFrameEvent(FlushFrameInfo flushFrameInfo) {
        super(flushFrameInfo);
    }

    /**
     * SessionDataStore checks for this type to replay its retained frames downstream.
     */
    public final FrameType getType() {
        return FrameType.FLUSH_FRAME;
    }

    /**
     * A reason of 0 is rejected by throw null, which raises a NullPointerException; reason n is
     * stored as code n-1 with the name EnumNames gives it, so reason 3 becomes code 2.
     */
    public static FlushFrameEvent create(int flushReason) {
        if (flushReason == 0) {
            throw null;
        }
        FlushFrameInfo flushFrameInfo = new FlushFrameInfo(flushReason - 1,
                EnumNames.flushReasonName(flushReason));
        return new FlushFrameEvent(flushFrameInfo);
    }
}
