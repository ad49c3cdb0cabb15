/*
 * Uncaught-exception handler that registers itself in a lazily created ExceptionHandlerRegistry
 * and, when captureStacks is on, turns each crash into a CrashEvent with extras and breadcrumbs
 * for its subscribers.
 */
package app.telemetry;

import java.util.HashMap;

public final class CrashReporter extends EventSource<CrashEvent> implements Thread.UncaughtExceptionHandler {
   public final BreadcrumbStore stateStore = new BreadcrumbStore();
   public boolean captureStacks = false;

   public CrashReporter() {
      ExceptionHandlerRegistry registry;
      // The class-level lock makes reporters built at the same time share one registry.
      synchronized (ExceptionHandlerRegistry.class) {
         if (ExceptionHandlerRegistry.instance == null) {
            ExceptionHandlerRegistry.instance = new ExceptionHandlerRegistry();
         }
         registry = ExceptionHandlerRegistry.instance;
      }
      synchronized (registry.handlers) {
         registry.handlers.put(this, null);
      }
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      throwable.printStackTrace();
      long timestamp = System.currentTimeMillis();
      // captureStacks starts false, so until it is set nothing is dispatched, though the stack is
      // still printed.
      if (this.captureStacks) {
         StackTraceElement[] stackTrace = throwable.getStackTrace();
         String message;
         // With a non-empty stack, an exception with message boom gives " (boom)" plus a newline,
         // and one without a message gives an empty string; with no stack the raw message is used.
         if (stackTrace != null && stackTrace.length > 0) {
            StringBuilder builder = new StringBuilder();
            if (throwable.getMessage() != null) {
               builder.append(" (").append(throwable.getMessage()).append(")").append("\n");
            }

            message = builder.toString();
         } else if (throwable.getMessage() != null) {
            message = throwable.getMessage();
         } else {
            message = "";
         }

         HashMap extras = CrashExtras.collect();
         this.dispatch(new CrashEvent("uncaught", timestamp, message, throwable.getClass().getName(), throwable, extras, null, this.stateStore.getBreadcrumbs()));
      }
   }
}
