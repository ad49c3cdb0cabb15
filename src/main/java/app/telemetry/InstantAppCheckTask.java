/*
 * Sets the tracker's instant app flag from InstantApps and then publishes the tracker state. With
 * no context it returns without publishing; if the InstantApps class cannot be loaded, the flag
 * keeps its value but the state is still published.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.instantapps.InstantApps;

public final class InstantAppCheckTask extends SafeTask
{
	public final SessionTracker2 tracker;

	public InstantAppCheckTask(SessionTracker2 tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public final void execute() throws Exception
	{
		SessionTracker2 tracker = this.tracker;
		Context context = AppConfig.context;
		if (context == null)
		{
			return;
		}

		try
		{
			// Loading the class first means a missing library raises a ClassNotFoundException that
			// is caught here.
			Class.forName("com.google.android.instantapps.InstantApps");
			SessionTracker2.setInstantApp(tracker, InstantApps.isInstantApp(context));

			String.valueOf(SessionTracker2.isInstantApp(tracker));
		}
		catch (ClassNotFoundException ignored)
		{

		}

		SessionTracker2.publishState(tracker);
	}
}
