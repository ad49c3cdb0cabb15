/*
 * Takes TimeEvents from the timer and passes each to the combiner's post as an OutcomeTask.
 */
package app.telemetry;

public final class OutcomeListener implements ValueCallback
{
	public final StateCombiner combiner;

	public OutcomeListener(StateCombiner combiner)
	{
		this.combiner = combiner;
	}

	@Override
	public final void accept(Object value)
	{
		TimeEvent event = (TimeEvent) value;
		combiner.post(new OutcomeTask(this, event));
	}
}
