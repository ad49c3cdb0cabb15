package app.telemetry;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Installs itself as the process default crash handler while keeping the previous handler to chain
 * to.
 */
public final class CrashReporter2 {
    public static CrashReporter2 instance;

    /**
     * Weak keys let registered handlers be collected without explicit removal.
     */
    public final WeakHashMap handlers = new WeakHashMap();

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter2() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    public final class CrashHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            Set handleSet;
            synchronized (CrashReporter2.this.handlers) {
                handleSet = CrashReporter2.this.handlers.keySet();
            }

            Iterator it = handleSet.iterator();
            while (it.hasNext()) {
                try {
                    ((Thread.UncaughtExceptionHandler) it.next())
                            .uncaughtException(thread, th);
                } catch (Throwable unused) {
                }
            }

            if (CrashReporter2.this.defaultHandler != null) {
                try {
                    CrashReporter2.this
                            .defaultHandler.uncaughtException(thread, th);
                } catch (Throwable e) {
                }
            }
        }
    }
}
