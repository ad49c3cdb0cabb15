package app.telemetry;

/**
 * The instant-app flag and the activity name. The flag is read under two names, active and
 * instantApp; both hold the constructor's value.
 */
public final class ActivityState {
    public final boolean active;
    public final boolean instantApp;
    public final String activityName;

    /**
     * All fields are final; a changed flag or name needs a new ActivityState.
     */
    public ActivityState(boolean instantApp, String activityName) {
        this.active = instantApp;
        this.instantApp = instantApp;
        this.activityName = activityName;
    }
}
