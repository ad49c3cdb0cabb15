/*
 * Takes ActivityStates from the tracker and passes each to the combiner's post as a
 * StateUpdateTask.
 */
package app.telemetry;

public final class StateListener implements ValueCallback
{
	public final StateCombiner combiner;

	public StateListener(StateCombiner combiner)
	{
		this.combiner = combiner;
	}

	@Override
	public final void accept(Object value)
	{
		ActivityState state = (ActivityState) value;
		combiner.post(new StateUpdateTask(this, state));
	}
}
