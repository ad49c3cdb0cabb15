package app.telemetry;

/**
 * Payload of an origin frame; OriginLimitPolicy limits on origin.
 */
public class OriginParams extends BaseParams {
    /**
     * Mutable, and null until assigned.
     */
    public String origin;
}
