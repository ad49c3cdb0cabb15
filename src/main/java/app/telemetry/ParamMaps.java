package app.telemetry;

import java.util.HashMap;

public final class ParamMaps {
    /**
     * A new map holding one entry.
     */
    public static HashMap of(String key, String value) {
        // Raw, mutable map. Callers may add further entries.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
