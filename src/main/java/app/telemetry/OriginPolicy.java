package app.telemetry;

/**
 * A rule that lets a frame pass or names why it is dropped. ACCEPT and ALLOWED are the same pass
 * result.
 */
public interface OriginPolicy {
    enum Result {
        ACCEPT,
        MAX_ORIGINS_EXCEEDED,
        MAX_SESSION_PROPERTIES_EXCEEDED,
        EMPTY_NAME,
        TOO_MANY_VALUES,
        TOO_MANY_NAMES
    }

    Result ACCEPT = Result.ACCEPT;
    Result ALLOWED = Result.ACCEPT;
    Result MAX_ORIGINS_EXCEEDED = Result.MAX_ORIGINS_EXCEEDED;
    Result MAX_SESSION_PROPERTIES_EXCEEDED = Result.MAX_SESSION_PROPERTIES_EXCEEDED;
    Result EMPTY_NAME = Result.EMPTY_NAME;
    Result TOO_MANY_VALUES = Result.TOO_MANY_VALUES;
    Result TOO_MANY_NAMES = Result.TOO_MANY_NAMES;

    Result check(ReportSource source);

    void reset();
}
