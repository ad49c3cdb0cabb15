package app.telemetry;

import java.util.HashMap;

public final class OriginParamsFrame extends OriginParams {
    public final HashMap parameters;

    public OriginParamsFrame(HashMap parameters) {
        // The map is stored as given, so the caller's later edits still show.
        this.parameters = parameters;
    }
}
