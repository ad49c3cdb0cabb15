package app.telemetry;

public final class KeyValueFrame extends BaseParams {
    public final String key;
    public final String value;

    /**
     * Both strings are final and set only here.
     */
    public KeyValueFrame(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
