/*
 * Publishes TimeEvents for session activity and tracks the time of the first run. The constructor
 * subscribes to state events on the session bus: it queues a session task when the process goes to
 * the foreground and a paused-session task when it goes to the background. It also queues a task
 * that loads the persisted initial run time. recordSession stamps each event with that time and
 * stores it on first use.
 */
package app.telemetry;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionTimer
        extends Publisher<TimeEvent> {
    public final AtomicLong activeCount = new AtomicLong(0L);
    public final AtomicLong totalCount = new AtomicLong(0L);
    /**
     * Long.MIN_VALUE means no first run has been recorded. The queued preference load and
     * ResetInitialRunTask both set that value; recordSession replaces it with the current time.
     */
    public long initialRunTime;
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Used as the event timeout only for kind 2; every other kind gets one minute.
     */
    public long timeoutMillis;
    public final ArrayList pendingQueue = new ArrayList();

    public SessionTimer(EventBus sessionBus) {
        ValueCallback<StateEvent> callback = new ValueCallback<StateEvent>() {
            public final void accept(StateEvent stateEvent) {
                switch (stateEvent.state) {
                    default:
                        break;
                    case FOREGROUND:
                        enqueue(new QueuedSessionTask(SessionTimer.this, false));
                        break;
                    case BACKGROUND:
                        enqueue(new PausedSessionTask(SessionTimer.this));
                        break;
                }
            }
        };
        sessionBus.subscribe(callback);
        enqueue(new SafeTask() {
            public final void execute()
                    throws Exception {
                initialRunTime = Preferences.getLong("initial_run_time", Long.MIN_VALUE);
            }
        });
    }

    /**
     * The first-run time is stamped and stored before kind is checked, so kind 0 still records it
     * and then throws a NullPointerException via throw null. Kind 2 uses timeoutMillis, and any
     * other kind, such as 1, uses DateUtils.MINUTE_IN_MILLIS, which is 60000 ms.
     */
    public static void recordSession(SessionTimer timer, int kind, int detail, boolean flag) {
        long now = System.currentTimeMillis();
        if (timer.initialRunTime == Long.MIN_VALUE) {
            timer.initialRunTime = now;
            Preferences.putLong("initial_run_time", now);
        }
        if (kind == 0) {
            throw null;
        }
        int i;
        if (kind == 2) {
            i = 1;
        } else {
            i = 0;
        }
        long timeout;
        if (i != 0) {
            timeout = timer.timeoutMillis;
        } else {
            timeout = DateUtils.MINUTE_IN_MILLIS;
        }
        timer.publish(new TimeEvent(kind, now, timer.initialRunTime, timeout, detail, flag));
    }
}
