package app.telemetry;

/** Values a list screen hands to its detail screen. */
public class AppConstants {
    /**
     * Shared statics: each list click overwrites them, so a detail screen sees only the item
     * clicked last.
     */
    public static String appName = "";
    public static String addonSource = "";
    public static String zipDownloadUrl = "";
    public static String mcpackDownloadUrl = "";
    public static String resourcePackUrl = "";
    public static String itemTitle = "";
    public static String mapSource = "";
    public static String mapFile = "";
    public static String skinName = "";
    public static String skinUrl = "";
}
