/*
 * Stores the received ActivityState as the combiner's latest state, which OutcomeTask reads for
 * the next StateUpdate; this task publishes nothing itself.
 */
package app.telemetry;

public final class StateUpdateTask extends SafeTask
{
	public final StateListener listener;
	public final ActivityState state;

	public StateUpdateTask(StateListener listener, ActivityState state)
	{
		this.listener = listener;
		this.state = state;

	}

	@Override
	public final void execute() throws Exception
	{
		StateCombiner combiner = listener.combiner;
		combiner.latestState = state;
	}
}
