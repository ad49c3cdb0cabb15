/*
 * Installs a process-wide uncaught exception handler that first runs each handler registered as a
 * key in a weak map and then the handler that was the default before. Each construction wraps
 * whatever default is current at that moment. Registered handlers drop out of the map once nothing
 * else references them.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExceptionHandlerRegistry {
    public static ExceptionHandlerRegistry instance;

    public final WeakHashMap handlers = new WeakHashMap();

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionHandlerRegistry() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    public final class CrashHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            Set handleSet;
            synchronized (ExceptionHandlerRegistry.this.handlers) {
                handleSet = ExceptionHandlerRegistry.this.handlers.keySet();
            }

            Iterator it = handleSet.iterator();
            while (it.hasNext()) {
                // A failing handler's exception is swallowed, so the remaining handlers and the
                // previous default still run.
                try {
                    ((Thread.UncaughtExceptionHandler) it.next())
                            .uncaughtException(thread, th);
                } catch (Throwable unused) {
                }
            }

            // The saved default runs last and is skipped when none existed at construction.
            if (ExceptionHandlerRegistry.this.defaultHandler != null) {
                try {
                    ExceptionHandlerRegistry.this
                            .defaultHandler.uncaughtException(thread, th);
                } catch (Throwable e) {
                }
            }
        }
    }
}
