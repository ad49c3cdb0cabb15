package app.core;

/** Receives the outcome of a session. */
public interface Callback {
}
