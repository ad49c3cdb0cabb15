package task;

/** A task that runs on a worker thread. */
public abstract class BaseTask implements Runnable {
    public final String name;
    public final Object owner;

    /**
     * Only stores name and owner; subclasses give run().
     */
    protected BaseTask(String name, Object owner) {
        this.name = name;
        this.owner = owner;
    }
}
