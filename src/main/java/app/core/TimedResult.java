/*
 * TimedResult is a BaseResult whose value() reports the timeout in milliseconds and whose data()
 * returns the factory given at construction, held as the response.
 */
package app.core;

import data.Payload;
import data.PayloadFactory;

public final class TimedResult extends BaseResult
{

	public final long timeoutMillis;
	public final Payload response;
	
	public TimedResult(long timeoutMillis, PayloadFactory factory)
	{
		super();
		this.timeoutMillis = timeoutMillis;
		this.response = factory;
	}
	
	@Override
	public final long value() {
		return this.timeoutMillis;
	}
	
	@Override
	public final Payload data() {
		return this.response;
	}
	
}
