package app.core;

import data.Payload;

/** A result: a value and the data that came with it. */
public abstract class BaseResult {
    /**
     * Each result pairs a long value with the Payload that came with it.
     */
    public abstract long value();

    public abstract Payload data();
}
