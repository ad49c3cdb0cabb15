/*
 * Limits session-property frames to 10 distinct payloads, compared with the payload's equals and
 * hashCode. Frames of other types pass, payloads already stored are always accepted, and reset
 * clears the shared static set, so after it ten new payloads can be accepted again.
 */
package app.telemetry;

import java.util.HashSet;

public final class SessionPropertiesPolicy implements OriginPolicy {
    public static final HashSet<Object> sessionProperties = new HashSet<>();

    @Override
    public final Result check(ReportSource source) {
        Result result = OriginPolicy.ACCEPT;
        if (!source.getType().equals(FrameType.SESSION_PROPERTIES_PARAMS)) {
            return result;
        }
        // Each frame's payload is counted; at most 10 are accepted until reset.
        if (sessionProperties.size() >= 10 && !sessionProperties.contains(source.getPayload())) {
            Logger.log(5, "MaxSessionPropertiesParams exceeded: 10");
            return OriginPolicy.MAX_SESSION_PROPERTIES_EXCEEDED;
        }
        sessionProperties.add(source.getPayload());
        return result;
    }

    @Override
    public final void reset() {
        sessionProperties.clear();
    }
}
