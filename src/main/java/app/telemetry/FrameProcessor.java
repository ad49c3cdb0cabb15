/*
 * Base pipeline stage that runs on a core-priority executor and is linked to an optional parent
 * stage. start walks up the parent chain, calling each stage's onStart hook, and the root posts a
 * Completion back down. offer then handles a report at once, queues it in pending, or refuses it,
 * depending on the state code. forward pushes a report into the parent's offer. Subclasses supply
 * handle, which decides what to keep and what to pass on.
 */
package app.telemetry;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class FrameProcessor
        extends ThreadAffineExecutor
        implements Stage {
    public final ConcurrentLinkedQueue pending;
    /**
     * Typed as Stage but always set from a FrameProcessor constructor argument, which is why start
     * and forward can cast it.
     */
    public final Stage parent;
    /**
     * Lifecycle code: the constructor sets 2, start sets 3, and a stage with no parent then
     * reaches 4. It is volatile because offer may read it from any thread.
     */
    public volatile int state = 1;
    public Sink link;

    public FrameProcessor(FrameProcessor parent) {
        super(ThreadPools.forPriority(ThreadPools.ThreadPriority.CORE));
        this.parent = parent;
        this.pending = new ConcurrentLinkedQueue();
        this.state = 2;
    }

    /**
     * The root stage answers 2. Every other stage delegates upward, so the top of the chain
     * decides the level.
     */
    public int resolveLevel(SessionContext sessionContext) {
        Stage stage = this.parent;
        int i;
        if (stage != null) {
            i = stage.resolveLevel(sessionContext);
        } else {
            i = 2;
        }
        return i;
    }

    public void onStart() {
    }

    /**
     * Each parent is started with a new StageLink owned by the current stage. Only the root posts
     * a Completion, on the executor of the stage just below it, and sets state 4.
     */
    public final void start(StageLink notificationReceiver) {
        this.state = 3;
        this.link = notificationReceiver;
        onStart();
        Stage stage = this.parent;
        if (stage != null) {
            ((FrameProcessor) stage).start(new StageLink());
            return;
        }
        // A null receiver, as when a root is started directly, skips posting the Completion.
        if (notificationReceiver != null) {
            Completion completion = new Completion(notificationReceiver);
            notificationReceiver.owner.submit(completion);
        }
        this.state = 4;
    }

    /**
     * Returns 1 when the report is handled now (state 4) and 3 when it is queued in pending
     * (states 2 and 3). Any other state, such as 1 or 5, returns 2 and the report is dropped.
     */
    public final int offer(ReportSource event) {
        int i = 3;
        switch (this.state) {
            default:
                i = 2;
                return i;
            case 4:
                i = 1;
                handle(event);
                return i;
            case 2:
            case 3:
        }
        this.pending.add(event);
        event.getName();
        return i;
    }

    /**
     * A root stage has no parent, so this does nothing there. The offer result is only turned into
     * a name, so callers cannot tell whether the report was handled, queued or refused.
     */
    public final void forward(ReportSource event) {
        Stage stage = this.parent;
        if (stage != null) {
            int result = ((FrameProcessor) stage).offer(event);
            Objects.toString(stage);
            EnumNames.offerResultName(result);
        }
    }

    public abstract void handle(ReportSource event);

    /**
     * Sink that remembers the processor that created it, so start can post the Completion on that
     * processor's executor.
     */
    public final class StageLink
            implements Sink {
        // the processor that created this link
        final FrameProcessor owner = FrameProcessor.this;
    }

    public static final class StageStates {
        public static final int[] stateCodes = {1, 2, 3, 4, 5};

        protected StageStates() {
        }
    }
}
