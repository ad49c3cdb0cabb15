package app.telemetry;

/**
 * A move of the process between states; state is the state moved to.
 */
public final class StateEvent {
    public final ProcessState previous;
    public final ProcessState current;
    public final ProcessState state;

    public StateEvent(ProcessState previous, ProcessState current) {
        this.previous = previous;
        this.current = current;
        // state is always the same object as current.
        this.state = current;
    }
}
