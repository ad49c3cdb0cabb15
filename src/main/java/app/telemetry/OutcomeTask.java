/*
 * Builds a StateUpdate whose start flag is whether the event state matches flag 0x1, pairs it with
 * the combiner's latest ActivityState, which may still be null, and publishes it.
 */
package app.telemetry;

import app.enums.FlagCodes;

public final class OutcomeTask extends SafeTask
{
	public final TimeEvent event;
	public final OutcomeListener listener;

	public OutcomeTask(OutcomeListener listener, TimeEvent event)
	{
		this.listener = listener;
		this.event = event;
	}

	@Override
	public final void execute() throws Exception
	{
		boolean sessionOpen = FlagCodes.matches(event.state, 0x1);
		StateCombiner combiner = this.listener.combiner;
		StateUpdate update = sessionOpen ?
			new StateUpdate(true, combiner.latestState) : new StateUpdate(false, combiner.latestState);

		combiner.publish(update);
	}
}
