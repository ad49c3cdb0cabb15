package app.telemetry;

/**
 * A stage of the frame chain.
 */
public interface Stage {
    /**
     * A single abstract method, so a lambda can implement a stage.
     */
    int resolveLevel(SessionContext sessionContext);
}
