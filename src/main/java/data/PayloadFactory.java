package data;

/** A payload that is made on demand. */
public interface PayloadFactory extends Payload {
}
