/*
 * Publisher fixed to Event values; it adds nothing to its base type.
 */
package app.telemetry;

import events.Event;

public final class EventPublisher extends Publisher<Event> {
}
