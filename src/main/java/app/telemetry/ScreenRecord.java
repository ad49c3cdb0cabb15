package app.telemetry;

import java.util.HashMap;

/**
 * One visit of a screen; startNanos is taken when the visit begins.
 */
public final class ScreenRecord {
    public final String name;
    public final String previousName;
    public final HashMap params = new HashMap();
    /**
     * nanoTime measures intervals within this process only, not wall-clock time.
     */
    public final long startNanos = System.nanoTime();
    public long resumeTime;
    public long layoutTime;
    /**
     * False until set; nothing here marks it.
     */
    public boolean reported;

    public ScreenRecord(String name, String previousName) {
        this.name = name;
        this.previousName = previousName;
    }
}
