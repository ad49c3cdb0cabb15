/*
 * Three process states with fixed integer codes that differ from their ordinals; FOREGROUND has
 * ordinal 1 but code 0.
 */
package app.telemetry;

public enum ProcessState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(2);

    public final int code;

    ProcessState(int code) {
        this.code = code;
    }
}
