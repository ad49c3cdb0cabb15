package app.telemetry;

/**
 * Names of the package's enum values, which are stored as ints (1 is the first value).
 */
public final class EnumNames {
    /**
     * Cipher transformation of the installation-data cipher variants 1..3; all take a 16-byte IV.
     * InstallationIdManager writes variant 2, which matches the key KeyStoreHolder makes.
     */
    public static String cipherName(int variant) {
        // Any variant other than 1 or 2, including 0 and out-of-range values, gives the CTR
        // transformation.
        switch (variant) {
            case 1:
                return "AES/CBC/PKCS5Padding";
            case 2:
                return "AES/CBC/PKCS7Padding";
            default:
                return "AES/CTR/NoPadding";
        }
    }

    /**
     * Text of a flush reason; the reasons have no names in the package, so it is their number.
     */
    public static String flushReasonName(int reason) {
        // For example, reason 2 gives "Reason 2".
        return "Reason " + reason;
    }

    /**
     * Name of a FrameProcessor.offer result.
     */
    public static String offerResultName(int result) {
        // Any result other than 1 or 2, including 0, reads as QUEUED.
        switch (result) {
            case 1:
                return "HANDLED";
            case 2:
                return "REFUSED";
            default:
                return "QUEUED";
        }
    }
}
