package app.telemetry;

/**
 * Takes the States of the Application Activity and Session and combines them into a single message.
 */
public final class StateCombiner extends Publisher<StateUpdate>
{
	public static final int INITIAL_VALUE;

	public ActivityState latestState;

	static
	{
		INITIAL_VALUE = 0;
	}

	/**
	 * Combines timer events with the latest activity state from the tracker.
	 */
	public StateCombiner(SessionTimer timer, SessionTracker2 tracker)
	{
		OutcomeListener outcomeListener = new OutcomeListener(this);
		StateListener stateListener = new StateListener(this);

		// Both listeners post to this combiner's queue, so updates to latestState and reads of it
		// run in order.
		timer.subscribe(outcomeListener);
		tracker.subscribe(stateListener);
	}
}
