package app.telemetry;

import android.text.TextUtils;

// Tracks the activity name and the instant app flag and publishes them as an ActivityState.
public final class SessionTracker2 extends Publisher<ActivityState>
{
	public final Lifecycle lifecycle;
	public final ActivityNameListener listener;

	public boolean instantApp;
	public String activityName;

	public SessionTracker2(Lifecycle lifecycle)
	{
		this.listener = new ActivityNameListener(this);
		this.lifecycle = lifecycle;

		lifecycle.subscribe(listener);
	}

	public static void setInstantApp(SessionTracker2 tracker, boolean instantApp)
	{
		tracker.instantApp = instantApp;
	}

	public static boolean isInstantApp(SessionTracker2 tracker)
	{
		return tracker.instantApp;
	}

	// Publishes the current state unless the flag is set and no activity name is known yet.
	public static void publishState(SessionTracker2 tracker)
	{
		boolean instantApp = tracker.instantApp;
		// TextUtils.isEmpty(null) is always true, so the name is the stored activity name whenever
		// the flag is set.
		String name = instantApp && TextUtils.isEmpty(null) ? tracker.activityName : null;
		// While the flag is set, nothing is published until the activity name is known; with the
		// flag clear the state goes out with a null name.
		if (!instantApp || name != null)
		{
			tracker.publish(new ActivityState(tracker.instantApp, name));
		}
	}
}
