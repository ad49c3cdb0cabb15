package session;

import java.util.UUID;

/**
 * Holds the id of this process's session, made on first use.
 */
public final class SessionIdHolder {
    public static SessionIdHolder instance;
    public final String sessionId = UUID.randomUUID().toString();

    /**
     * Synchronized so that two first callers cannot each build an instance with its own id.
     */
    public static synchronized SessionIdHolder getInstance() {
        if (instance == null) {
            instance = new SessionIdHolder();
        }
        return instance;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
