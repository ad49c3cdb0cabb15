package app.telemetry;

/**
 * Payload of a user property frame.
 */
public final class UserPropertyFrame extends BaseParams {
    /**
     * Mutable, and null until assigned.
     */
    public String name;
}
