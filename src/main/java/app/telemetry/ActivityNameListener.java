package app.telemetry;

// Posts an ActivityNameTask for every Settings event received from the lifecycle.
public final class ActivityNameListener implements ValueCallback
{
	public final SessionTracker2 tracker;

	/**
	 * Holds the tracker so each Settings value can be handed to its queue.
	 */
	public ActivityNameListener(SessionTracker2 tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public final void accept(Object value)
	{
		BundledEvent settings = (BundledEvent) value;
		// The work runs on the tracker's queue, not on the lifecycle's calling thread.
		tracker.post(new ActivityNameTask(this, settings));
	}
}
