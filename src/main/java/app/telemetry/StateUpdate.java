/*
 * Immutable pair of a start flag and the ActivityState known when it was built, which may be null.
 */
package app.telemetry;

public final class StateUpdate
{
	public final boolean start;
	public final ActivityState state;

	public StateUpdate(boolean start, ActivityState state)
	{
		this.state = state;
		this.start = start;
	}
}
