package app.lifecycle;

/** Whether the app is in the foreground. */
public class ForegroundTracker {
    /**
     * Starts false, so the app counts as in the background until this is set.
     */
    public boolean inForeground;
}
