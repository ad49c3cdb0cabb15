package app.telemetry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TelemetryRulesTest {

    private static FrameEvent frame(final FrameType type, BaseParams payload) {
        // An anonymous subclass fixes getType, so any payload can be sent as any frame type.
        return new FrameEvent(payload) {
            @Override
            public FrameType getType() {
                return type;
            }
        };
    }

    @Test
    public void sessionPropertiesStopAtTenFramesAndUserPropertiesPassByName() {
        SessionPropertiesPolicy sessionPolicy = new SessionPropertiesPolicy();
        sessionPolicy.reset();
        // Ten session-property frames pass; the eleventh is refused until reset.
        for (int i = 0; i < 10; i++) {
            assertSame(OriginPolicy.ACCEPT, sessionPolicy.check(frame(FrameType.SESSION_PROPERTIES_PARAMS, new BaseParams())));
        }
        assertSame(OriginPolicy.MAX_SESSION_PROPERTIES_EXCEEDED, sessionPolicy.check(frame(FrameType.SESSION_PROPERTIES_PARAMS, new BaseParams())));
        sessionPolicy.reset();
        // After reset the count starts again at zero.
        assertSame(OriginPolicy.ACCEPT, sessionPolicy.check(frame(FrameType.SESSION_PROPERTIES_PARAMS, new BaseParams())));

        UserPropertyLimiter limiter = new UserPropertyLimiter();
        UserPropertyFrame property = new UserPropertyFrame();
        property.name = "level";
        assertSame(OriginPolicy.ALLOWED, limiter.check(frame(FrameType.USER_PROPERTY, property)));
        // A property frame with no name set is refused with EMPTY_NAME.
        assertSame(OriginPolicy.EMPTY_NAME, limiter.check(frame(FrameType.USER_PROPERTY, new UserPropertyFrame())));
    }

    /** A queued task that is also a Job, as post(Job) receives it. */
    private static final class QueuedJob extends Dispatcher.QueuedTask implements Job {
        QueuedJob(Dispatcher owner, Runnable body) {
            // QueuedTask is an inner class of Dispatcher, so it needs an owning instance:
            // owner.super(body).
            owner.super(body);
        }
    }

    @Test
    public void queuedJobPostedOnTheOwnerThreadRunsWithOrWithoutParent() {
        // Runs once with a null config and once with an ExecutorConfig.
        for (final ThreadAffineExecutor executor : new ThreadAffineExecutor[]{new ThreadAffineExecutor(null), new ThreadAffineExecutor(new ExecutorConfig())}) {
            final AtomicBoolean ran = new AtomicBoolean();
            // post is called on the owner's thread; the job must have run by the time
            // runOnCallingThread returns.
            executor.runOnCallingThread(() -> executor.post(new QueuedJob(executor, () -> ran.set(true))));
            assertTrue(ran.get());
        }
    }
}
