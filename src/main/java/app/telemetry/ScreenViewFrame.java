package app.telemetry;

/**
 * Payload of the consent frame; it carries no fields.
 */
public final class ScreenViewFrame extends BaseParams {
}
