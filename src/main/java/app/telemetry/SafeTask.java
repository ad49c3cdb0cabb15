package app.telemetry;

import android.util.Log;

// A Runnable that catches, logs and reports any Throwable thrown by its task.
public abstract class SafeTask implements Runnable
{
	@Override
	public void run()
	{
		try
		{
			execute();
		}
		catch (Throwable t)
		{
			// Nothing is rethrown, so one failing task never stops the thread running it.
			String msg = "Internal exception caught and handled by SafeRunnable.";
			Logger.logThrowable(5, msg, t);
			Log.getStackTraceString(t);

			Logger.reportError("SafeRunnableException", msg, t);
		}
	}

	/**
	 * Subclasses put their work here and may throw anything.
	 */
	public abstract void execute() throws Exception;
}
