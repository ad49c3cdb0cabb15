package app.core;

/** An operation that can be copied. */
public interface Operation extends Cloneable {
}
