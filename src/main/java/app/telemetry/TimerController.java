/*
 * Holds an optional Timer that cancelTimer stops and clears under a lock, so repeated calls do
 * nothing.
 */
package app.telemetry;

import java.util.Timer;

public final class TimerController {

    public Timer timer;

    public TimerController(HttpRequest request) {
        this.timer = null;
    }

    public final synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
