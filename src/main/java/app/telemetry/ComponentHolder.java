/*
 * Holds one ComponentStore, created with the holder and never replaced.
 */
package app.telemetry;

public final class ComponentHolder {
   public final ComponentStore store = new ComponentStore();
}
