package net;

import app.core.Settings;

/** The connection of a session. */
public class Connection {
    public final Settings settings;
    /**
     * Both fields are final and set once, here.
     */
    public final boolean secure;

    public Connection(Settings settings, boolean secure) {
        this.settings = settings;
        this.secure = secure;
    }
}
