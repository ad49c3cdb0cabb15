package app.telemetry;

/**
 * Base of the session timing payload.
 */
public class JsonFrame extends BaseParams {
}
