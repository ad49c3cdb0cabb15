/*
 * Handles one Settings event: while the tracker has no activity name and the event code matches
 * flag 0x1, it stores the event's activity_name, publishes the tracker state and posts removal of
 * the tracker's listener from the lifecycle.
 */
package app.telemetry;

import app.enums.FlagCodes;

public final class ActivityNameTask extends SafeTask
{
	public final BundledEvent settings;
	public final ActivityNameListener listener;

	public ActivityNameTask(ActivityNameListener listener, BundledEvent settings)
	{
		this.listener = listener;
		this.settings = settings;
	}

	@Override
	public final void execute() throws Exception
	{
		SessionTracker2 tracker = listener.tracker;
		if (tracker.activityName == null)
		{
			// The activity name only has to be read once.
			if (FlagCodes.matches(settings.eventCode, 0x1))
			{
				tracker.activityName = settings.params.getString("activity_name");

				SessionTracker2.publishState(tracker);
				// Once the name is stored, unsubscribing stops further Settings events from
				// producing tasks.
				tracker.lifecycle.post(new UnsubscribeTask(tracker.lifecycle, tracker.listener));
			}
		}
	}
}
