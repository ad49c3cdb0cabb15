package events;

/**
 * An event EventPublisher publishes.
 */
public class Event {
}
