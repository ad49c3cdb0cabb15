package app.telemetry;

/**
 * Base of the event payloads (error count, flush frame).
 */
public class JsonEvent extends BaseParams {
}
