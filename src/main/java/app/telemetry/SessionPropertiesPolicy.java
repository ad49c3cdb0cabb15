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
        // Only the null entry is added, so the set holds at most one element and the size of 10 is
        // never reached.
        if (sessionProperties.size() >= 10 && !sessionProperties.contains(null)) {
            Logger.log(5, "MaxSessionPropertiesParams exceeded: 10");
            return OriginPolicy.MAX_SESSION_PROPERTIES_EXCEEDED;
        }
        sessionProperties.add(null);
        return result;
    }

    @Override
    public final void reset() {
        // Clears the shared static set for every instance.
        sessionProperties.clear();
    }
}
