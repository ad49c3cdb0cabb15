package app.telemetry;

/**
 * A rule that lets a frame pass or names why it is dropped. ACCEPT and ALLOWED are the same pass
 * result.
 */
public interface OriginPolicy {
    final class Result {
    }

    /**
     * Results carry no data, so they can be told apart only by reference, with ==.
     */
    Result ACCEPT = new Result();
    Result ALLOWED = ACCEPT;
    Result MAX_ORIGINS_EXCEEDED = new Result();
    Result MAX_SESSION_PROPERTIES_EXCEEDED = new Result();
    Result EMPTY_NAME = new Result();
    Result TOO_MANY_VALUES = new Result();
    Result TOO_MANY_NAMES = new Result();

    Result check(ReportSource source);

    void reset();
}
