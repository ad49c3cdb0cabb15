package data;

/** Data carried by a result. */
public interface Payload {
}
