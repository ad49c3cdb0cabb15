package app.telemetry;

/**
 * Kinds of frame. ERROR is the type of the error frames (SessionContext).
 */
public enum FrameType {
    /**
     * FrameEvent.getName returns name(), so renaming a constant changes the name its frames carry.
     */
    APP_ORIENTATION,
    FLUSH_FRAME,
    CCPA_DELETION,
    APP_STATE,
    CCPA_OPTOUT,
    CONSENT,
    PREVIOUS_SUCCESSFUL_REPORT,
    REFERRER,
    ORIGIN_ATTRIBUTE,
    SESSION_INFO,
    APP_INFO,
    REPORTED_ID,
    DEVICE_PROPERTIES,
    NOTIFICATION,
    LAUNCH_OPTIONS,
    NETWORK,
    LOCALE,
    TIMEZONE,
    DYNAMIC_SESSION_INFO,
    LOCATION,
    USER_ID,
    BIRTHDATE,
    GENDER,
    SESSION_ID,
    SESSION_PROPERTIES_PARAMS,
    USER_PROPERTY,
    ERROR
}
