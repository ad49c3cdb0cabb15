package app.telemetry;

/**
 * The store a ComponentHolder holds.
 */
public final class ComponentStore {
}
