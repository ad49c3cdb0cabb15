package app.telemetry;

/**
 * Memory figures in bytes: the initial figure, the Java heap in use and native memory in use.
 */
public final class MemoryUsage {
    /**
     * This class never assigns it, so it stays null until set from outside.
     */
    public static MemoryUsage instance;

    /**
     * Java heap in use when this class was loaded; the initial figure when no cursor supplies one.
     */
    public static long INITIAL_BYTES = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

    public MemoryListener listener;
    public long initialBytes;
    public long javaBytes;
    public long nativeBytes;
}
