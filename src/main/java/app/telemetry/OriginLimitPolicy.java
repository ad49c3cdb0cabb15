/*
 * Limits origin-attribute frames to 10 distinct origins. Other frame types pass; an origin already
 * stored, or any origin while fewer than 10 are stored, is accepted and recorded; a new origin
 * once 10 are stored is rejected. The set is static and reset leaves it unchanged.
 */
package app.telemetry;

import java.util.HashSet;

public final class OriginLimitPolicy implements OriginPolicy {
    public static final HashSet<String> origins = new HashSet<>();

    @Override
    public final Result check(ReportSource source) {
        Result result = OriginPolicy.ACCEPT;
        if (!source.getType().equals(FrameType.ORIGIN_ATTRIBUTE)) {
            return result;
        }
        String id = ((OriginParams) source.getPayload()).origin;
        if (origins.size() >= 10 && !origins.contains(id)) {
            Logger.log(5, "MaxOrigins exceeded: " + origins.size());
            return OriginPolicy.MAX_ORIGINS_EXCEEDED;
        }
        origins.add(id);
        return result;
    }

    @Override
    public final void reset() {
    }
}
