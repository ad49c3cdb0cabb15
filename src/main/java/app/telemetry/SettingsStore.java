package app.telemetry;

/**
 * Publishes the activity state to the trackers that need it.
 */
public final class SettingsStore extends Publisher<ActivityState> {
}
