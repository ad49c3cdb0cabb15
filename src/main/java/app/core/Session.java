/*
 * Session bundles a Settings, a Callback and a secure flag with a Connection built from that same
 * settings and flag, plus mutable cookies and a closed flag. Cloning builds a new session from the
 * three inputs rather than copying fields.
 */
package app.core;

import net.Connection;
import task.BaseTask;

public final class Session implements Operation {

    public boolean closed;
    public final Callback callback;
    public final boolean secure;
    public final Settings settings;
    public final Connection connection;
    public Cookies cookies;

    public Session(final Settings settings, final Callback callback, boolean secure) {
        this.settings = settings;
        this.callback = callback;
        this.secure = secure;
        this.connection = new Connection(settings, secure);
    }
    
    public final class Reader extends BaseTask {
		
		protected Reader () {
			super(null, null);
		}
		
		@Override
		public final void run() {
			// Always ends in a NullPointerException
			try {
				throw null;
			} catch (Throwable e) {
				throw null;
			}
		}
	}
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
    	// Going through the constructor gives the copy its own new Connection instead of sharing
    	// this one.
    	final Session copy = new Session(settings, callback, secure);
        // Cookies come from the settings' cookie provider, not from this session's own cookies
        // field.
        copy.cookies = settings.cookiesProvider.cookies;
        return copy;
    }
    
}
