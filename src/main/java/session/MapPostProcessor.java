package session;

import java.util.UUID;

/**
 * Holds the id of this process's session, made on first use.
 */
public final class MapPostProcessor {
    public static MapPostProcessor instance;
    public final String sessionId = UUID.randomUUID().toString();

    public static synchronized MapPostProcessor getInstance() {
        if (instance == null) {
            instance = new MapPostProcessor();
        }
        return instance;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
